// Stand-in for Forge: marks the mod's class and the methods that Forge calls while loading.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

/**
 * Not kept at runtime, unlike Forge's.
 */
public @interface Mod {

    String modid();

    String name();

    String version();

    String acceptedMinecraftVersions();

    boolean clientSideOnly();

    @interface EventHandler {
    }

    @interface EventBusSubscriber {
        String modid();

        Side[] value();
    }
}
