// Stand-in for the rftoolsdim mod: the energy stored in each of its dimensions.
package mcjty.rftoolsdim.dimensions;

import net.minecraft.world.World;

import java.util.HashMap;
import java.util.Map;

public class DimensionStorage {

    private static final DimensionStorage STORAGE = new DimensionStorage();

    private final Map<Integer, Long> energy = new HashMap<>();

    public static DimensionStorage getDimensionStorage(World world) {
        return STORAGE;
    }

    public void setEnergyLevel(int id, long level) {
        energy.put(id, level);
    }

    public long getEnergyLevel(int id) {
        return energy.getOrDefault(id, 0L);
    }
}
