// Stand-in for a Minecraft server (not a real one): it loads one plug-in jar, has one world, and
// reads "<player> <text>" lines from standard input, as if the players typed them in chat.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.TabCompleteEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = () -> "world";

	// The console and the players' messages are printed to out
	public StandInServer(PrintStream out) {
		this.out = out;
	}

	/**
	 * Start a server with the plug-in jar named first, and type the lines of standard input
	 * until it ends. A line whose text ends in a tab presses Tab instead of Enter.
	 */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; )
			server.type(line);
	}

	/**
	 * Load the plug-in in the jar or folder: read its plugin.yml, create its main class and enable it.
	 */
	public void load(File jar) throws Exception {
		Bukkit.setServer(this);
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
		((JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance()).onEnable();
	}

	/**
	 * Take a line "<player> <text>" as typed by that player, who joins on first use.
	 */
	public void type(String line) throws IOException {
		String[] words = line.split(" ", 2);
		String name = words[0], text = words.length > 1 ? words[1] : "";
		Player player = players.get(name);
		if (player == null) players.put(name, player = new StandInPlayer(name));

		if (text.endsWith("\t")) {
			TabCompleteEvent tab = new TabCompleteEvent(player, text.substring(0, text.length() - 1), new ArrayList<>());
			pluginManager.callEvent(tab);
			out.println(name + " <tab> " + String.join(" ", tab.getCompletions()));
			return;
		}
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
		pluginManager.callEvent(event);
		if (event.isCancelled()) return;
		String[] command = text.split(" ");
		if (command.length == 4 && command[0].equals("/tp")) {
			player.teleport(new Location(world, Double.parseDouble(command[1]), Double.parseDouble(command[2]), Double.parseDouble(command[3])));
		} else {
			out.println("Unknown command");
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public CommandSender getConsoleSender() {
		return out::println;
	}

	// A player starts at world 0 64 0, and is an operator when named in ops.txt
	private class StandInPlayer implements Player {

		private final String name;
		private final boolean op;
		private Location location = new Location(world, 0, 64, 0);

		StandInPlayer(String name) throws IOException {
			Path ops = Path.of("ops.txt");
			this.name = name;
			this.op = Files.exists(ops) && Files.readAllLines(ops).stream().anyMatch(op -> op.trim().equals(name));
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public boolean hasPermission(String permission) {
			return op;
		}

		@Override
		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		@Override
		public World getWorld() {
			return location.getWorld();
		}

		@Override
		public Location getLocation() {
			return location;
		}

		@Override
		public boolean teleport(Location location) {
			this.location = location;
			out.println(name + " is now at " + location.getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ());
			return true;
		}
	}
}
