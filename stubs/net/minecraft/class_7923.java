// Stand-in for Minecraft's class_7923 (Registries): the chunk generators' codecs.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_7923 {
	public static final class_2378<MapCodec<? extends class_2794>> field_41157 = new class_2378<>();
}
