// Stand-in for the rftoolsdim mod's API: looks up its dimensions by id.
package mcjty.rftoolsdim.api.dimension;

import net.minecraft.world.World;

public interface IDimensionManager {

    boolean isRFToolsDimension(World world, int id);

    long getCurrentRF(World world, int id);

    IDimensionInformation getDimensionInformation(World world, int id);
}
