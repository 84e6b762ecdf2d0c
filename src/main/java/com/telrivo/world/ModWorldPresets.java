package com.telrivo.world;

import com.telrivo.TelriVoMod;

import net.minecraft.class_5321;
import net.minecraft.class_7145;
import net.minecraft.class_7924;

/**
 * Holds the resource key for the preset in the telrivo namespace.
 */
public class ModWorldPresets {
    
    // Key dla presetu (można użyć przez Buffet)
    public static final class_5321<class_7145> HILLY = 
        class_5321.method_29179(class_7924.field_41250, TelriVoMod.id("hilly"));
    
    /**
     * This only logs. HILLY is built when the class initializes, not by this call.
     */
    public static void register() {
        TelriVoMod.LOGGER.info("World Preset key utworzony: telrivo:hilly");
        TelriVoMod.LOGGER.info("Generator można użyć przez Buffet world type");
    }
}
