// Stand-in for Minecraft's class_5138 (StructureAccessor): the mod only passes it on.
package net.minecraft;

public class class_5138 {
}
