// Stand-in for the rftoolsdim mod: the client's and the server's records of its dimensions.
package mcjty.rftoolsdim.dimensions;

import mcjty.rftoolsdim.api.dimension.IDimensionInformation;

import net.minecraft.world.World;

import java.util.HashMap;
import java.util.Map;

public class RfToolsDimensionManager {

    private static final RfToolsDimensionManager CLIENT = new RfToolsDimensionManager();
    private static final RfToolsDimensionManager SERVER = new RfToolsDimensionManager();

    private final Map<Integer, IDimensionInformation> dimensions = new HashMap<>();

    public static RfToolsDimensionManager getDimensionManagerClient() {
        return CLIENT;
    }

    /**
     * This ignores world and returns one shared record, where rftoolsdim loads the record from the
     * world's saved data.
     */
    public static RfToolsDimensionManager getDimensionManager(World world) {
        return SERVER;
    }

    public void addDimension(int id, String name) {
        dimensions.put(id, () -> name);
    }

    public IDimensionInformation getDimensionInformation(int id) {
        return dimensions.get(id);
    }
}
