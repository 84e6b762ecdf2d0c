package com.telrivo.world.config;

import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

/**
 * Konfiguracja mod World Pillars
 */
public class TelriVoConfig {
    
    // ========== RUN PARAMETERS (hardcoded) ==========
    
    /** Rozmiar segmentu pola w blokach */
    public static int segmentSize = 64;
    
    /** Szerokość bordera segmentu */
    public static int segmentBorderSize = 2;
    
    /** Szerokość ścieżki między polami */
    public static int pathWidth = 2;
    
    /** Blok wypełniający border segmentu */
    public static class_2680 segmentBorderBlock = class_2246.field_10194.method_9564();
    
    /** Blok wypełniający ścieżki */
    public static class_2680 pathBlock = class_2246.field_10194.method_9564();
    
    // ========== ROLNICTWO (crops) ==========
    
    /** Blok pszenicy (7 = dojrzała) */
    public static class_2680 wheat = class_2246.field_10293.method_9564()
        .method_11657(class_2741.field_12550, 7);
    
    /** Blok marchewki (7 = dojrzała) */
    public static class_2680 carrots = class_2246.field_10609.method_9564()
        .method_11657(class_2741.field_12550, 7);
    
    /** Blok ziemniaków (7 = dojrzałe) */
    public static class_2680 potatoes = class_2246.field_10247.method_9564()
        .method_11657(class_2741.field_12550, 7);
    
    /** Blok trawnika */
    public static class_2680 grass = class_2246.field_10219.method_9564();
    
    /** Blok sadzonki */
    public static class_2680 sapling = class_2246.field_10394.method_9564();
    
    /** Szansa na pszenicę (0-100) */
    public static int wheatChance = 55;
    
    /** Szansa na marchewkę (0-100) */
    public static int carrotChance = 20;
    
    /** Szansa na ziemniaki (0-100) */
    public static int potatoChance = 15;
    
    /** Max drzewek na pole */
    public static int maxTreesPerField = 2;
    
    // ========== INITIALIZATION ==========
    
    public static void load() {
        // Używane są wartości domyślne zdefiniowane powyżej
    }
}
