// Stand-in for Minecraft's class_2902 (Heightmap); its Type is only passed on.
package net.minecraft;

public class class_2902 {
	public enum class_2903 {
	}
}
