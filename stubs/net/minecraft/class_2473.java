// Stand-in for Minecraft's class_2473 (SaplingBlock).
package net.minecraft;

public class class_2473 extends class_2248 {
	public class_2473(String id) {
		super(id);
	}
}
