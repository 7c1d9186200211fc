/*
 * Handles the plugin's enable and disable steps and every one of its commands. On enable it writes
 * the default config and registers the permission nodes declared in Permissions, and on disable it
 * removes them again. onCommand picks a branch by the typed label, checks that command's node, and
 * then acts on the sender, on a named online player, on the world or on the config. The magic,
 * instant and god commands flip static flags in booleans and then register or unregister the
 * listener instances held in this class's fields, so each flag matches its listener's
 * registration.
 */
package me.EvvoZa.AdminNeedz;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

//Imports quite a few libraries

public class Main extends JavaPlugin {

	//Creates the event listeners
	public final boomstick bs = new boomstick();
	/**
	 * Each listener is kept as one long-lived instance, as bs is. HandlerList.unregisterAll can
	 * then remove the same object that registerEvents added.
	 */
	public final thor th = new thor();
	public final InstantBreak ib = new InstantBreak();
	public final godmode gm = new godmode();
	
	public static Main plugin;
	
	//Adds console output
	public final Logger logger = Logger.getLogger("Minecraft");
	
	
	/**
	 * Undoes onEnable by removing each node by name. A later enable can then add the nodes again,
	 * because the plugin manager rejects a node name that is already registered. The config is
	 * saved last.
	 */
	public void onDisable() {
		//When plugin is disabled
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Disabled With [0] Errors...");
		getServer().getPluginManager().removePermission(new Permissions().canPerformHeal);
		getServer().getPluginManager().removePermission(new Permissions().canPerformSmite);
		getServer().getPluginManager().removePermission(new Permissions().canPerformMOTD);
		getServer().getPluginManager().removePermission(new Permissions().canPerformKillall);
		getServer().getPluginManager().removePermission(new Permissions().canPerformHome);
		getServer().getPluginManager().removePermission(new Permissions().canPerformSetHome);
		getServer().getPluginManager().removePermission(new Permissions().canPerformGm);
		getServer().getPluginManager().removePermission(new Permissions().canPerformTime);
		getServer().getPluginManager().removePermission(new Permissions().canPerformSetSpawn);
		getServer().getPluginManager().removePermission(new Permissions().canPerformSpawn);
		getServer().getPluginManager().removePermission(new Permissions().canPerformCi);
		getServer().getPluginManager().removePermission(new Permissions().canPerformMagic);
		getServer().getPluginManager().removePermission(new Permissions().canPerformHat);
		getServer().getPluginManager().removePermission(new Permissions().canPerformInstant);
		getServer().getPluginManager().removePermission(new Permissions().canPerformGod);
		getServer().getPluginManager().removePermission(new Permissions().canPerformTrack);
		saveConfig();
	}

	/**
	 * Loads the config with its defaults and registers the sixteen nodes that onCommand checks.
	 */
	public void onEnable() {
		//When plugin is enabled
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled With [0] Errors...");
		//Copies defualt config file to server
		getConfig().options().copyDefaults(true);
		// copyDefaults(true) fills keys that are missing from the config with values from the
		// default config packaged with the plugin. saveConfig then writes the merged result to the
		// data folder.
		saveConfig();
		//Adds Permissions
		PluginManager pm = this.getServer().getPluginManager();
		// A new Permissions object is built for every node. Only the node names tie these
		// registrations to the checks in onCommand.
		pm.addPermission(new Permissions().canPerformHeal);
		pm.addPermission(new Permissions().canPerformSmite);
		pm.addPermission(new Permissions().canPerformMOTD);
		pm.addPermission(new Permissions().canPerformKillall);
		pm.addPermission(new Permissions().canPerformHome);
		pm.addPermission(new Permissions().canPerformSetHome);
		pm.addPermission(new Permissions().canPerformGm);
		pm.addPermission(new Permissions().canPerformTime);
		pm.addPermission(new Permissions().canPerformSetSpawn);
		pm.addPermission(new Permissions().canPerformSpawn);
		pm.addPermission(new Permissions().canPerformCi);
		pm.addPermission(new Permissions().canPerformMagic);
		pm.addPermission(new Permissions().canPerformHat);
		pm.addPermission(new Permissions().canPerformInstant);
		pm.addPermission(new Permissions().canPerformGod);
		pm.addPermission(new Permissions().canPerformTrack);
	}
	
