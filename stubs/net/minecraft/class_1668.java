// Stand-in for Minecraft's ExplosiveProjectileEntity.
package net.minecraft;

public class class_1668 extends class_1676 {
}
