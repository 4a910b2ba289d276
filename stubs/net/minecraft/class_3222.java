// Stand-in for Minecraft's ServerPlayerEntity: a named player, standing on the surface.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(String name, int x) {
		id = name;
		this.x = x + 0.5;
		y = class_1937.SURFACE;
		z = 0.5;
	}
}
