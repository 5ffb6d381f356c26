/*
 * Tests the mod by capturing what DiscordRPC prints to standard output while the test drives
 * Forge's loading steps and bus events by hand. The mod instance, the local player and the set of
 * loaded mods are static, so whatever the mod remembers between events is shared by all tests; the
 * dimension tests post a connect event first for that reason. discord redirects System.out into a
 * buffer and restores it, post cuts that output down to details and state, and join posts an
 * entity joining a client-side world with the given dimension.
 */
package me.milevik.discordcraft;

import mcjty.rftoolsdim.dimensions.RfToolsDimensionManager;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.apache.logging.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Loads the mod as the example host does and reads what the Discord stand-in prints.
 */
public class MinecraftRichPresenceTest {

    private static final MinecraftRichPresence mod = new MinecraftRichPresence();
    /**
     * The same object becomes the game's local player in load; join with a new Entity instead is
     * expected to send nothing.
     */
    private static final Entity player = new Entity();

    @BeforeClass
    public static void load() {
        // rftoolsdim counts as loaded for every test; the last test removes it only inside a try
        // and adds it back in finally.
        Loader.MODS.add("rftoolsdim");
        Minecraft.func_71410_x().field_71439_g = player;
        // Output from this first loading is printed normally, not captured, so no test checks it.
        mod.preInit(new FMLPreInitializationEvent(MinecraftRichPresence.MODID));
        mod.init(new FMLInitializationEvent());
    }

    /** What reaches Discord while the action runs, without the start timestamps. */
    private static String discord(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // Autoflush makes sure each println is already in the buffer when toString reads it.
        System.setOut(new PrintStream(seen, true));
        try {
            action.run();
        } finally {
            // Restoring in finally keeps a failing action from leaving System.out redirected for
            // the tests that follow.
            System.setOut(out);
        }
        // The start time differs on every run, so for example "state=Main menu,
        // startTimestamp=123, largeImageKey=pack" becomes "state=Main menu, largeImageKey=pack".
        return seen.toString().replaceAll(", startTimestamp=\\d+", "");
    }

    /** The details and state of each presence that reaches Discord while the event is posted. */
    private static String post(Object event) {
        // Because . does not match a newline, the second pattern removes only the rest of each
        // presence line, so "[Discord] presence: details=x, state=y, largeImageKey=...\n" becomes
        // "details=x, state=y\n". Lines of any other kind are left as they are.
        return discord(() -> MinecraftForge.EVENT_BUS.post(event)).replaceAll("\\[Discord] presence: |, largeImageKey=.*", "");
    }

    private static String join(Entity entity, String dimension, int id) {
        // The world is client-side (isRemote true), and its provider carries the given id and
        // name.
        return post(new EntityJoinWorldEvent(entity, new World(new WorldProvider(new DimensionType(id, dimension)), true)));
    }

    @Test
    public void loadingSendsStartingUpThenMainMenuWithTheConfiguredKeys() {
        // Config fields are static and are read when preInit runs again below; they keep these
        // values for later tests, which cut each line off before the image keys.
        MinecraftRichPresence.Config.discordApplicationID = "42";
        MinecraftRichPresence.Config.largeImageKey = "pack";
        MinecraftRichPresence.Config.smallImageKey = "grass";
        MinecraftRichPresence.Config.modPackName = "My Pack";
        String images = ", largeImageKey=pack, largeImageText=My Pack, smallImageKey=grass, smallImageText=Minecraft\n";
        assertEquals("[Discord] connected as application 42\nReady!\n"
                        + "[Discord] presence: details=, state=Starting up" + images
                        + "[Discord] presence: details=, state=Main menu" + images,
                discord(() -> {
                    mod.preInit(new FMLPreInitializationEvent(MinecraftRichPresence.MODID));
                    mod.onLoad(new FMLLoadCompleteEvent());
                }));

        // With only largeImageKey emptied, the expected output has the application id and both
        // image keys at their defaults while the pack name stays; only the starting-up presence is
        // expected because onLoad is not called.
        MinecraftRichPresence.Config.largeImageKey = "";
        assertEquals("[Discord] connected as application YOUR_DISCORD_APPLICATION_ID\nReady!\n"
                        + "[Discord] presence: details=, state=Starting up, largeImageKey=defaultimage, largeImageText=My Pack,"
                        + " smallImageKey=minecrafticon, smallImageText=Minecraft\n",
                discord(() -> mod.preInit(new FMLPreInitializationEvent(MinecraftRichPresence.MODID))));
    }

