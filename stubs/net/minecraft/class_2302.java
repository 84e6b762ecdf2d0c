// Stand-in for Minecraft's class_2302 (CropBlock).
package net.minecraft;

public class class_2302 extends class_2248 {
	public class_2302(String id) {
		super(id);
	}
}
