/*
 * Wrapper over the RFTools dimension manager that answers whether a dimension ID belongs to
 * RFTools and what information or energy level it has. Each query goes through
 * getDimensionInformation, which picks the client or per-world manager.
 */
package me.milevik.discordcraft.util;

import mcjty.rftoolsdim.api.dimension.IDimensionInformation;
import mcjty.rftoolsdim.api.dimension.IDimensionManager;
import mcjty.rftoolsdim.dimensions.DimensionStorage;
import mcjty.rftoolsdim.dimensions.RfToolsDimensionManager;

import net.minecraft.world.World;

public class RFToolsDimensionManager implements IDimensionManager {

    public boolean isRFToolsDimension(World world, int id) {
        return getDimensionInformation(world, id) != null;
    }

    public long getCurrentRF(World world, int id) {
        if (!isRFToolsDimension(world, id)) {
            return -1;
        }

        DimensionStorage storage = DimensionStorage.getDimensionStorage(world);
        return storage.getEnergyLevel(id);
    }

    public IDimensionInformation getDimensionInformation(World world, int id) {
        // Uses the client-side manager when world.field_72995_K is true and the world's own
        // manager otherwise.
        RfToolsDimensionManager dimensionManager = world.field_72995_K ? RfToolsDimensionManager.getDimensionManagerClient() : RfToolsDimensionManager.getDimensionManager(world);
        return dimensionManager.getDimensionInformation(id);
    }
}
