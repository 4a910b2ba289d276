// Stand-in for Minecraft's BlockState: a block with its property values.
package net.minecraft;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public record class_2680(class_2248 block, Map<String, Object> values) {
	public Set<String> method_28501() {
		return values.keySet();
	}

	/**
	 * Adds a missing property; Minecraft throws instead.
	 */
	public class_2680 method_11657(String property, Object value) {
		Map<String, Object> changed = new TreeMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.toString());
	}
}
