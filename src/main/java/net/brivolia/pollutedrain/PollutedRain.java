/*
 * Drops random items, blocks or mobs near players at random intervals once started. On each
 * world's end-of-tick callback, summonRain counts down a shared static timer; when it reaches zero
 * it rains either on every player in that world or on the one player method_18779 returns.
 * createRain finds a point above the target, sends two effect bursts, then hands off to exactly
 * one of createMob, createItem or createFallingBlock, each of which draws a random registry entry.
 * The command classes write the public static settings directly, so changes apply from the next
 * tick. onInitialize fills the registry fields and must run before any rain.
 */
package net.brivolia.pollutedrain;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.brivolia.pollutedrain.command.SettingCommand;
import net.brivolia.pollutedrain.command.StartCommand;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1511;
import net.minecraft.class_1530;
import net.minecraft.class_1532;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1606;
import net.minecraft.class_1657;
import net.minecraft.class_1668;
import net.minecraft.class_1676;
import net.minecraft.class_1684;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2741;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_7922;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PollutedRain implements ModInitializer {
	public static final String MOD_ID = "polluted-rain";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Counts down only while hasStarted is true. The first rain after start comes once this runs
	 * out from 400; later values come from the min/max draw in summonRain.
	 */
	public static int ticksUntilNextRain = 400;
	public static int minRainTime = 200;
	public static int maxRainTime = 600;

	public static boolean allPlayers = false;
	public static boolean spawnItems = true;
	public static boolean spawnBlocks = true;
	public static boolean spawnMobs = true;
	public static boolean avoidNoGravityMobs = true;
	/**
	 * With 0, rain falls over the player's own column; any other value spreads it sideways in
	 * createRain.
	 */
	public static int maxRainHorizontalDistance = 0;
	/**
	 * Upper bound of the height added above the method_8598 position; createRain fixes the lower
	 * bound at 10.
	 */
	public static int maxRainHeight = 20;

	/**
	 * Registries that the create methods sample by index; they stay null until onInitialize
	 * assigns them.
	 */
	static class_7922<class_1299<?>> entityTypes;
	static class_7922<class_1792> items;
	static class_7922<class_2248> blocks;

	public static boolean hasStarted = false;

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		entityTypes = class_7923.field_41177;
		items = class_7923.field_41178;
		blocks = class_7923.field_41175;

		// Both command classes register a polluted-rain literal. Brigadier merges same-named
		// literal nodes, so start, end and setting all end up under one root.
		CommandRegistrationCallback.EVENT.register((commandDispatcher, commandRegistryAccess, registrationEnvironment) -> {
			StartCommand.register(commandDispatcher);
		});
		CommandRegistrationCallback.EVENT.register((commandDispatcher, commandRegistryAccess, registrationEnvironment) -> {
			SettingCommand.register(commandDispatcher);
		});

		// Fabric fires this once per loaded world each server tick, and all worlds share the same
		// static countdown.
		ServerTickEvents.END_WORLD_TICK.register(this::summonRain);
	}

	public void summonRain(class_3218 world) {
		if (!hasStarted) {
			return;
		}

		// The decrement comes before the players check. In a world with no players the counter
		// keeps sinking below zero, and rain fires on the first later call whose world has
		// players.
		ticksUntilNextRain--;
		if (ticksUntilNextRain > 0) {
			return;
		}

		List<class_3222> players = new ArrayList<>(world.method_18456());
		if (players.isEmpty()) return;

		// The next delay is drawn from minRainTime to maxRainTime; the commands do not check that
		// min stays at or below max, so the two are taken in either order.
		ticksUntilNextRain = world.field_9229.method_39332(Math.min(minRainTime, maxRainTime), Math.max(minRainTime, maxRainTime));
		// When allPlayers is off, only the player from method_18779 is targeted, and only if it is
		// non-null and method_5805 is true.
		if (allPlayers) {
			players.forEach(PollutedRain::createRain);
		} else {
			class_3222 targetedPlayer = world.method_18779();
			if (targetedPlayer != null && targetedPlayer.method_5805()) {
				createRain(targetedPlayer);
			}
		}
	}

	public static void createItem(class_1937 world, class_2338 pos) {
		// Draws an index below the registry size and takes that entry, so any registered item can
		// be chosen.
		class_1792 item = items.method_10200(world.field_9229.method_43048(items.method_10204()));
		// Centred on pos horizontally (x and z plus 0.5), at pos's own y.
		world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, new class_1799(item)));
	}

	public static void createMob(class_1937 world, class_2338 upPos, class_2338 pos, class_1657 targetedPlayer) {
		class_1299<?> entityType = entityTypes.method_10200(world.field_9229.method_43048(entityTypes.method_10204()));
		// If method_47821 returns null, every instanceof test below is false and nothing further
		// happens.
		class_1297 entity = entityType.method_47821((class_3218) world, upPos, class_3730.field_16461);
		// Mobs that don't fall on their own are either removed or put down at ground level
		if (
				entity instanceof class_1511
				|| entity instanceof class_1532
				|| entity instanceof class_1295
				|| entity instanceof class_1530
				|| entity instanceof class_1606
		) {
			if (avoidNoGravityMobs) {
				entity.method_31472();
			} else {
				// pos keeps the y of the player's block or offset column, not the raised height of
				// upPos.
				entity.method_23327(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
			}
		}
		// Two unrelated types get method_7432 and a third gets method_6170, each with
		// targetedPlayer.
		if (entity instanceof class_1684) {
			((class_1684) entity).method_7432(targetedPlayer);
		}
		if (entity instanceof class_1321) {
			((class_1321) entity).method_6170(targetedPlayer);
		}
		if (entity instanceof class_1676) {
			((class_1676) entity).method_7432(targetedPlayer);
		}
		if (entity instanceof class_1668) {
			// Passes (0, -0.2, 0) to method_18800: a negative y value with no x or z part.
			entity.method_18800(0, -0.2, 0);
		}
	}

	public static void createFallingBlock(class_1937 world, class_2338 pos) {
		class_2248 block = blocks.method_10200(world.field_9229.method_43048(blocks.method_10204()));
		// The contains check limits method_11657 to states that carry field_12508.
		if (block.method_9564().method_28501().contains(class_2741.field_12508)) {
			world.method_8501(pos, block.method_9564().method_11657(class_2741.field_12508, false));
		} else {
			world.method_8501(pos, block.method_9564());
		}
		// Reads the state back after method_8501 has written it, so method_40005 gets exactly what
		// was placed, including the field_12508 change.
		class_1540.method_40005(world, pos, world.method_8320(pos));
	}

	public static void createRain(class_1657 targetedPlayer) {
		// The cast holds when called from summonRain, whose players all come from a class_3218.
		class_3218 world = (class_3218) targetedPlayer.method_37908();
		class_2338 pos;
		if (maxRainHorizontalDistance == 0) {
			pos = targetedPlayer.method_24515();
		} else {
			// Example: with distance 5, each axis gets method_43048(10) minus 5, drawn separately
			// for x and z. y stays unchanged because the height is set next.
			pos = targetedPlayer.method_24515().method_10069(
					world.field_9229.method_43048(maxRainHorizontalDistance * 2) - maxRainHorizontalDistance, 0,
					world.field_9229.method_43048(maxRainHorizontalDistance * 2) - maxRainHorizontalDistance);
		}
		// Starts from the method_8598 result for pos and raises it by a draw from 10 to
		// maxRainHeight (default 20).
		class_2338 rainPos = world.method_8598(class_2902.class_2903.field_13202, pos).method_10086(world.field_9229.method_39332(10, maxRainHeight));

		// These effects are sent before the kind check, so they still appear when all three spawn
		// switches are off and nothing else is created.
		world.method_65096(class_2398.field_11203, rainPos.method_10263() + 0.5, rainPos.method_10264(), rainPos.method_10260() + 0.5, 32, 0.0D, 0.0D, 0.0D, 0.1D);
		world.method_65096(class_2398.field_11220, rainPos.method_10263() + 0.5, rainPos.method_10264(), rainPos.method_10260() + 0.5, 64, 0.0D, 0.0D, 0.0D, 0.2D);

		// Each enabled kind gets one entry. With items and mobs on, the list is [2, 1], and the
		// draw over its size chooses between them.
		List<Integer> possibleRainTypes = new ArrayList<>();
		if (spawnBlocks) {
			possibleRainTypes.add(3);
		}
		if (spawnItems) {
			possibleRainTypes.add(2);
		}
		if (spawnMobs) {
			possibleRainTypes.add(1);
		}
		if (possibleRainTypes.isEmpty()) {
			return;
		}
		int rainType = possibleRainTypes.get(world.field_9229.method_43048(possibleRainTypes.size()));
		// Codes: 1 is a mob, 2 an item, 3 a falling block.
		if (rainType == 1) {
			createMob(world, rainPos, pos, targetedPlayer);
		} else if (rainType == 2) {
			createItem(world, rainPos);
		} else if (rainType == 3) {
			createFallingBlock(world, rainPos);
		}
	}
}
