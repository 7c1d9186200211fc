// Stand-in for a Bukkit server (not the real one), and the shortest console host that loads
// AdminNeedz the way a server does: one world, players typed in, their commands and acts.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final File pluginsFolder;
	private final World world = new World(this, "world");
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final StringBuilder printed = new StringBuilder();
	private PluginDescriptionFile description;
	private JavaPlugin plugin;
	/** The console holds every node. */
	private final CommandSender console = new CommandSender() {
		public boolean hasPermission(Permission permission) {
			return true;
		}

		public void sendMessage(String message) {
			print("[Console] " + message);
		}
	};

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			System.out.print(server.run(line));
		}
		server.disable();
	}

	/**
	 * Looks the name up exactly; Bukkit's getPlayer also takes a player whose name starts with it,
	 * ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Prints a line without its colour codes. */
	public void print(String line) {
		printed.append(line.replaceAll("\u00a7.", "")).append('\n');
	}

	/** Reads plugin.yml, creates the class that its main names and enables it. */
	public void enable() throws ReflectiveOperationException {
		description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
	}

	public void disable() {
		// Only calls onDisable, so listeners stay registered; Bukkit also unregisters every
		// listener of a plugin it disables.
		plugin.onDisable();
	}

	/** Takes one console line (a join, a console command, or a player's command or act) and returns what it printed. */
	public String run(String line) {
		printed.setLength(0);
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].equals("join")) {
				players.put(words[1], new Player(this, words[1], words.length > 2 && words[2].equals("op"), world.getSpawnLocation()));
				print(words[1] + " joined at " + world.getSpawnLocation());
			} else if (words[0].startsWith("/")) {
				command(console, words[0], Arrays.copyOfRange(words, 1, words.length));
			} else if (!players.containsKey(words[0])) {
				print("No player " + words[0] + " is online");
			} else {
				act(players.get(words[0]), words.length > 1 ? words[1] : "", Arrays.copyOfRange(words, Math.min(2, words.length), words.length));
			}
		} catch (RuntimeException e) {
			print("Cannot read: " + line + " (" + e + ")");
		}
		return printed.toString();
	}

	private void command(CommandSender sender, String verb, String[] args) {
		String label = verb.substring(1);
		Map<String, Object> command = description.getCommands().get(label);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else if (!plugin.onCommand(sender, new Command(), label, args)) {
			sender.sendMessage(String.valueOf(command.get("usage")));
		}
	}

	private void act(Player player, String verb, String[] args) {
		if (verb.startsWith("/")) {
			command(player, verb, args);
		} else if (verb.equals("move") || verb.equals("look")) {
			Location at = new Location(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
			if (verb.equals("move")) {
				player.teleport(at);
			} else {
				player.target = at;
			}
		} else if (verb.equals("hold")) {
			ItemStack item = new ItemStack(Material.valueOf(args[0].toUpperCase()), args.length > 1 ? Integer.parseInt(args[1]) : 1);
			if (player.getItemInHand().getType() != Material.AIR) {
				player.getInventory().contents.add(player.getItemInHand());
			}
			player.setItemInHand(item);
		} else if (verb.equals("hurt")) {
			double amount = Double.parseDouble(args[0]);
			EntityDamageEvent event = new EntityDamageEvent(player);
			pluginManager.callEvent(event);
			if (event.isCancelled()) {
				print("The damage to " + player.getName() + " is cancelled");
			} else {
				player.setHealth(Math.max(0, player.health - amount));
				print(player.getName() + " is hurt, health " + player.health);
			}
		} else if (verb.equals("dig")) {
			BlockDamageEvent event = new BlockDamageEvent();
			pluginManager.callEvent(event);
			print("The block at " + player.getTargetBlock(null, 50).getLocation() + (event.getInstaBreak() ? " broke at once" : " is being broken"));
		} else if (verb.equals("click")) {
			pluginManager.callEvent(new PlayerInteractEvent(player));
		} else if (verb.isEmpty()) {
			print(player.toString());
		} else {
			throw new IllegalArgumentException("no such act: " + verb);
		}
	}
}
