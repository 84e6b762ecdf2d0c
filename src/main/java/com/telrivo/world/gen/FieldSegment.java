/*
 * Splits the world into square segments of SEGMENT_SIZE blocks and decides which block each
 * surface column of a segment gets: a border block along its edge, a crop, grass or sapling inside
 * one of its rectangular fields, or the path block between fields. Each segment derives its own
 * seed from the world seed and its coordinates, so its random rotation, layout and fields come out
 * identical whenever it is rebuilt. getBlockAt turns world coordinates into the segment's rotated
 * local frame, then tests the border first and the fields after it, in list order.
 */
package com.telrivo.world.gen;

import com.telrivo.world.config.TelriVoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * Reprezentuje jeden segment świata (domyślnie 64x64 bloki)
 * Każdy segment zawiera losowy układ pól uprawnych
 */
public class FieldSegment {
    /**
     * This is copied from the config when the class initializes. Changing
     * TelriVoConfig.segmentSize afterwards has no effect here.
     */
    public static final int SEGMENT_SIZE = TelriVoConfig.segmentSize;
    
    /**
     * Segment indices, not block coordinates: getBlockAt subtracts segmentX * SEGMENT_SIZE to get
     * the local X in 0..SEGMENT_SIZE-1.
     */
    public final int segmentX;
    public final int segmentZ;
    /**
     * Chosen once per segment and applied to every lookup, so the whole field layout is turned as
     * one piece.
     */
    private final int rotation; // 0, 90, 180, 270
    private final List<Field> fields;
    private final long seed;
    
    public FieldSegment(int segmentX, int segmentZ, long worldSeed) {
        this.segmentX = segmentX;
        this.segmentZ = segmentZ;
        // Separate long multipliers give neighbouring segments different random sequences, and the
        // L suffix keeps the products in 64-bit arithmetic so they do not wrap at int range.
        this.seed = worldSeed + segmentX * 374761393L + segmentZ * 668265263L;
        
        Random random = new Random(seed);
        // The draw order is fixed: rotation, then layout, then for each field its crop followed by
        // its trees; moving any draw changes every layout produced for a given seed.
        this.rotation = random.nextInt(4) * 90; // 0, 90, 180, 270
        this.fields = generateFields(random);
    }
    
    /**
     * The grid layout leaves this gap on both sides of the middle line, so its path there is 2 *
     * PADDING wide, while strips are separated by a single PADDING.
     */
    private static final int PADDING = TelriVoConfig.pathWidth;
    
    private List<Field> generateFields(Random random) {
        List<Field> fields = new ArrayList<>();
        
        // Wybierz losowy wzór pól (0-2)
        int layout = random.nextInt(3);
        
        // nextInt(3) yields only 0 to 2, so one of these cases always runs and the list is never
        // left empty.
        switch (layout) {
            case 0 -> generateLayout_Grid2x2(fields, random);
            case 1 -> generateLayout_Mixed(fields, random);
            case 2 -> generateLayout_Strips(fields, random);
        }
        
        return fields;
    }
    
    /**
     * Układ 1: Siatka czterech pól ze ścieżkami
     */
    private void generateLayout_Grid2x2(List<Field> fields, Random random) {
        // With SEGMENT_SIZE 64 and PADDING 2, fields span [0,30) and [34,62) on each axis, leaving a
        // 4-block path between them.
        int fieldWidth = SEGMENT_SIZE / 2;
        fields.add(new Field(0, 0, fieldWidth - PADDING, fieldWidth - PADDING, randomCrop(random), random));
        fields.add(new Field(fieldWidth + PADDING, 0, SEGMENT_SIZE - PADDING, fieldWidth - PADDING, randomCrop(random), random));
        fields.add(new Field(0, fieldWidth + PADDING, fieldWidth - PADDING, SEGMENT_SIZE - PADDING, randomCrop(random), random));
        fields.add(new Field(fieldWidth + PADDING, fieldWidth + PADDING, SEGMENT_SIZE - PADDING, SEGMENT_SIZE - PADDING, randomCrop(random), random));
    }
    
    /**
     * Układ 2: Duże pole + 3 małe
     */
    private void generateLayout_Mixed(List<Field> fields, Random random) {
        // Fixed coordinates sized for a 64-block segment: one tall field spanning x 2 to 30 and
        // three fields stacked at x 32 to 62 over z [2,20), [22,42) and [44,62), leaving 2-block
        // paths between them.
        fields.add(new Field(PADDING, PADDING, 30, SEGMENT_SIZE - PADDING, randomCrop(random), random));
        fields.add(new Field(32, PADDING, SEGMENT_SIZE - PADDING, 20, randomCrop(random), random));
        fields.add(new Field(32, 22, SEGMENT_SIZE - PADDING, 42, randomCrop(random), random));
        fields.add(new Field(32, 44, SEGMENT_SIZE - PADDING, SEGMENT_SIZE - PADDING, randomCrop(random), random));
    }
    
