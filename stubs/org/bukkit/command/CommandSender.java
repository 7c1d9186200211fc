// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public interface CommandSender {

	boolean hasPermission(Permission permission);

	void sendMessage(String message);
}
