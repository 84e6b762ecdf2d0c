/*
 * Builds chunks with HillyChunkGenerator and checks the blocks it places against its own height
 * query for the same column. The checks cover the layers of each column, ripe crops on farmland,
 * saplings on grass, dirt path on both sides of x 0, and that results do not depend on chunk
 * order, generator instance or concurrent use. Every chunk is built from SEED through a region
 * that carries only that seed, with the other generation arguments null. Tests that change
 * TelriVoConfig's static fields restore them in finally blocks, because those fields are shared by
 * all tests in the run.
 */
package com.telrivo.world.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrivo.world.config.TelriVoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import net.minecraft.class_1923;
import net.minecraft.class_1966;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2741;
import net.minecraft.class_2791;
import net.minecraft.class_3233;
import net.minecraft.class_4966;

import org.junit.jupiter.api.Test;

class HillyChunkGeneratorTest {
	private static final long SEED = 12345L;

	/**
	 * Shared by most tests; tests that need a fresh generator build their own the same way, with a
	 * biome source holding no JSON.
	 */
	private final HillyChunkGenerator generator = new HillyChunkGenerator(new class_1966(null));

	/**
	 * Runs only the surface step on an empty chunk; structures and noise config are passed as
	 * null, so this step has to work without them.
	 */
	private class_2791 build(HillyChunkGenerator generator, int chunkX, int chunkZ) {
		class_2791 chunk = new class_2791(new class_1923(chunkX, chunkZ));
		generator.method_12110(new class_3233(SEED), null, null, chunk);
		return chunk;
	}

	/**
	 * Always asks the shared generator, even for chunks another instance built, so tests rely on
	 * height depending only on x and z.
	 */
	private int height(int x, int z) {
		return generator.method_16397(x, z, null, null, null);
	}

	/**
	 * Takes world coordinates; the chunk keeps only the low four bits of x and z, so x 50 reads
	 * column 2 and x -2 reads column 14.
	 */
	private static class_2248 block(class_2791 chunk, int x, int y, int z) {
		return chunk.method_8320(new class_2338(x, y, z)).method_26204();
	}

	@Test
	void buildSurfaceLayersEachColumnUpToTheReportedHeight() {
		class_2791 chunk = build(generator, 3, -2);
		// Chunk 3, -2 spans x 48 to 63 and z -32 to -17, which are exactly the ranges looped here.
		for (int x = 48; x < 64; x++) {
			for (int z = -32; z < -16; z++) {
				int h = height(x, z);
				assertTrue(h >= 65 && h <= 88, "height " + h);
				// Expected column, e.g. for h 70: bedrock at y 0 to 4, stone 5 to 68, dirt at 69,
				// and grass, farmland or path at 70.
				for (int y = 0; y < 5; y++) {
					assertEquals(class_2246.field_9987, block(chunk, x, y, z));
				}
				for (int y = 5; y < h - 1; y++) {
					assertEquals(class_2246.field_10340, block(chunk, x, y, z));
				}
				assertEquals(class_2246.field_10566, block(chunk, x, h - 1, z));
				class_2248 surface = block(chunk, x, h, z);
				assertTrue(surface == class_2246.field_10219 || surface == class_2246.field_10362 || surface == class_2246.field_10194, "surface " + surface);
				// Only h + 2 must be air, because h + 1 may hold a crop or a sapling.
				assertEquals(class_2246.field_10124, block(chunk, x, h + 2, z));
			}
		}
	}