    /**
     * Układ 3: Prostokąty w paski
     */
    private void generateLayout_Strips(List<Field> fields, Random random) {
        // Strips are 6 to 11 blocks deep. For example, a first height of 8 gives [0,8), and the
        // next strip starts at 10; Math.min cuts the last strip at SEGMENT_SIZE.
        int currentY = 0;
        while (currentY < SEGMENT_SIZE) {
            int stripHeight = 6 + random.nextInt(6);
            int endY = Math.min(currentY + stripHeight, SEGMENT_SIZE);
            fields.add(new Field(PADDING, currentY, SEGMENT_SIZE - PADDING, endY, randomCrop(random), random));
            
            currentY = endY + PADDING;
        }
    }
    
    private class_2680 randomCrop(Random random) {
        // The config chances act as cumulative thresholds over 0 to 99. With the defaults 55, 20
        // and 15, a roll of 60 gives carrots, 80 gives potatoes and 95 falls through to grass,
        // which covers the remaining 10 values.
        int chance = random.nextInt(100);
        if (chance < TelriVoConfig.wheatChance) return TelriVoConfig.wheat;
        if (chance < TelriVoConfig.wheatChance + TelriVoConfig.carrotChance) return TelriVoConfig.carrots;
        if (chance < TelriVoConfig.wheatChance + TelriVoConfig.carrotChance + TelriVoConfig.potatoChance) return TelriVoConfig.potatoes;
        return TelriVoConfig.grass;
    }
    
    /**
     * Zwraca blok dla podanej pozycji w segmencie
     */
    public class_2680 getBlockAt(int worldX, int worldZ, Random random) {
        // Przekształć na lokalne współrzędne segmentu
        int localX = worldX - (segmentX * SEGMENT_SIZE);
        int localZ = worldZ - (segmentZ * SEGMENT_SIZE);
        
        // Zastosuj rotację
        int[] rotated = rotate(localX, localZ);
        // The rotation maps the 0..63 square onto itself; at 90 degrees, for example, local (0,0)
        // becomes (63,0). Fields keep their fixed local coordinates and are seen turned in the
        // world.
        localX = rotated[0];
        localZ = rotated[1];
        
        // Border segmentu
        if (localX < TelriVoConfig.segmentBorderSize || localZ < TelriVoConfig.segmentBorderSize || 
            localX >= SEGMENT_SIZE - TelriVoConfig.segmentBorderSize || localZ >= SEGMENT_SIZE - TelriVoConfig.segmentBorderSize) {
            // The border band is equally wide on all four sides, so testing it after rotation
            // still puts it in the same place for every rotation.
            return TelriVoConfig.segmentBorderBlock;
        }
        
        // Sprawdź czy jesteśmy na jakimś polu
        for (Field field : fields) {
            // The first field whose half-open rectangle holds the point wins, and points inside no
            // field fall through to the path block.
            if (field.contains(localX, localZ)) {
                class_2680 treeBlock = field.getTreeBlock(localX, localZ, random);
                if (treeBlock != null) {
                    return treeBlock;
                }
                return field.crop;
            }
        }
        
        // Ścieżka
        return TelriVoConfig.pathBlock;
    }
    
    private int[] rotate(int x, int z) {
        return switch (rotation) {
            case 90 -> new int[]{SEGMENT_SIZE - 1 - z, x};
            case 180 -> new int[]{SEGMENT_SIZE - 1 - x, SEGMENT_SIZE - 1 - z};
            case 270 -> new int[]{z, SEGMENT_SIZE - 1 - x};
            default -> new int[]{x, z};
        };
    }
    
    /**
     * Reprezentuje pojedyncze pole uprawne
     */
    private static class Field {
        /**
         * Bounds are half-open: a point is inside when x1 <= x < x2 and z1 <= z < z2.
         */
        final int x1, z1, x2, z2;
        final class_2680 crop;
        final List<class_2338> trees;
        
        Field(int x1, int z1, int x2, int z2, class_2680 crop, Random random) {
            this.x1 = x1;
            this.z1 = z1;
            this.x2 = x2;
            this.z2 = z2;
            this.crop = crop;
            this.trees = new ArrayList<>();
            
            // Generuj losowe pozycje drzewek
            int numTrees = random.nextInt(TelriVoConfig.maxTreesPerField + 1);
            for (int i = 0; i < numTrees; i++) {
                // Positions fall in [x1, x2) and [z1, z2). Math.max keeps the bound at least 1,
                // because nextInt rejects zero.
                int tx = x1 + random.nextInt(Math.max(1, x2 - x1));
                int tz = z1 + random.nextInt(Math.max(1, z2 - z1));
                // Y is stored as 0, and getTreeBlock compares only the two horizontal coordinates.
                trees.add(new class_2338(tx, 0, tz));
            }
        }
        
        boolean contains(int x, int z) {
            return x >= x1 && x < x2 && z >= z1 && z < z2;
        }
        
        /**
         * Linear scan over the field's trees. It returns null when no tree sits on the column, and
         * getBlockAt reads null as "use the crop".
         */
        class_2680 getTreeBlock(int x, int z, Random random) {
            for (class_2338 tree : trees) {
                if (tree.method_10263() == x && tree.method_10260() == z) {
                    return TelriVoConfig.sapling;
                }
            }
            return null;
        }
    }
}
