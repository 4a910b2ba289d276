// Stand-in for Minecraft's FallingBlockEntity.
package net.minecraft;

public class class_1540 extends class_1297 {
	public class_2680 state;

	/**
	 * Keeps waterlogged set; Minecraft's clears it.
	 */
	public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
		world.method_8501(pos, null);
		class_1540 entity = new class_1299<>("minecraft:falling_block " + state, class_1540::new).method_47821((class_3218) world, pos, null);
		entity.state = state;
		return entity;
	}
}
