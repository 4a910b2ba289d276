// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandNode;
import com.mojang.brigadier.arguments.ArgumentType;

public class class_2170 {
	/**
	 * Returns a node; Minecraft returns a builder.
	 */
	public static CommandNode<class_2168> method_9247(String literal) {
		return new CommandNode<>(literal, null);
	}

	public static CommandNode<class_2168> method_9244(String name, ArgumentType<?> type) {
		return new CommandNode<>(name, type);
	}

	public enum class_5364 {
		field_25421
	}
}
