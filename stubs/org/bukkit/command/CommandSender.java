// Stand-in for the Bukkit server API (not the real server): only what AdminNeedz calls.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public interface CommandSender {

	boolean hasPermission(Permission permission);

	void sendMessage(String message);
}
