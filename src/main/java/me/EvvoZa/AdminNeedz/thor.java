package me.EvvoZa.AdminNeedz;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Registered only while /magic thor is on; any player's click strikes lightning on the block he
 * looks at.
 */
public class thor implements Listener{
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		
		Player player = e.getPlayer();
		// Strikes on every click, whatever is held, at the first non-air block within 50.
		player.getWorld().strikeLightning(player.getTargetBlock(null, 50).getLocation());
		
	}
}
