// Stand-in for Minecraft's class_7924 (RegistryKeys): the world presets' registry.
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_2378<class_7145>> field_41250 = new class_5321<>(
			class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "worldgen/world_preset"));
}
