// Stand-in for Minecraft's TameableEntity.
package net.minecraft;

public class class_1321 extends class_1297 {
	public void method_6170(class_1657 player) {
		owner = player;
	}
}
