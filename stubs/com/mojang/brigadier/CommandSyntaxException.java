// Small replacement for Brigadier's CommandSyntaxException: a refused input, with a readable message.
package com.mojang.brigadier;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
