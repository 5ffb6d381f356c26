/*
 * Holds the text fields of the Discord status and sends them as one rich presence object when
 * updatePresence is called. Setters only change fields; nothing reaches Discord until
 * updatePresence runs, and it sends nothing while modEnabled is false.
 */
package me.milevik.discordcraft.util;

import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

import me.milevik.discordcraft.MinecraftRichPresence;

public class Presence {


    private String state = "";

    private String dimensionName = "";
    private String details = "";
    /**
     * RFTools dimension name, appended to the state only while isRFToolsDim is true; null until
     * first set.
     */
    private String RFToolsDim;
    private boolean isRFToolsDim;

    public Presence() {

    }

    public void updatePresence() {
        if (MinecraftRichPresence.modEnabled) {

            DiscordRichPresence presense = new DiscordRichPresence();
            presense.details = details;
            presense.state = state;

            // Set to the current Unix second on every call, so the elapsed timer shown restarts
            // with each update.
            presense.startTimestamp = System.currentTimeMillis() / 1000;
            presense.smallImageKey = MinecraftRichPresence.Config.smallImageKey;
            presense.smallImageText = "Minecraft";

            presense.largeImageKey = MinecraftRichPresence.Config.largeImageKey;
            presense.largeImageText = MinecraftRichPresence.Config.modPackName;

            DiscordRPC.INSTANCE.Discord_UpdatePresence(presense);
        }
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDimensionName() {
        return dimensionName;
    }

    public void setDimensionName(String dimensionName) {
        // Unknown names are kept as given: "the_nether" becomes "The Nether", while an unlisted
        // "custom_dim" stays "custom_dim".
        String dimName = Dimensions.getBeutifiedName(dimensionName);
        this.dimensionName = dimName == null ? dimensionName : dimName;
        // Overwrites state; with isRFToolsDim true and the name "Mining" the state reads
        // "Dimension: RFTools: Mining".
        setState("Dimension: " + this.dimensionName + (isRFToolsDim ? ": " + RFToolsDim : ""));
    }


    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }


    public String getRFToolsDim() {
        return RFToolsDim;
    }

    public void setRFToolsDim(String RFToolsDim) {
        this.RFToolsDim = RFToolsDim;
    }

    public boolean isRFToolsDim() {
        return isRFToolsDim;
    }

    public void setRFToolsDim(boolean RFToolsDim) {
        isRFToolsDim = RFToolsDim;
    }
}
