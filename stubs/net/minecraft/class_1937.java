// Stand-in for Minecraft's World: flat, its surface at one height, keeping the entities and blocks it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public static final int SURFACE = 64;
	public final class_5819 field_9229 = new class_5819();
	public final List<class_1297> entities = new ArrayList<>();
	public final Map<class_2338, class_2680> blocks = new HashMap<>();

	public boolean method_8649(class_1297 entity) {
		entity.world = this;
		entities.add(entity);
		System.out.println("added " + entity);
		return true;
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
		System.out.println("block at " + pos + " set to " + (state == null ? "air" : state));
		return true;
	}

	/**
	 * Unset positions give null here; Minecraft gives an air state.
	 */
	public class_2680 method_8320(class_2338 pos) {
		return blocks.get(pos);
	}

	/**
	 * Ignores the heightmap argument.
	 */
	public class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
		return new class_2338(pos.method_10263(), SURFACE, pos.method_10260());
	}
}
