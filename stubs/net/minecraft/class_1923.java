// Stand-in for Minecraft's class_1923 (ChunkPos): chunk coordinates x and z.
package net.minecraft;

public record class_1923(int x, int z) {
	public int method_8326() {
		return x << 4;
	}

	public int method_8328() {
		return z << 4;
	}
}
