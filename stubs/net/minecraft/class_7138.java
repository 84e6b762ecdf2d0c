// Stand-in for Minecraft's class_7138 (NoiseConfig): the mod only passes it on.
package net.minecraft;

public class class_7138 {
}
