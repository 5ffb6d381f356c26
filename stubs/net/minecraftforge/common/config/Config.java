// Stand-in for Forge: marks a class whose static fields are read from config/<modid>.cfg.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {

    String modid();

    @interface RequiresMcRestart {
    }

    @interface Comment {
        String[] value();
    }
}
