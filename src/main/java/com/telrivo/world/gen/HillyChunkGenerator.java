/*
 * Chunk generator that builds rolling terrain from summed sine waves and lays FieldSegment farm
 * layouts over its surface. method_12110 does all block placement: for each column it computes the
 * height, fills bedrock, stone and dirt under a grass top, then asks the cached segment for that
 * column and writes the result on or above the surface. The same height function feeds the
 * heightmap and column-sample overrides, so they agree on where the surface lies. Segments are
 * built on first use and kept in a concurrent map keyed by segment coordinates.
 */
package com.telrivo.world.gen;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.telrivo.world.config.TelriVoConfig;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1923;
import net.minecraft.class_1966;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_3233;
import net.minecraft.class_4543;
import net.minecraft.class_4966;
import net.minecraft.class_5138;
import net.minecraft.class_5539;
import net.minecraft.class_6748;
import net.minecraft.class_7138;

/**
 * Custom chunk generator dla World Pillars
 * Generuje falisty teren + proceduralne pola
 */
public class HillyChunkGenerator extends class_2794 {
    /**
     * Only the biome source is serialized; the terrain and fields are rebuilt from the world seed
     * and the config.
     */
    public static final MapCodec<HillyChunkGenerator> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    class_1966.field_24713.fieldOf("biome_source").forGetter((HillyChunkGenerator generator) -> generator.field_12761)
            ).apply(instance, instance.stable(HillyChunkGenerator::new))
    );
    
    // Parametry terenu
    private static final int BASE_HEIGHT = 64; // Bazowa wysokość terenu
    private static final int MAX_HEIGHT = 90; // Maksymalna wysokość terenu
    
    // Cache dla segmentów
    private long worldSeed = 0;
    /**
     * The key packs segment X and Z as built in method_12110. Entries are never removed.
     */
    private final Map<Long, FieldSegment> segmentCache = new ConcurrentHashMap<>();
    
    /**
     * TelriVoConfig.load keeps the defaults declared in that class, so the static fields are
     * already in place before any segment is built.
     */
    public HillyChunkGenerator(class_1966 biomeSource) {
        super(biomeSource);
        TelriVoConfig.load(); // Załaduj config
    }
    
    @Override
    protected MapCodec<? extends class_2794> method_28506() {
        return CODEC;
    }
    
    @Override
    public void method_12108(class_3233 chunkRegion, long seed, class_7138 noiseConfig, class_4543 biomeAccess, 
                      class_5138 structureAccessor, class_2791 chunk) {
        // No carving
    }
    
    @Override
    public void method_12110(class_3233 region, class_5138 structures, class_7138 noiseConfig, class_2791 chunk) {
        class_1923 chunkPos = chunk.method_12004();
        int startX = chunkPos.method_8326();
        int startZ = chunkPos.method_8328();
        
        // The seed comes from the region on every call. It feeds both new segments and the
        // per-column randoms.
        long worldSeed = region.method_8412();
        
        // Wygeneruj teren dla całego chunka
        class_2338.class_2339 mutablePos = new class_2338.class_2339();
        
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int worldX = startX + x;
                int worldZ = startZ + z;
                
                // Oblicz wysokość terenu
                int terrainHeight = getTerrainHeight(worldX, worldZ);
                
                // Wypełnij od dołu do góry
                for (int y = 0; y < terrainHeight; y++) {
                    // Layers for a height of 77: bedrock at 0 to 4, stone at 5 to 75, dirt at 76
                    // and grass at 77, placed after this loop.
                    if (y < 5) {
                        // Bedrock
                        chunk.method_12010(mutablePos.method_10103(x, y, z), class_2246.field_9987.method_9564(), false);
                    } else if (y < terrainHeight - 1) {
                        // Stone
                        chunk.method_12010(mutablePos.method_10103(x, y, z), class_2246.field_10340.method_9564(), false);
                    } else {
                        // Dirt (wierzchnia warstwa)
                        chunk.method_12010(mutablePos.method_10103(x, y, z), class_2246.field_10566.method_9564(), false);
                    }
                }
                
                // Powierzchnia na wysokości terenu
                chunk.method_12010(mutablePos.method_10103(x, terrainHeight, z), class_2246.field_10219.method_9564(), false);
                
                // Segment generator
                int segmentX = Math.floorDiv(worldX, FieldSegment.SEGMENT_SIZE);
                // floorDiv rounds toward negative infinity, so worldX -1 falls in segment -1
                // rather than 0, and segments stay aligned across zero.
                int segmentZ = Math.floorDiv(worldZ, FieldSegment.SEGMENT_SIZE);
                // Segment X fills the high 32 bits and segment Z the low 32. The mask stops a
                // negative Z, such as -1, from sign-extending into the high half and altering X
                // through the XOR.
                long key = ((long)segmentX << 32) ^ (segmentZ & 0xFFFFFFFFL);
                
                // computeIfAbsent on a ConcurrentHashMap builds each segment once per key, even
                // when chunks generate in parallel.
                FieldSegment segment = segmentCache.computeIfAbsent(key, k -> 
                    new FieldSegment(segmentX, segmentZ, worldSeed)
                );
                
                // Seeded from the world seed and the column alone, so a column gets the same block
                // no matter which chunk or order produces it.
                Random blockRandom = new Random(worldSeed + worldX * 341873128712L + worldZ * 132897987541L);
                class_2680 segmentBlock = segment.getBlockAt(worldX, worldZ, blockRandom);

                // Crop states are placed one block above the surface on a replaced surface block,
                // and saplings one above the grass. Both remaining branches overwrite the grass at
                // terrainHeight with the segment block.
                if (segmentBlock.method_26204() instanceof class_2302) {
                    // To jest plant (wheat, carrots, potatoes)
                    // Postaw farmland w miejscu trawy
                    chunk.method_12010(mutablePos.method_10103(x, terrainHeight, z), class_2246.field_10362.method_9564(), false);
                    // Postaw crop
                    chunk.method_12010(mutablePos.method_10103(x, terrainHeight + 1, z), segmentBlock, false);
                } else if (segmentBlock.method_26204() instanceof class_2473) {
                    // To jest sadzonka (sapling)
                    chunk.method_12010(mutablePos.method_10103(x, terrainHeight + 1, z), segmentBlock, false);
                } else if (segmentBlock != class_2246.field_10194.method_9564() && 
                         segmentBlock != class_2246.field_10255.method_9564()) {
                    // Inne bloki - na powierzchni
                    chunk.method_12010(mutablePos.method_10103(x, terrainHeight, z), segmentBlock, false);
                } else {
                    // Ścieżki itd. - na powierzchni
                    chunk.method_12010(mutablePos.method_10103(x, terrainHeight, z), segmentBlock, false);
                }
            }
        }
    }
    
    /**
     * Generuje wysokość terenu z użyciem prostego szumu
     */
    private int getTerrainHeight(int x, int z) {
        // Prosty Perlin noise imitation
        double scale = 0.01; // Skala falistości (mniejsze = duże wzgórza)
        // At scale 0.01 the largest wave repeats about every 628 blocks, since its period is 2π /
        // 0.01.
        double noise = perlinNoise(x * scale, z * scale);
        
        // Konwertuj noise (-1 do 1) na wysokość
        double normalizedNoise = (noise + 1.0) / 2.0; // 0 do 1
        int heightRange = MAX_HEIGHT - BASE_HEIGHT;
        // The range is 26. At x = z = 0 the noise is 0, so normalized is 0.5 and the height is 64
        // + 13 = 77. Because the noise stays within ±0.875, heights run from 65 to 88.
        return BASE_HEIGHT + (int)(normalizedNoise * heightRange);
    }
    
    /**
     * Prosty Perlin noise imitation (bez external library)
     */
    private double perlinNoise(double x, double z) {
        // Prosta symulacja falistości - combine multiple sine waves dla smooth terrain
        double noise = 0.0;
        
        // Base waves
        noise += Math.sin(x) * Math.cos(z) * 0.5;
        // The amplitudes 0.5, 0.25 and 0.125 sum to 0.875, so the total never reaches the clamp
        // bounds.
        noise += Math.sin(x * 2.0) * Math.cos(z * 2.0) * 0.25;
        noise += Math.sin(x * 4.0) * Math.cos(z * 4.0) * 0.125;
        
        // Clamp do -1 do 1
        return Math.max(-1.0, Math.min(1.0, noise));
    }
    
    /**
     * Returns the chunk unchanged, because its blocks are written in method_12110.
     */
    @Override
    public CompletableFuture<class_2791> method_12088(class_6748 blender, class_7138 noiseConfig, 
                                                   class_5138 structureAccessor, class_2791 chunk) {
        // Teren generowany w method_12110
        return CompletableFuture.completedFuture(chunk);
    }
    
    @Override
    public int method_16398() {
        // Returns 63.
        return BASE_HEIGHT - 1;
    }
    
    @Override
    public int method_33730() {
        // method_26261 starts its column at this value and sizes it with method_12104, so -64 and
        // 384 cover Y -64 through 319.
        return -64;
    }
    
    @Override
    public int method_12104() {
        return 384;
    }
    
    @Override
    public int method_16397(int x, int z, class_2902.class_2903 type, class_5539 world, class_7138 noiseConfig) {
        // The Y of the grass block that method_12110 places in this column.
        return getTerrainHeight(x, z);
    }
    
    @Override
    public class_4966 method_26261(int x, int z, class_5539 world, class_7138 noiseConfig) {
        // Return simple vertical sample
        int height = method_12104();
        // One entry per Y from -64 upward: bedrock below -59 (five layers), stone up to four
        // blocks under the surface, four dirt layers, grass at terrainHeight and air above it.
        class_2680[] states = new class_2680[height];
        
        // Proste wypełnienie kolumny - bedrock, stone, dirt, grass, air
        int terrainHeight = getTerrainHeight(x, z);
        for (int y = 0; y < height; y++) {
            int worldY = method_33730() + y;
            if (worldY < -59) {
                states[y] = class_2246.field_9987.method_9564();
            } else if (worldY < terrainHeight - 4) {
                states[y] = class_2246.field_10340.method_9564();
            } else if (worldY < terrainHeight) {
                states[y] = class_2246.field_10566.method_9564();
            } else if (worldY == terrainHeight) {
                states[y] = class_2246.field_10219.method_9564();
            } else {
                states[y] = class_2246.field_10124.method_9564();
            }
        }
        
        // The first argument sets the Y of states[0], matching the worldY offset used in the loop.
        return new class_4966(method_33730(), states);
    }
    
    @Override
    public void method_40450(List<String> text, class_7138 noiseConfig, class_2338 pos) {
        text.add("World Pillars: Hilly Terrain");
    }
    
    @Override
    public void method_12107(class_3233 region) {
        // No entity population
    }
}
