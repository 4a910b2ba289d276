// Stand-in for Minecraft's AbstractDecorationEntity.
package net.minecraft;

public class class_1530 extends class_1297 {
}