    @Test
    public void withoutTheDiscordLibraryTheGameStillLoads() throws Exception {
        URL[] jars = {MinecraftRichPresence.class.getProtectionDomain().getCodeSource().getLocation(),
                Logger.class.getProtectionDomain().getCodeSource().getLocation()};
        // A null parent hides the classes the other tests loaded, so the mod class and its Forge
        // types come fresh from these two locations.
        ClassLoader withoutDiscord = new URLClassLoader(jars, null) {
            @Override
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (name.equals("club.minnced.discord.rpc.DiscordRPC")) {
                    throw new ClassNotFoundException(name);
                }
                return super.findClass(name);
            }
        };
        Class<?> modClass = withoutDiscord.loadClass(MinecraftRichPresence.class.getName());
        // The event has to come from the same loader as the mod, or the preInit parameter type
        // would not match and getMethod would fail.
        Object event = withoutDiscord.loadClass(FMLPreInitializationEvent.class.getName()).getConstructor(String.class).newInstance(MinecraftRichPresence.MODID);
        modClass.getMethod("preInit", event.getClass()).invoke(modClass.newInstance(), event);
        // modEnabled is read from the isolated class, so the shared mod's flag plays no part.
        assertFalse(modClass.getField("modEnabled").getBoolean(null));
    }

    @Test
    public void connectingSendsSingleOrMultiplayerAndLeavingClearsThem() {
        assertEquals("details=Singleplayer, state=Connecting...\n",
                post(new FMLNetworkEvent.ClientConnectedToServerEvent(true)));
        assertEquals("details=Multiplayer, state=Connecting...\n",
                post(new FMLNetworkEvent.ClientConnectedToServerEvent(false)));
        assertEquals("details=, state=In Main menu\n",
                post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent()));
    }

    @Test
    public void thePlayerJoiningADimensionSendsItsName() {
        // Connecting first fixes details as Singleplayer, whatever the previous test left behind.
        post(new FMLNetworkEvent.ClientConnectedToServerEvent(true));
        assertEquals("details=Singleplayer, state=Dimension: The Nether\n",
                join(player, "the_nether", -1));
        assertEquals("details=Singleplayer, state=Dimension: deep_caves\n",
                join(player, "deep_caves", 12));
        // An empty string means that no line at all reached Discord.
        assertEquals("", join(new Entity(), "the_end", 1));
    }

    @Test
    public void anRFToolsDimensionAddsItsOwnNameOnlyWhileRFToolsIsLoaded() {
        post(new FMLNetworkEvent.ClientConnectedToServerEvent(false));
        // join builds client-side worlds, and those read the client record, as
        // RFToolsDimensionManagerTest checks.
        RfToolsDimensionManager.getDimensionManagerClient().addDimension(2, "Foo");
        assertEquals("details=Multiplayer, state=Dimension: RFTools: Foo\n",
                join(player, "rftools_dimension", 2));
        assertEquals("details=Multiplayer, state=Dimension: Overworld\n",
                join(player, "overworld", 0));

        // Removing the id inside try and restoring it in finally keeps a failed assertion from
        // affecting the other tests that share Loader.MODS.
        Loader.MODS.remove("rftoolsdim");
        try {
            assertEquals("details=Multiplayer, state=Dimension: RFTools\n",
                    join(player, "rftools_dimension", 2));
        } finally {
            Loader.MODS.add("rftoolsdim");
        }
    }
}
