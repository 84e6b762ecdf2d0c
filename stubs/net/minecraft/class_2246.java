// Stand-in for Minecraft's class_2246 (Blocks): the blocks the mod places.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248("minecraft:air");
	public static final class_2248 field_9987 = new class_2248("minecraft:bedrock");
	public static final class_2248 field_10340 = new class_2248("minecraft:stone");
	public static final class_2248 field_10566 = new class_2248("minecraft:dirt");
	public static final class_2248 field_10219 = new class_2248("minecraft:grass_block");
	public static final class_2248 field_10362 = new class_2248("minecraft:farmland");
	public static final class_2248 field_10194 = new class_2248("minecraft:dirt_path");
	public static final class_2248 field_10255 = new class_2248("minecraft:gravel");
	/**
	 * Carrots and potatoes use the plain crop class here, unlike the game, which subclasses it for
	 * each.
	 */
	public static final class_2248 field_10293 = new class_2302("minecraft:wheat");
	public static final class_2248 field_10609 = new class_2302("minecraft:carrots");
	public static final class_2248 field_10247 = new class_2302("minecraft:potatoes");
	public static final class_2248 field_10394 = new class_2473("minecraft:oak_sapling");
}
