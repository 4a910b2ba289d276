// Stand-in for Minecraft's Block: an id and the properties of its default state.
package net.minecraft;

import java.util.Map;

public record class_2248(String id, Map<String, Object> defaults) {
	public class_2680 method_9564() {
		return new class_2680(this, defaults);
	}

	@Override
	public String toString() {
		return id;
	}
}
