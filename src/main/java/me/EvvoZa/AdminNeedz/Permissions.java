/*
 * Declares one permission node per command, each named under the AdminNeedz prefix. Main builds a
 * fresh instance whenever it needs a node: to register nodes in onEnable, to remove them in
 * onDisable and to test the sender in onCommand. The node names are what tie those uses together.
 * Each node is built with only a name, so it takes Bukkit's default, which grants it to operators.
 */
package me.EvvoZa.AdminNeedz;

import org.bukkit.permissions.Permission;

public class Permissions {

	//Commands Permissions
		public Permission canPerformHeal = new Permission("AdminNeedz.heal");
		public Permission canPerformSmite = new Permission("AdminNeedz.smite");
		public Permission canPerformSetHome = new Permission("AdminNeedz.sethome");
		public Permission canPerformHome = new Permission("AdminNeedz.home");
		public Permission canPerformKillall = new Permission("AdminNeedz.killall");
		public Permission canPerformGm = new Permission("AdminNeedz.gm");
		public Permission canPerformMOTD = new Permission("AdminNeedz.motd");
		public Permission canPerformTime = new Permission("AdminNeedz.time");
		public Permission canPerformSetSpawn = new Permission("AdminNeedz.setspawn");
		public Permission canPerformSpawn = new Permission("AdminNeedz.spawn");
		public Permission canPerformCi = new Permission("AdminNeedz.ci");
		public Permission canPerformMagic = new Permission("AdminNeedz.magic");
		public Permission canPerformHat = new Permission("AdminNeedz.hat");
		public Permission canPerformInstant = new Permission("AdminNeedz.instant");
		public Permission canPerformGod = new Permission("AdminNeedz.god");
		public Permission canPerformTrack = new Permission("AdminNeedz.track");
}
