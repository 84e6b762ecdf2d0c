// Stand-in for Minecraft's class_4966 (VerticalBlockSample): a column of states from a lowest y.
package net.minecraft;

public class class_4966 {
	private final int bottomY;
	private final class_2680[] states;

	public class_4966(int bottomY, class_2680[] states) {
		this.bottomY = bottomY;
		this.states = states;
	}

	public class_2680 method_32892(int y) {
		return states[y - bottomY];
	}
}
