// Stand-in for Minecraft's class_7145 (WorldPreset): the mod only passes it on.
package net.minecraft;

public class class_7145 {
}
