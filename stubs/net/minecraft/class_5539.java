// Stand-in for Minecraft's class_5539 (HeightLimitView): the mod only passes it on.
package net.minecraft;

public interface class_5539 {
}
