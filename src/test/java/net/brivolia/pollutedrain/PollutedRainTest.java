/*
 * Exercises the mod's commands and tick listener on a fake server. Main.load registers the mod
 * once for the whole class, and reset restores PollutedRain's static settings and reseeds the
 * world random before each test, so results repeat. run sends a command from a permission-level-2
 * source whose replies collect in feedback. tick fires every end-of-world-tick listener on the
 * single world, and rain forces the countdown so the next tick rains. fallen is every non-player
 * entity, which is how each test counts what the rain dropped.
 */
package net.brivolia.pollutedrain;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.CommandSyntaxException;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;
import net.minecraft.server.Main;

class PollutedRainTest {
	/**
	 * Entity types the rain must hold back while avoidNoGravityMobs is on, and must set down at
	 * the player's feet once it is off.
	 */
	static final List<Class<?>> FLOATING = List.of(class_1511.class, class_1532.class, class_1295.class, class_1530.class, class_1606.class);
	static CommandDispatcher<class_2168> dispatcher;
	final List<class_2561> feedback = new ArrayList<>();
	final class_3218 world = new class_3218();
	/**
	 * Must follow world, which join uses; JUnit builds a new instance per test, so each test
	 * starts with Steve alone at x 0.5.
	 */
	final class_3222 steve = join("Steve", 0);

	@BeforeAll
	static void load() throws Exception {
		dispatcher = Main.load();
	}

	@BeforeEach
	void reset() {
		PollutedRain.hasStarted = false;
		PollutedRain.ticksUntilNextRain = 400;
		PollutedRain.minRainTime = 200;
		PollutedRain.maxRainTime = 600;
		PollutedRain.allPlayers = false;
		PollutedRain.spawnItems = true;
		PollutedRain.spawnBlocks = true;
		PollutedRain.spawnMobs = true;
		PollutedRain.avoidNoGravityMobs = true;
		// A fixed seed makes every random draw, and so every assertion on what falls, the same on
		// each run.
		world.field_9229.setSeed(7);
	}

	class_3222 join(String name, int x) {
		class_3222 player = new class_3222(name, x);
		world.method_8649(player);
		return player;
	}

	int run(String command) throws CommandSyntaxException {
		// Level 2 gets past the mod's permission check, while the first test shows that a level-1
		// source is refused.
		return dispatcher.execute("polluted-rain " + command, new class_2168(2, feedback::add));
	}

