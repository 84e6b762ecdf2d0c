// Stand-in for Minecraft's class_6748 (Blender): the mod only passes it on.
package net.minecraft;

public class class_6748 {
}
