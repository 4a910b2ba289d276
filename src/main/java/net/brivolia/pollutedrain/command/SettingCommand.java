/*
 * Registers the polluted-rain setting subcommands. Each takes one argument, writes it straight
 * into a static field of PollutedRain and echoes the new value to the command source. The three
 * spawn toggles then call checkIfNoRain, which adds a warning when all of them are off. No value
 * is checked against any other field.
 */
package net.brivolia.pollutedrain.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.brivolia.pollutedrain.PollutedRain;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class SettingCommand {
	public static void register(CommandDispatcher<class_2168> dispatcher) {
		// The method_9259(2) requirement must pass before any setting runs; StartCommand uses the
		// same check on the shared root.
		dispatcher.register(class_2170.method_9247("polluted-rain")
				.requires(c -> c.method_9259(2))
					.then(class_2170.method_9247("setting")
						.then(class_2170.method_9247("maxTicksUntilNextRain")
								.then(class_2170.method_9244("max-ticks", IntegerArgumentType.integer(10))
										.executes(SettingCommand::changeMaxRainTicks)
								)
						)
						.then(class_2170.method_9247("minTicksUntilNextRain")
								.then(class_2170.method_9244("min-ticks", IntegerArgumentType.integer(5))
										.executes(SettingCommand::changeMinRainTicks)
								)
						)
						.then(class_2170.method_9247("rainOnAllPlayers")
								.then(class_2170.method_9244("all-players", BoolArgumentType.bool())
										.executes(SettingCommand::changeAllPlayers)
								)
						)
						.then(class_2170.method_9247("shouldSpawnMobs")
								.then(class_2170.method_9244("spawn-mobs", BoolArgumentType.bool())
										.executes(SettingCommand::changeSpawnMobs)
								)
						)
						.then(class_2170.method_9247("shouldSpawnItems")
								.then(class_2170.method_9244("spawn-items", BoolArgumentType.bool())
										.executes(SettingCommand::changeSpawnItems)
								)
						)
						.then(class_2170.method_9247("shouldSpawnBlocks")
								.then(class_2170.method_9244("spawn-blocks", BoolArgumentType.bool())
										.executes(SettingCommand::changeSpawnBlocks)
								)
						)
						.then(class_2170.method_9247("shouldSpawnFloatingMobs")
								.then(class_2170.method_9244("spawn-floating-mobs", BoolArgumentType.bool())
										.executes(SettingCommand::changeSpawnFloatingMobs)
								)
						)
				)
		);
	}

	/**
	 * Only warns and never changes a setting. With all three switches off, createRain still sends
	 * its effects but spawns nothing.
	 */
	private static void checkIfNoRain(CommandContext<class_2168> context) {
		if (!PollutedRain.spawnBlocks && !PollutedRain.spawnItems && !PollutedRain.spawnMobs) {
			context.getSource().method_9226(() -> class_2561.method_43471(
					"commands.polluted-rain.no-rain")
					.method_27692(class_124.field_1061), true
			);
		}
	}

	/**
	 * Each handler follows the same steps: read the argument by the name used in register, write
	 * the static field, echo a message, and return 1 as Brigadier's success result.
	 */
	private static int changeMaxRainTicks(CommandContext<class_2168> context) {
		int ticks = context.getArgument("max-ticks", Integer.class);
		// The countdown already running keeps its value; the new bound applies from the next draw
		// in summonRain.
		PollutedRain.maxRainTime = ticks;
		// getString resolves the translation key to plain text on the server. String.format then
		// inserts ticks, and method_43470 wraps the result as literal text.
		context.getSource().method_9226(() -> class_2561.method_43470(
				String.format(class_2561.method_43471(
						"commands.polluted-rain.max-ticks")
				.getString(), ticks))
				.method_27692(class_124.field_1060), true
		);
		return 1;
	}

	private static int changeMinRainTicks(CommandContext<class_2168> context) {
		int ticks = context.getArgument("min-ticks", Integer.class);
		PollutedRain.minRainTime = ticks;
		context.getSource().method_9226(() -> class_2561.method_43470(
				String.format(class_2561.method_43471(
						"commands.polluted-rain.min-ticks")
				.getString(), ticks))
				.method_27692(class_124.field_1060), true
		);
		return 1;
	}

	private static int changeAllPlayers(CommandContext<class_2168> context) {
		boolean all = context.getArgument("all-players", Boolean.class);
		// summonRain reads this on every rain, so the next rain already uses the new choice.
		PollutedRain.allPlayers = all;
		context.getSource().method_9226(() -> class_2561.method_43470(
				String.format(class_2561.method_43471(
						"commands.polluted-rain.all-players")
				.getString(), all))
				.method_27692(class_124.field_1060), true
		);
		return 1;
	}

	private static int changeSpawnBlocks(CommandContext<class_2168> context) {
		boolean spawn = context.getArgument("spawn-blocks", Boolean.class);
		PollutedRain.spawnBlocks = spawn;
		context.getSource().method_9226(() -> class_2561.method_43470(
				String.format(class_2561.method_43471(
								"commands.polluted-rain.spawn-blocks")
						.getString(), spawn))
				.method_27692(class_124.field_1060), true
		);
		// Runs after the confirmation, so any warning arrives as a second message.
		checkIfNoRain(context);
		return 1;
	}

	private static int changeSpawnMobs(CommandContext<class_2168> context) {
		boolean spawn = context.getArgument("spawn-mobs", Boolean.class);
		PollutedRain.spawnMobs = spawn;
		context.getSource().method_9226(() -> class_2561.method_43470(
				String.format(class_2561.method_43471(
								"commands.polluted-rain.spawn-mobs")
						.getString(), spawn))
				.method_27692(class_124.field_1060), true
		);
		checkIfNoRain(context);
		return 1;
	}

	private static int changeSpawnItems(CommandContext<class_2168> context) {
		boolean spawn = context.getArgument("spawn-items", Boolean.class);
		PollutedRain.spawnItems = spawn;
		context.getSource().method_9226(() -> class_2561.method_43470(
				String.format(class_2561.method_43471(
								"commands.polluted-rain.spawn-items")
						.getString(), spawn))
				.method_27692(class_124.field_1060), true
		);
		checkIfNoRain(context);
		return 1;
	}

	private static int changeSpawnFloatingMobs(CommandContext<class_2168> context) {
		boolean spawn = context.getArgument("spawn-floating-mobs", Boolean.class);
		// The argument is the inverse of avoidNoGravityMobs. True lets createMob move the five
		// listed types to pos instead of removing them. No checkIfNoRain call here, since the
		// three spawn switches are untouched.
		PollutedRain.avoidNoGravityMobs = !spawn;
		context.getSource().method_9226(() -> class_2561.method_43470(
				String.format(class_2561.method_43471(
								"commands.polluted-rain.spawn-floating-mobs")
						.getString(), spawn))
				.method_27692(class_124.field_1060), true
		);
		return 1;
	}
}
