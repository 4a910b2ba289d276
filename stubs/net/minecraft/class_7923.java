// Stand-in for Minecraft's Registries: a few real ids each.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_7923 {
	public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(List.of(
			new class_1299<>("minecraft:zombie", class_1297::new),
			new class_1299<>("minecraft:wolf", class_1321::new),
			new class_1299<>("minecraft:arrow", class_1676::new),
			new class_1299<>("minecraft:ender_pearl", class_1684::new),
			new class_1299<>("minecraft:fireball", class_1668::new),
			new class_1299<>("minecraft:end_crystal", class_1511::new),
			new class_1299<>("minecraft:leash_knot", class_1532::new),
			new class_1299<>("minecraft:area_effect_cloud", class_1295::new),
			new class_1299<>("minecraft:painting", class_1530::new),
			new class_1299<>("minecraft:shulker", class_1606::new),
			new class_1299<class_3222>("minecraft:player", null)));
	public static final class_7922<class_1792> field_41178 = new class_7922<>(List.of(
			new class_1792("minecraft:diamond"), new class_1792("minecraft:apple"), new class_1792("minecraft:stick")));
	public static final class_7922<class_2248> field_41175 = new class_7922<>(List.of(
			new class_2248("minecraft:sand", Map.of()), new class_2248("minecraft:stone", Map.of()),
			new class_2248("minecraft:oak_slab", Map.of("type", "bottom", class_2741.field_12508, false))));
}