	String said() {
		return feedback.get(feedback.size() - 1).getString();
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(world));
		}
	}

	void rain(int times) {
		for (int i = 0; i < times; i++) {
			// A countdown of 1 lets the very next tick rain, whatever the tick settings are.
			PollutedRain.ticksUntilNextRain = 1;
			tick(1);
		}
	}

	List<class_1297> fallen() {
		return world.entities.stream().filter(entity -> !(entity instanceof class_3222)).toList();
	}

	@Test
	void startAndEndTurnTheRainOnAndOff() throws Exception {
		PollutedRain.spawnMobs = false;
		tick(400);
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("polluted-rain start", new class_2168(1, feedback::add)));
		assertEquals(0, run("end"));
		assertEquals("Game hasn't started yet!", said());
		assertEquals(1, run("start"));
		assertEquals(0, run("start"));
		assertEquals("Game has already started!", said());
		// Index 1 is the first start's reply, because the refused end wrote index 0.
		assertEquals(class_124.field_1061, feedback.get(1).formatting);
		// The countdown of 400 from reset runs out on the 400th tick after start, dropping one
		// entity.
		tick(399);
		assertEquals(0, fallen().size());
		tick(1);
		assertEquals(1, fallen().size());
		assertEquals(1, run("end"));
		tick(600);
		assertEquals(1, fallen().size());
	}

	@Test
	void tickSettingsBoundTheNextCountdown() throws Exception {
		run("setting minTicksUntilNextRain 30");
		assertEquals("Fewest ticks until the next rain set to 30", said());
		run("setting maxTicksUntilNextRain 30");
		assertEquals("Most ticks until the next rain set to 30", said());
		assertEquals(class_124.field_1060, feedback.get(1).formatting);
		run("start");
		tick(400);
		// With both bounds at 30, the countdown drawn after the first rain is 30.
		assertEquals(30, PollutedRain.ticksUntilNextRain);
		run("setting maxTicksUntilNextRain 20");
		tick(30);
		// Even with the minimum of 30 above the new maximum of 20, the next drawn countdown stays
		// between 20 and 30.
		assertTrue(PollutedRain.ticksUntilNextRain >= 20 && PollutedRain.ticksUntilNextRain <= 30);
		assertThrows(CommandSyntaxException.class, () -> run("setting maxTicksUntilNextRain 9"));
		assertThrows(CommandSyntaxException.class, () -> run("setting minTicksUntilNextRain 4"));
	}

	@Test
	void rainOnAllPlayersRainsOverEach() throws Exception {
		join("Alex", 16);
		PollutedRain.spawnMobs = false;
		run("start");
		rain(1);
		assertEquals(1, fallen().size());
		run("setting rainOnAllPlayers true");
		assertEquals("Rain on all players set to true", said());
		rain(1);
		// skip(1) drops the first rain's single entity, which fell over whichever player was
		// picked; the block centres 0.5 and 16.5 show one entity above each player.
		assertEquals(List.of(0.5, 16.5), fallen().stream().skip(1).map(entity -> entity.x).sorted().toList());
	}

	@Test
	void onlyTheKindsLeftOnFall() throws Exception {
		run("start");
		run("setting shouldSpawnMobs false");
		run("setting shouldSpawnItems false");
		rain(20);
		assertEquals(20, fallen().size());
		assertTrue(fallen().stream().allMatch(class_1540.class::isInstance));
		run("setting shouldSpawnBlocks false");
		assertEquals(List.of("Mobs in the rain set to false", "Items in the rain set to false", "Blocks in the rain set to false",
				"Mobs, items and blocks are all off: nothing will fall in the rain"), feedback.stream().map(class_2561::getString).toList());
		rain(20);
		assertEquals(20, fallen().size());
	}

	@Test
	void floatingMobsAreRemovedOrSetDownAtThePlayer() throws Exception {
		PollutedRain.spawnItems = false;
		PollutedRain.spawnBlocks = false;
		run("start");
		rain(100);
		assertTrue(fallen().stream().noneMatch(entity -> FLOATING.contains(entity.getClass())));
		run("setting shouldSpawnFloatingMobs true");
		assertEquals("Floating mobs in the rain set to true", said());
		rain(100);
		List<class_1297> floating = fallen().stream().filter(entity -> FLOATING.contains(entity.getClass())).toList();
		assertFalse(floating.isEmpty());
		floating.forEach(entity -> assertEquals(List.of(0.5, 64.0, 0.5), List.of(entity.x, entity.y, entity.z)));
	}

	@Test
	void rainFallsTenToTwentyBlocksAboveThePlayer() throws Exception {
		run("start");
		rain(300);
		for (class_1297 entity : fallen()) {
			assertEquals(List.of(0.5, 0.5), List.of(entity.x, entity.z));
			// The player stands at 64, so 74 to 84 is 10 to 20 blocks above.
			assertTrue(entity.y >= 74 && entity.y <= 84, entity.toString());
			if (entity instanceof class_1321 || entity instanceof class_1676) {
				assertEquals(steve, entity.owner);
			}
			if (entity instanceof class_1668) {
				assertEquals(-0.2, entity.velocityY);
			}
			if (entity instanceof class_1540 block && block.state.method_28501().contains("waterlogged")) {
				assertEquals(false, block.state.values().get("waterlogged"));
			}
		}
		List<Class<?>> kinds = fallen().stream().<Class<?>>map(Object::getClass).toList();
		assertTrue(kinds.containsAll(List.of(class_1542.class, class_1540.class, class_1297.class, class_1321.class, class_1668.class)));
	}

	@Test
	void rainWaitsForAPlayer() throws Exception {
		PollutedRain.spawnMobs = false;
		// Removing Steve leaves no player, so the 500 ticks pass the 400-tick countdown with
		// nothing to rain on; one tick after Alex joins, rain falls over him.
		world.entities.clear();
		run("start");
		tick(500);
		join("Alex", 16);
		tick(1);
		assertEquals(16.5, fallen().get(0).x);
	}
}
