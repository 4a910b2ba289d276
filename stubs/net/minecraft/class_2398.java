// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
	public static final String field_11203 = "minecraft:poof";
	public static final String field_11220 = "minecraft:totem_of_undying";
}
