// Small replacement for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandSyntaxException;

public class IntegerArgumentType {
	public static ArgumentType<Integer> integer(int min) {
		return word -> {
			try {
				int value = Integer.parseInt(word);
				if (value >= min) {
					return value;
				}
			} catch (NumberFormatException e) {
				// refused below, as a number under the minimum is
			}
			throw new CommandSyntaxException("Expected an integer of at least " + min + " but found '" + word + "'");
		};
	}
}