	/**
	 * Every command lands here and the result is true, so the server does not print the command's
	 * usage text afterwards.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		//Creates Variables from user input
        if (!(sender instanceof Player)) {
            // The console and command blocks get only this reply, because every branch below needs
            // a Player for its world, location or inventory.
            sender.sendMessage(ChatColor.RED + "Only players can use AdminNeedz commands!");
            return true;
        }
        Player player = (Player) sender;
        World world = player.getWorld();
        
        //This checks if it is the right command, then checks permissions, then the count of arguments
		if (commandLabel.equalsIgnoreCase("heal")) {
			// A sender without the node gets no reply at all, and this holds for every command
			// below.
			if(sender.hasPermission(new Permissions().canPerformHeal)){
				// Zero arguments heal the sender and one argument names a target. Two or more
				// arguments match neither case, so nothing happens.
				if (args.length == 0) {
					// 20 is full health at the default maximum of ten hearts. Setting fire ticks
					// to 0 puts out any burning.
					player.setHealth(20);
					player.setFireTicks(0);
					player.sendMessage(ChatColor.GREEN + "You Have Been Healed!");
				}
				else if (args.length == 1) {
					// A name that matches no online player gives Player Not Found instead of
					// reaching the target calls below with null.
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetPlayer = player.getServer().getPlayer(args[0]);
						targetPlayer.setHealth(20);
						targetPlayer.setFireTicks(0);
						player.sendMessage(ChatColor.GREEN + "You Just Healed: " + ChatColor.AQUA + targetPlayer.getName());
						targetPlayer.sendMessage(ChatColor.GREEN + "You Have Been Healed By: " + ChatColor.AQUA + player.getName());
					}
					else{
						player.sendMessage(ChatColor.RED + "Player Not Found!");
					}
				}
			}
		}
			else if (commandLabel.equalsIgnoreCase("smite")) {
				if(sender.hasPermission(new Permissions().canPerformSmite)){
					if (args.length == 0) {
						// With no argument, lightning hits the block the sender is looking at,
						// searched up to 50 blocks along the line of sight; passing null treats
						// only air as see-through. No message is sent in this case.
						Block block = player.getTargetBlock(null, 50);
						Location location = block.getLocation();
						world.strikeLightning(location);
					}
					else if (args.length == 1) {
						if (player.getServer().getPlayer(args[0]) != null) {
							Player targetplayer = getServer().getPlayer(args[0]); 
							Location location = targetplayer.getLocation();
							targetplayer.getWorld().strikeLightning(location);
							player.sendMessage(ChatColor.GREEN + "You Just Smited: " + ChatColor.AQUA + targetplayer.getName());
							targetplayer.sendMessage(ChatColor.GREEN + "You Have Been Smited by: " + ChatColor.AQUA + player.getName());
						}
						else{
							player.sendMessage(ChatColor.RED + "Player Not Found!");
						}
					}
				}
			}
			else if (commandLabel.equalsIgnoreCase("killall")) {
				if(sender.hasPermission(new Permissions().canPerformKillall)){
					// In this API getOnlinePlayers returns an array, which is wrapped as a list
					// for the loop. Every online player, the sender included, is set to 0 health,
					// and no one is told.
					List<Player> onlinePlayers = Arrays.asList(Bukkit.getServer().getOnlinePlayers());
					  for (Player oP : onlinePlayers) {
						  oP.setHealth(0);
					  }
				return true;
				}
				
				
			}
			else if (commandLabel.equalsIgnoreCase("motd")) {
				if(sender.hasPermission(new Permissions().canPerformMOTD)){
					
					// The text is read from the MOTD key of the config each time the command runs.
					player.sendMessage(ChatColor.GOLD + "[MOTD] " + ChatColor.WHITE + getConfig().getString("MOTD"));
					
					
				}
			}
			else if (commandLabel.equalsIgnoreCase("time")) {
				if(sender.hasPermission(new Permissions().canPerformTime)){
					
					// The length test comes first, so a bare /time reaches the syntax message
					// instead of indexing an empty array. A Minecraft day lasts 24000 ticks, so
					// 24000 falls at the same point as 0, the start of day, and 13000 falls in the
					// night part of the cycle.
					if (args.length > 0 && args[0].equalsIgnoreCase("day")){
						world.setTime(24000);
						player.sendMessage(ChatColor.GREEN + "Time set to:" + ChatColor.GOLD + " day");;
					}
					else if (args.length > 0 && args[0].equalsIgnoreCase("night")){
						world.setTime(13000);
						player.sendMessage(ChatColor.GREEN + "Time set to:" + ChatColor.GOLD + " night");
					}
					else{
						player.sendMessage(ChatColor.RED + "Incorrect Syntax! [Time: Night , Day]");
					}
					
				}
			}
			else if (commandLabel.equalsIgnoreCase("gm")) {
				if(sender.hasPermission(new Permissions().canPerformGm)){
					// Only the strings 0, 1 and 2 are accepted. For example, /gm 1 sets CREATIVE,
					// while /gm creative gets the syntax message. The mode is always set on the
					// sender.
					if(args.length > 0 && args[0].equalsIgnoreCase("0")){
						player.setGameMode(GameMode.SURVIVAL);
					}
					else if(args.length > 0 && args[0].equalsIgnoreCase("1")){
						player.setGameMode(GameMode.CREATIVE);
					}
					else if(args.length > 0 && args[0].equalsIgnoreCase("2")){
						player.setGameMode(GameMode.ADVENTURE);
				}
					else{
						player.sendMessage(ChatColor.RED + "Incorrect Syntax! [gm: 0 [SURVIVAL] , 1 [CREATIVE] , 2 [ADVENTURE]]");
					}
				
				}
			}
			else if (commandLabel.equalsIgnoreCase("sethome")) {
				if (sender.hasPermission(new Permissions().canPerformSetHome)) {
					// Config paths use the dot as a separator. For a player named X standing at
					// block (10, 64, -5), these lines store x 10, y 64 and z -5 under the section
					// "Home: X", which is the key that /home tests. Only block coordinates are
					// kept, not the world or facing.
					getConfig().set("Home: " + player.getName() + ".x", player.getLocation().getBlockX());
					getConfig().set("Home: " + player.getName() + ".y", player.getLocation().getBlockY());
					getConfig().set("Home: " + player.getName() + ".z", player.getLocation().getBlockZ());
					player.sendMessage(ChatColor.RED + "Home Set At: " + ChatColor.AQUA + "(X: " + player.getLocation().getBlockX() + " , " + "Y: " + player.getLocation().getBlockY() + " , " + "Z: " + player.getLocation().getBlockZ() + ")");
					saveConfig();
				}
			}
			else if(commandLabel.equalsIgnoreCase("home")) {
				if (sender.hasPermission(new Permissions().canPerformHome)) {
					// With no home set the player is told so and stays where he is.
					if (!getConfig().contains("Home: " + player.getName())) {
						player.sendMessage(ChatColor.RED + "You have not set a home!");
						return true;
					}
					// The stored values are whole block numbers, so the player lands on the
					// block's corner. The teleport goes to their current world, because no world
					// is stored.
					int x = getConfig().getInt("Home: " + player.getName() + ".x");
					int y = getConfig().getInt("Home: " + player.getName() + ".y");
					int z = getConfig().getInt("Home: " + player.getName() + ".z");
					player.teleport(new Location(player.getWorld(), x, y ,z));
					player.sendMessage(ChatColor.GREEN + "Teleported to your home!");
				}
			}
			else if(commandLabel.equalsIgnoreCase("setspawn")){
				if (sender.hasPermission(new Permissions().canPerformSetSpawn)) {
					// The spawn is set only in the sender's current world and only from block
					// coordinates. /spawn reads it back from whatever world the user is in at that
					// time.
					player.getWorld().setSpawnLocation(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ());
					player.sendMessage(ChatColor.RED + "Spawn Set At: " + ChatColor.AQUA + "(X: " + player.getLocation().getBlockX() + " , " + "Y: " + player.getLocation().getBlockY() + " , " + "Z: " + player.getLocation().getBlockZ() + ")");
				}
			}
			else if(commandLabel.equalsIgnoreCase("spawn")){
				if(sender.hasPermission(new Permissions().canPerformSpawn)){
					player.teleport(player.getWorld().getSpawnLocation());
					player.sendMessage(ChatColor.GREEN + "Teleporting to Spawn!");
				}
			}
			else if(commandLabel.equalsIgnoreCase("ci")){
				if (sender.hasPermission(new Permissions().canPerformCi)){
					// As with heal, zero arguments act on the sender and one acts on a named
					// player. Any other count does nothing.
					if(args.length == 0){
						player.getInventory().clear();
						player.sendMessage(ChatColor.GREEN + "Your inventory has been cleared!");
					}
					
					else if (args.length == 1) {
						 if (player.getServer().getPlayer(args[0]) != null) {
	                            Player targetPlayer = player.getServer().getPlayer(args[0]);
	                            targetPlayer.getInventory().clear();
	                            player.sendMessage(ChatColor.GREEN + "You Just cleared the inventory of: " + ChatColor.AQUA + targetPlayer.getName());
	                            targetPlayer.sendMessage(ChatColor.GREEN + "Your inventory just got cleared by: " + ChatColor.AQUA + player.getName());
						 }
						 else{
								player.sendMessage(ChatColor.RED + "Player Not Found!");
							}
					}
				}
			}
			else if(commandLabel.equalsIgnoreCase("magic")){
				if (sender.hasPermission(new Permissions().canPerformMagic)){
					// Each toggle flips the shared static flag first and then registers or
					// unregisters the listener to match it, so the effect covers the whole server,
					// not just the sender. For example, two /magic thor calls in a row first
					// register th and then remove it.
					if(args.length > 0 && args[0].equalsIgnoreCase("boomstick")){
						booleans.boomstick = !booleans.boomstick;
						if(booleans.boomstick){
							player.sendMessage(ChatColor.GREEN + "Boomstick Activated!");
							PluginManager pm = this.getServer().getPluginManager();
							pm.registerEvents(bs, this);
						}
						else{
							HandlerList.unregisterAll(bs);
							player.sendMessage(ChatColor.RED + "Bye Bye Boomstick :(");
						}
					}
					else if(args.length > 0 && args[0].equalsIgnoreCase("thor")){
						booleans.thor = !booleans.thor;
						if(booleans.thor){
							player.sendMessage(ChatColor.GREEN + "Thor Activated!");
							PluginManager pm = this.getServer().getPluginManager();
							pm.registerEvents(th, this);
						}
						else{
							HandlerList.unregisterAll(th);
							player.sendMessage(ChatColor.RED + "Bye Bye lightning bolts  :(");
						}
					}
					else{
						player.sendMessage(ChatColor.RED + "Incorrect Syntax! [magic: boomstick , thor");
					}
				}
			}
			else if(commandLabel.equalsIgnoreCase("hat")){
				if (sender.hasPermission(new Permissions().canPerformHat)){
					PlayerInventory playerInv = player.getInventory();
					// The held stack becomes the helmet, and the old helmet goes to the hand.
					ItemStack inHandItem = player.getItemInHand();
					// The held stack is read into inHandItem before the hand is overwritten;
					// without that copy it would be lost.
					player.setItemInHand(playerInv.getHelmet());
					playerInv.setHelmet(inHandItem);
					player.sendMessage(ChatColor.GREEN + "Never thought I would wear a block on my head...");
							}
				}
			else if(commandLabel.equalsIgnoreCase("instant")){
				if (sender.hasPermission(new Permissions().canPerformInstant)){
					// Uses the same toggle pattern as magic: ib stays registered while the flag is
					// on, which gives instant breaking to every player.
					booleans.instant = !booleans.instant;
					if(booleans.instant){
						player.sendMessage(ChatColor.GREEN + "Instant Break Activated!");
						PluginManager pm = this.getServer().getPluginManager();
						pm.registerEvents(ib, this);
					}
					else{
						HandlerList.unregisterAll(ib);
						player.sendMessage(ChatColor.RED + "Bye Bye mighty hands :(");
					}
				}
			}
			else if(commandLabel.equalsIgnoreCase("god")){
				if (sender.hasPermission(new Permissions().canPerformGod)){
					// Health is restored to 20 only when turning god mode on. While the flag is
					// set, gm cancels damage to every player, not just the sender.
					booleans.god = !booleans.god;
					if(booleans.god){
						player.setHealth(20);
						player.sendMessage(ChatColor.GREEN + "God Mode Activated!");
						PluginManager pm = this.getServer().getPluginManager();
						pm.registerEvents(gm, this);						
				}
					
					else{
						HandlerList.unregisterAll(gm);
						player.sendMessage(ChatColor.RED + "Bye Bye God Powers :(");
							}
						}
				}
			else if(commandLabel.equalsIgnoreCase("track")){
				if(sender.hasPermission(new Permissions().canPerformTrack)){
					// With no argument, the sender sees their own block coordinates. With one
					// name, the target's coordinates go only to the sender, and the target is not
					// told.
					if(args.length == 0){
						player.sendMessage(ChatColor.GREEN + "You have been tracked at: " + ChatColor.AQUA + "(X: " + player.getLocation().getBlockX() + " , " + "Y: " + player.getLocation().getBlockY() + " , " + "Z: " + player.getLocation().getBlockZ() + ")");
					}
					else if (args.length == 1) {
						 if (player.getServer().getPlayer(args[0]) != null) {
	                            Player targetPlayer = player.getServer().getPlayer(args[0]);
	    						player.sendMessage(ChatColor.GREEN + "Tracked: " + ChatColor.AQUA + targetPlayer.getName() + " (X: " + targetPlayer.getLocation().getBlockX() + " , " + "Y: " + targetPlayer.getLocation().getBlockY() + " , " + "Z: " + targetPlayer.getLocation().getBlockZ() + ")");
						 }
						 else{
								player.sendMessage(ChatColor.RED + "Player Not Found!");
							}
					}
				}
			}
	
		return true;
	}
}
