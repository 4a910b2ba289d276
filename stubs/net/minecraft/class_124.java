// Stand-in for Minecraft's Formatting, as console colour codes.
package net.minecraft;

public enum class_124 {
	field_1060("\u001b[32m"),
	field_1061("\u001b[31m");

	public final String code;

	class_124(String code) {
		this.code = code;
	}
}
