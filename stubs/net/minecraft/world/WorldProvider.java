// Stand-in for Minecraft: gives a world its dimension.
package net.minecraft.world;

public class WorldProvider {

    private final DimensionType dimensionType;

    public WorldProvider(DimensionType dimensionType) {
        this.dimensionType = dimensionType;
    }

    public DimensionType func_186058_p() {
        return dimensionType;
    }
}
