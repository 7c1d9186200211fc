// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender, Entity {

	private final Server server;
	private final String name;
	private final boolean op;
	public double health = 20;
	public int fireTicks;
	public GameMode gameMode = GameMode.SURVIVAL;
	private Location location;
	public Location target;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(Server server, String name, boolean op, Location location) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.location = location;
	}

	/** An op holds every node; anyone else none, the default of a new Permission. */
	public boolean hasPermission(Permission permission) {
		// The node is ignored; Bukkit also weighs permissions attached to the player and a node's
		// default, such as TRUE or NOT_OP.
		return op;
	}

	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	/** The block the player looks at; until he has looked, the block at his feet. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		// Both arguments are ignored; Bukkit traces the line of sight up to maxDistance blocks.
		return new Block(target != null ? target : location);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.hand;
	}

	public void setItemInHand(ItemStack item) {
		inventory.hand = item != null ? item : PlayerInventory.EMPTY;
	}

	@Override
	public String toString() {
		return name + ": health " + health + ", fire ticks " + fireTicks + ", " + gameMode + ", at " + location
				+ ", hand " + inventory.hand + ", helmet " + inventory.helmet + ", inventory " + inventory.contents;
	}
}
