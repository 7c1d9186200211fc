// Stand-in for the Bukkit server API, not the real server.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), AQUA('b'), GOLD('6'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
