/*
 * Maps internal dimension names to the display names used in the presence state, found by a
 * linear, case-insensitive scan of the constants.
 */
package me.milevik.discordcraft.util;

public enum Dimensions {

    OVERWORLD("overworld", "Overworld"),
    NETHER("the_nether", "The Nether"),
    END("the_end", "The End"),
    HUNTINGDIM("hunting_dim", "the Hunting Dimension"),
    RFTOOLS("rftools_dimension", "RFTools"),
    TWILIGHT("twilight_forest", "the Twilight Forest");


    private String name;
    private String beautifiedName;

    Dimensions(String name, String beautifiedName) {
        this.name = name;
        this.beautifiedName = beautifiedName;
    }


    // Returns null when the dimension name is not known
    public static String getBeutifiedName(String name) {
        // For example "THE_NETHER" matches NETHER and yields "The Nether"; the first matching
        // constant wins.
        for (Dimensions dim : Dimensions.values()) {
            if (dim.getName().equalsIgnoreCase(name)) {
                return dim.getBeautifiedName();
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getBeautifiedName() {
        return beautifiedName;
    }
}