	@Test
	void cropsAreRipeAndStandOnFarmland() {
		class_2791 chunk = build(generator, 0, 0);
		int crops = 0;
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				int h = height(x, z);
				// A crop stands one block above the surface, so only columns with a crop at h + 1
				// get the farmland and age checks.
				if (block(chunk, x, h + 1, z) instanceof class_2302) {
					crops++;
					assertEquals(class_2246.field_10362, block(chunk, x, h, z));
					// 7 is the top age of wheat, carrots and potatoes in the game.
					assertEquals(7, chunk.method_8320(new class_2338(x, h + 1, z)).method_11654(class_2741.field_12550));
				}
			}
		}
		// Requires at least one crop, so the checks above cannot pass vacuously.
		assertTrue(crops > 0);
	}

	@Test
	void segmentBorderIsDirtPathOnBothSidesOfZero() {
		class_2791 negative = build(generator, -1, 0);
		class_2791 positive = build(generator, 0, 0);
		for (int z = 0; z < 16; z++) {
			// x -2 and -1 are the last two columns of chunk -1, and 0 and 1 the first two of chunk
			// 0, so the path is two blocks wide on each side of x 0.
			for (int x : new int[] {-2, -1}) {
				assertEquals(class_2246.field_10194, block(negative, x, height(x, z), z));
			}
			for (int x : new int[] {0, 1}) {
				assertEquals(class_2246.field_10194, block(positive, x, height(x, z), z));
			}
		}
		// The rest of the negative chunk lies inside segment -1, so it holds fields and not only border.
		boolean field = false;
		for (int x = -14; x < -2; x++) {
			// One non-path top among x -14 to -3 at z 8 is enough to pass.
			field |= block(negative, x, height(x, 8), 8) != class_2246.field_10194;
		}
		assertTrue(field);
	}

	@Test
	void sameSeedGivesSameBlocksInAnyChunkOrder() {
		// Includes a chunk at negative x, -3, 2, so negative coordinates are covered too.
		int[][] chunks = {{0, 0}, {1, 0}, {-3, 2}};
		// A second instance, so no state kept inside one generator can make the two runs agree.
		HillyChunkGenerator other = new HillyChunkGenerator(new class_1966(null));
		class_2791[] forward = new class_2791[chunks.length];
		class_2791[] backward = new class_2791[chunks.length];
		for (int i = 0; i < chunks.length; i++) {
			forward[i] = build(generator, chunks[i][0], chunks[i][1]);
		}
		// Built in reverse order into the same indexes, so index i names the same chunk in both
		// arrays.
		for (int i = chunks.length - 1; i >= 0; i--) {
			backward[i] = build(other, chunks[i][0], chunks[i][1]);
		}
		for (int i = 0; i < chunks.length; i++) {
			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					for (int y = -64; y < 320; y++) {
						class_2338 pos = new class_2338(x, y, z);
						// States are compared by identity and class_2680 defines no equals, so
						// this passes only where both chunks hold the very same state objects.
						assertSame(forward[i].method_8320(pos), backward[i].method_8320(pos));
					}
				}
			}
		}
	}

	/**
	 * Builds chunks 0 to 3 on both axes, x and z 0 to 63, counting saplings on top of columns and
	 * checking that each stands on grass.
	 */
	private int saplingsInFirstSegment(HillyChunkGenerator generator) {
		int saplings = 0;
		for (int chunkX = 0; chunkX < 4; chunkX++) {
			for (int chunkZ = 0; chunkZ < 4; chunkZ++) {
				class_2791 chunk = build(generator, chunkX, chunkZ);
				for (int x = chunkX * 16; x < chunkX * 16 + 16; x++) {
					for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
						int h = height(x, z);
						if (block(chunk, x, h + 1, z) == class_2246.field_10394) {
							saplings++;
							assertEquals(class_2246.field_10219, block(chunk, x, h, z));
						}
					}
				}
			}
		}
		return saplings;
	}

	@Test
	void saplingsStandOnGrassUnlessTreesAreTurnedOff() {
		assertTrue(saplingsInFirstSegment(generator) > 0);
		int trees = TelriVoConfig.maxTreesPerField;
		// The new generator is built after this change, so it sees zero whether it reads the limit
		// when built or when generating.
		TelriVoConfig.maxTreesPerField = 0;
		try {
			assertEquals(0, saplingsInFirstSegment(new HillyChunkGenerator(new class_1966(null))));
		} finally {
			TelriVoConfig.maxTreesPerField = trees;
		}
	}

	@Test
	void columnSampleHasGrassAtHeightAndAirAbove() {
		int h = height(100, -37);
		// The sample is indexed by y minus its lowest y, so -64 reads its first entry and 319 its
		// last.
		class_4966 sample = generator.method_26261(100, -37, null, null);
		assertEquals(class_2246.field_9987, sample.method_32892(-64).method_26204());
		assertEquals(class_2246.field_10219, sample.method_32892(h).method_26204());
		assertEquals(class_2246.field_10124, sample.method_32892(h + 1).method_26204());
		assertEquals(class_2246.field_10124, sample.method_32892(319).method_26204());
	}

	@Test
	void withNoCropChancesEveryFieldIsGrass() {
		int wheat = TelriVoConfig.wheatChance, carrots = TelriVoConfig.carrotChance, potatoes = TelriVoConfig.potatoChance;
		// The chained assignment sets all three chances to 0.
		TelriVoConfig.wheatChance = TelriVoConfig.carrotChance = TelriVoConfig.potatoChance = 0;
		try {
			class_2791 chunk = build(generator, 0, 0);
			int grass = 0;
			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					int h = height(x, z);
					class_2248 surface = block(chunk, x, h, z);
					// With every chance at zero, farmland must not appear on top of any column.
					assertTrue(surface == class_2246.field_10219 || surface == class_2246.field_10194, "surface " + surface);
					grass += surface == class_2246.field_10219 ? 1 : 0;
				}
			}
			// Grass must appear, so a chunk topped only with path would fail.
			assertTrue(grass > 0);
		} finally {
			TelriVoConfig.wheatChance = wheat;
			TelriVoConfig.carrotChance = carrots;
			TelriVoConfig.potatoChance = potatoes;
		}
	}

	@Test
	void debugScreenGetsTheHillyTerrainLine() {
		List<String> text = new ArrayList<>();
		// The noise config and position are passed as null, and exactly one line must be added.
		generator.method_40450(text, null, null);
		assertEquals(List.of("World Pillars: Hilly Terrain"), text);
	}

	@Test
	void chunksBuiltOnSeveralThreadsAtOnceAllComplete() throws Exception {
		HillyChunkGenerator shared = new HillyChunkGenerator(new class_1966(null));
		List<Callable<class_2791>> jobs = new ArrayList<>();
		for (int i = 0; i < 500; i++) {
			int segment = i;
			jobs.add(() -> build(shared, segment * 4, -segment * 4));
		}
		ExecutorService pool = Executors.newFixedThreadPool(8);
		try {
			for (Future<class_2791> job : pool.invokeAll(jobs)) {
				// get rethrows any exception a job threw, so a failure on any thread fails the
				// test.
				job.get();
			}
		} finally {
			// Shutting down in finally lets the pool threads end even when a job failed.
			pool.shutdown();
		}
	}
}
