// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
	public List<class_3222> method_18456() {
		return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
	}

	public class_3222 method_18779() {
		List<class_3222> players = method_18456();
		return players.isEmpty() ? null : players.get(field_9229.method_43048(players.size()));
	}

	/**
	 * Only prints; Minecraft sends the particles to players.
	 */
	public void method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.println(count + " " + particle + " particles at " + x + " " + y + " " + z);
	}
}
