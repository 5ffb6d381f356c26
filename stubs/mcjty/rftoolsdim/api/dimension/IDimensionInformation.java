// Stand-in for the rftoolsdim mod's API: what it knows of one of its dimensions.
package mcjty.rftoolsdim.api.dimension;

public interface IDimensionInformation {

    String getName();
}
