// Stand-in for the Bukkit server API, not the real server.
// The hand is one of the inventory's stacks; an empty hand holds AIR, as on a server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

	public static final ItemStack EMPTY = new ItemStack(Material.AIR, 0);

	public final List<ItemStack> contents = new ArrayList<ItemStack>();
	public ItemStack hand = EMPTY;
	public ItemStack helmet;

	public void clear() {
		contents.clear();
		hand = EMPTY;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}
}
