/*
 * Adds start and end under polluted-rain; they flip PollutedRain.hasStarted, the flag summonRain
 * checks first. Each replies with an error and returns 0 when the flag is already in the requested
 * state, and succeeds silently otherwise.
 */
package net.brivolia.pollutedrain.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.brivolia.pollutedrain.PollutedRain;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class StartCommand {
	public static void register(CommandDispatcher<class_2168> dispatcher) {
		dispatcher.register(class_2170.method_9247("polluted-rain")
				.requires(c -> c.method_9259(2))
				.then(class_2170.method_9247("start")
						.executes(StartCommand::start))
				.then(class_2170.method_9247("end")
						.executes(StartCommand::end))
		);
	}

	/**
	 * Ending only clears the flag. ticksUntilNextRain keeps its value, so a later start resumes
	 * that countdown rather than going back to 400.
	 */
	private static int end(CommandContext<class_2168> context) {
		if (PollutedRain.hasStarted) {
			PollutedRain.hasStarted = false;
			return 1;
		} else {
			context.getSource().method_9226(() -> class_2561.method_43470(
					"Game hasn't started yet!")
					.method_27692(class_124.field_1061), true
			);
			return 0;
		}
	}

	private static int start(CommandContext<class_2168> context) {
		if (PollutedRain.hasStarted) {
			context.getSource().method_9226(() -> class_2561.method_43470(
					"Game has already started!")
					.method_27692(class_124.field_1061), true
			);
			return 0;
		} else {
			PollutedRain.hasStarted = true;
			return 1;
		}
	}
}
