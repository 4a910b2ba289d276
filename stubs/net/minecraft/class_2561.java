// Stand-in for Minecraft's Text: a string, translated from the loaded translations, and its colour.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.Message;

public class class_2561 implements Message {
	public static final Map<String, String> translations = new HashMap<>();
	private final String string;
	public class_124 formatting;

	private class_2561(String string) {
		this.string = string;
	}

	public static class_2561 method_43470(String string) {
		return new class_2561(string);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(translations.getOrDefault(key, key));
	}

	/**
	 * Keeps only the last formatting; Minecraft adds each to the style.
	 */
	public class_2561 method_27692(class_124 formatting) {
		this.formatting = formatting;
		return this;
	}

	@Override
	public String getString() {
		return string;
	}
}
