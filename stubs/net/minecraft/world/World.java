// Stand-in for Minecraft: a world, on the client or on the server side.
package net.minecraft.world;

public class World {

    public final WorldProvider field_73011_w;
    public final boolean field_72995_K;

    public World(WorldProvider provider, boolean isRemote) {
        field_73011_w = provider;
        field_72995_K = isRemote;
    }
}
