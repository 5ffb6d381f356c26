// Stand-in for Minecraft: a dimension's id and name, such as -1 and "the_nether".
package net.minecraft.world;

public class DimensionType {

    private final int id;
    private final String name;

    public DimensionType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int func_186068_a() {
        return id;
    }

    public String func_186065_b() {
        return name;
    }
}
