// Stand-in for Forge: the side that a mod's code runs on.
package net.minecraftforge.fml.relauncher;

/**
 * Forge also has SERVER.
 */
public enum Side {
    CLIENT
}
