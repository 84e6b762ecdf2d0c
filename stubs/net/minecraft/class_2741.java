// Stand-in for Minecraft's class_2741 (block state Properties).
package net.minecraft;

public class class_2741 {
	public static final class_2769<Integer> field_12550 = new class_2769<>("age");
}
