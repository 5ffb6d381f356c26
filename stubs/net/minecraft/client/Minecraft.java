// Stand-in for the Minecraft client, the host program: the running game and its local player.
package net.minecraft.client;

import net.minecraft.entity.Entity;

public class Minecraft {

    private static final Minecraft GAME = new Minecraft();

    public Entity field_71439_g;

    public static Minecraft func_71410_x() {
        return GAME;
    }
}
