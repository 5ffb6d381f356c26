// Stand-in for Minecraft: a thing in a world, such as a player.
package net.minecraft.entity;

public class Entity {
}
