// Stand-in for Minecraft's ServerCommandSource: a permission level and an output for feedback.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

public record class_2168(int level, Consumer<class_2561> output) {
	public boolean method_9259(int level) {
		return this.level >= level;
	}

	/**
	 * broadcastToOps is ignored here; Minecraft may also relay feedback to other operators.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		output.accept(feedback.get());
	}
}
