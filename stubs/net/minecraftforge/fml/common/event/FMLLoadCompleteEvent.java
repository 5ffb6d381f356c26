// Stand-in for Forge: every mod has finished loading.
package net.minecraftforge.fml.common.event;

public class FMLLoadCompleteEvent {
}
