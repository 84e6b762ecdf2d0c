// Stand-in for Minecraft's class_3233 (ChunkRegion): here only the world seed.
package net.minecraft;

public class class_3233 {
	private final long seed;

	public class_3233(long seed) {
		this.seed = seed;
	}

	public long method_8412() {
		return seed;
	}
}
