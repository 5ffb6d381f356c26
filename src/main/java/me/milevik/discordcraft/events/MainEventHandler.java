/*
 * Client-side Forge event listener that turns world joins and server connections into Rich
 * Presence updates. Each handler edits fields on the shared presence and then calls
 * updatePresence, so Discord receives the combined result. When rftoolsdim is loaded, a world join
 * also asks the RFTools dimension helper whether the dimension belongs to RFTools and passes its
 * name along.
 */
package me.milevik.discordcraft.events;

import mcjty.rftoolsdim.api.dimension.IDimensionInformation;

import me.milevik.discordcraft.MinecraftRichPresence;
import me.milevik.discordcraft.util.RFToolsDimensionManager;

import net.minecraft.client.Minecraft;
import net.minecraft.world.DimensionType;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = MinecraftRichPresence.MODID, value = Side.CLIENT)
public class MainEventHandler {

    /**
     * Created only by createDimManager and only when rftoolsdim is loaded; stays null otherwise.
     */
    private RFToolsDimensionManager rfToolsDimensionManager;

    @SubscribeEvent
    public void onJoinWorld(EntityJoinWorldEvent e) {
        // Reacts only when the joining entity is the local client player, so other entities
        // spawning into the world leave the status alone.
        if (e.getEntity().equals(Minecraft.func_71410_x().field_71439_g)) {

            DimensionType dimType = e.getWorld().field_73011_w.func_186058_p();
            if (Loader.isModLoaded("rftoolsdim")) {
                if (rfToolsDimensionManager.isRFToolsDimension(e.getWorld(), dimType.func_186068_a())) {
                    IDimensionInformation dimInfo = rfToolsDimensionManager.getDimensionInformation(e.getWorld(), dimType.func_186068_a());
                    // Both RFTools values are set before setDimensionName, because that method
                    // builds the state text from them.
                    MinecraftRichPresence.presence.setRFToolsDim(true);
                    MinecraftRichPresence.presence.setRFToolsDim(dimInfo.getName());
                } else {
                    MinecraftRichPresence.presence.setRFToolsDim(false);
                }
            } else {
                MinecraftRichPresence.presence.setRFToolsDim(false);
            }
            MinecraftRichPresence.presence.setDimensionName(dimType.func_186065_b());
            MinecraftRichPresence.presence.updatePresence();
        }
    }

    @SubscribeEvent
    public void onConnect(FMLNetworkEvent.ClientConnectedToServerEvent e) {
        // Details stay "Singleplayer" or "Multiplayer" for the whole session until a disconnect
        // clears them.
        MinecraftRichPresence.presence.setDetails(e.isLocal() ? "Singleplayer" : "Multiplayer");
        MinecraftRichPresence.presence.setState("Connecting...");
        MinecraftRichPresence.presence.updatePresence();
    }

    @SubscribeEvent
    public void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent e) {
        MinecraftRichPresence.logger.info("Server Disconnect");
        MinecraftRichPresence.presence.setDetails("");
        MinecraftRichPresence.presence.setState("In Main menu");
        MinecraftRichPresence.presence.updatePresence();

    }

    public void createDimManager() {
        if (Loader.isModLoaded("rftoolsdim")) {
            rfToolsDimensionManager = new RFToolsDimensionManager();
        }
    }
}
