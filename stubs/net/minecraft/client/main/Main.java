// Stand-in for Forge and the Minecraft client: loads the mod as Forge would, then turns each line of
// standard input into what the game would do. The program arguments are the other loaded mods' ids.
package net.minecraft.client.main;

import mcjty.rftoolsdim.dimensions.RfToolsDimensionManager;
import me.milevik.discordcraft.MinecraftRichPresence;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main {

    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO"); // the game logs at INFO
        Class<?> config = MinecraftRichPresence.Config.class;
        Path file = Paths.get("config", config.getAnnotation(Config.class).modid() + ".cfg");
        if (Files.exists(file)) {
            String text = new String(Files.readAllBytes(file), "UTF-8");
            for (Field field : config.getFields()) {
                // Only S:name=value lines are read, from anywhere in the file, and categories are
                // ignored; Forge's config loader also reads other value types and keeps categories
                // apart.
                Matcher m = Pattern.compile("^\\s*S:" + field.getName() + "=(.*)$", Pattern.MULTILINE).matcher(text);
                if (m.find()) {
                    field.set(null, m.group(1));
                }
            }
        }
        Loader.MODS.addAll(Arrays.asList(args));

        MinecraftRichPresence mod = new MinecraftRichPresence();
        // Forge finds these steps through @Mod.EventHandler, but here they are called directly in
        // its order: preInit, init, then load complete.
        mod.preInit(new FMLPreInitializationEvent(MinecraftRichPresence.MODID));
        mod.init(new FMLInitializationEvent());
        mod.onLoad(new FMLLoadCompleteEvent());

        Entity player = new Entity();
        Minecraft.func_71410_x().field_71439_g = player;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].equals("connect") && w.length == 2 && w[1].matches("local|remote")) {
                MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent(w[1].equals("local")));
            } else if (w[0].matches("join|spawn") && w.length == 3 && w[2].matches("-?\\d+")) {
                World world = new World(new WorldProvider(new DimensionType(Integer.parseInt(w[2]), w[1])), true);
                MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(w[0].equals("join") ? player : new Entity(), world));
            } else if (w[0].equals("rftools") && w.length == 3 && w[1].matches("-?\\d+")) {
                RfToolsDimensionManager.getDimensionManagerClient().addDimension(Integer.parseInt(w[1]), w[2]);
            } else if (w[0].equals("disconnect") && w.length == 1) {
                MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
            }
        }
    }
}
