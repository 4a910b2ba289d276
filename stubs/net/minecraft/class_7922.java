// Stand-in for Minecraft's DefaultedRegistry: its entries in order.
package net.minecraft;

import java.util.List;

public record class_7922<T>(List<T> entries) {
	/**
	 * An index out of range throws here; Minecraft's returns the default entry.
	 */
	public T method_10200(int index) {
		return entries.get(index);
	}

	public int method_10204() {
		return entries.size();
	}
}
