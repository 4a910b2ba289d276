// Small replacement for Brigadier's CommandDispatcher: a tree of nodes, one word of input to a node.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);

	public void register(CommandNode<S> node) {
		root.then(node);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		// Brigadier refuses repeated spaces; this stub merges them.
		for (String word : input.trim().split(" +")) {
			node = node.child(word, source, arguments);
		}
		if (node.command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
