// Stand-in for Minecraft's class_2769 (Property): a block state property, known by its name.
package net.minecraft;

public record class_2769<T>(String name) {
}
