// Stand-in for Minecraft's class_4543 (BiomeAccess): the mod only passes it on.
package net.minecraft;

public class class_4543 {
}
