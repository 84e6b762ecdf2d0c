// Stand-in for Minecraft's class_2791 (Chunk): keeps a block state for each position of one chunk, y -64 to 319.
package net.minecraft;

public class class_2791 {
	private final class_1923 pos;
	private final class_2680[] states = new class_2680[16 * 384 * 16];

	public class_2791(class_1923 pos) {
		this.pos = pos;
	}

	public class_1923 method_12004() {
		return pos;
	}

	public void method_12010(class_2338 pos, class_2680 state, boolean moved) {
		states[index(pos)] = state;
	}

	public class_2680 method_8320(class_2338 pos) {
		class_2680 state = states[index(pos)];
		return state == null ? class_2246.field_10124.method_9564() : state;
	}

	private static int index(class_2338 pos) {
		return ((pos.method_10264() + 64) * 16 + (pos.method_10260() & 15)) * 16 + (pos.method_10263() & 15);
	}
}
