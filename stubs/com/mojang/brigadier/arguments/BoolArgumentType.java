// Small replacement for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandSyntaxException;

public class BoolArgumentType {
	public static ArgumentType<Boolean> bool() {
		return word -> switch (word) {
			case "true" -> true;
			case "false" -> false;
			default -> throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + word + "'");
		};
	}
}
