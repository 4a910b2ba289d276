// Stand-in for the dedicated server: loads the mods on the class path, then ticks one flat world and runs console commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.CommandSyntaxException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Main {
	public static CommandDispatcher<class_2168> load() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			JsonObject mod = new Gson().fromJson(new InputStreamReader(url.openStream()), JsonObject.class);
			// Reads entrypoints only as plain class names; Fabric also accepts objects naming an
			// adapter.
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
				((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
			}
			URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null) {
				Map<String, String> translations = new Gson().fromJson(new InputStreamReader(lang.openStream()), Map.class);
				class_2561.translations.putAll(translations);
			}
		}
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		// Passes null as the registry access, which Fabric always supplies.
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, class_2170.class_5364.field_25421));
		return dispatcher;
	}

	public static void main(String[] args) throws Exception {
		CommandDispatcher<class_2168> dispatcher = load();
		class_3218 world = new class_3218();
		for (int i = 0; i < args.length; i++) {
			world.method_8649(new class_3222(args[i], i * 16));
		}
		class_2168 console = new class_2168(4, text -> System.out.println(text.formatting.code + text.getString() + "\u001b[0m"));
		// Ticks and typed commands take turns on this one thread, as on a real server.
		ScheduledExecutorService server = Executors.newSingleThreadScheduledExecutor();
		server.scheduleAtFixedRate(() -> {
			try {
				// Fires only the end-of-world-tick event, for one world; Fabric also fires server
				// and start-of-tick events.
				ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(world));
			} catch (RuntimeException e) {
				// a real server crashes here too
				e.printStackTrace();
				System.exit(1);
			}
		}, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String command = line.strip().replaceFirst("^/", "");
			server.execute(() -> {
				try {
					dispatcher.execute(command, console);
				} catch (CommandSyntaxException e) {
					System.out.println("\u001b[31m" + e.getMessage() + "\u001b[0m");
				}
			});
		}
		server.shutdown();
	}
}
