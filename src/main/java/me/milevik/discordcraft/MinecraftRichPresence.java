/*
 * Forge client mod entry point that starts Discord Rich Presence and updates it across the mod's
 * loading phases. Pre-initialization repairs the config, creates the shared Presence, connects to
 * Discord and registers a shutdown hook. Initialization registers the event handler that drives
 * later updates, and load completion switches the status to the main menu. The static presence,
 * modEnabled flag and logger are shared with the other classes, so preInit must run before any of
 * them is used.
 */
package me.milevik.discordcraft;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;

import me.milevik.discordcraft.events.MainEventHandler;
import me.milevik.discordcraft.util.Presence;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(
        modid = MinecraftRichPresence.MODID,
        name = MinecraftRichPresence.NAME,
        version = MinecraftRichPresence.VERSION,
        acceptedMinecraftVersions = "[1.12.2]",
        clientSideOnly = true
)
public class MinecraftRichPresence {


    public static final String MODID = "discordcraft";
    public static final String VERSION = "1.0";
    public static final String NAME = "Discordcraft";
    /**
     * Single Presence shared by every event handler; null until preInit runs.
     */
    public static Presence presence;
    private MainEventHandler eventHandler;
    /**
     * Becomes true only once the Discord library instance is obtained; Presence.updatePresence
     * sends nothing while it is false.
     */
    public static boolean modEnabled = false;

    public static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        // If any one of the three keys is null or empty, all three are reset, so an empty
        // smallImageKey alone also replaces a valid application ID with the placeholder.
        if (Config.discordApplicationID == null || Config.discordApplicationID.isEmpty() || Config.largeImageKey == null || Config.largeImageKey.isEmpty() || Config.smallImageKey == null || Config.smallImageKey.isEmpty()) {
            logger.warn("Config incorrect using default values");
            Config.discordApplicationID = "YOUR_DISCORD_APPLICATION_ID";
            Config.largeImageKey = "defaultimage";
            Config.smallImageKey = "minecrafticon";
        }
        logger.info("Preinit of minecraft Rich Presence");
        presence = new Presence();
        // If fetching the library instance fails, lib stays null and modEnabled stays false, so
        // Discord is neither initialized nor shut down and no presence is sent.
        DiscordRPC lib = null;
        try {
            lib = DiscordRPC.INSTANCE;
            modEnabled = true;
        } catch (Exception | LinkageError e) {
            logger.error("Error in initialization of Discord Rich Prsence", e);
        }
        DiscordEventHandlers handlers = new DiscordEventHandlers();
        handlers.ready = (user) -> System.out.println("Ready!");
        if (lib != null) {
            lib.Discord_Initialize(Config.discordApplicationID, handlers, true, "");
        }

        // The first update goes out right after initialization, so the status reads "Starting up"
        // while the game loads.
        presence.setState("Starting up");

        presence.updatePresence();

        if (lib != null) {
            // Closes the Discord connection when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(lib::Discord_Shutdown));
        }


    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        logger.info("Initializing Minecraft Rich Presence");
        eventHandler = new MainEventHandler();
        MinecraftForge.EVENT_BUS.register(eventHandler);
        // Must follow construction: the handler only gets its RFTools dimension helper here, and
        // onJoinWorld needs it when rftoolsdim is loaded.
        eventHandler.createDimManager();
    }

    @Mod.EventHandler
    public void onLoad(FMLLoadCompleteEvent e) {
        presence.setState("Main menu");
        presence.updatePresence();
    }


    /**
     * Forge config fields; each change needs a game restart, and preInit checks the three image
     * and ID keys once.
     */
    @net.minecraftforge.common.config.Config(modid = MODID)
    public static class Config {
        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.Comment("The applicationId of the Discord Rich presence")
        public static String discordApplicationID = "YOUR_DISCORD_APPLICATION_ID";

        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.Comment("Big image used in the Rich Presence")
        public static String largeImageKey = "defaultimage";

        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.Comment("Small circular image that will be used in the rich presence")
        public static String smallImageKey = "minecrafticon";

        /**
         * Sent as largeImageText on every update; empty by default and not checked in preInit.
         */
        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.Comment("The name that should be displayed when hovering over the large image")
        public static String modPackName = "";
    }
}
