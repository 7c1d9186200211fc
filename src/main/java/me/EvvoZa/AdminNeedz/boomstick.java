package me.EvvoZa.AdminNeedz;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Registered only while /magic boomstick is on; any player clicking with a stick blows up the block
 * he looks at.
 */
public class boomstick implements Listener{
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		
		Player player = e.getPlayer();
		if (player.getItemInHand().getType() == Material.STICK) {
			// Any click action counts, left or right. With null, only air is seen through, up to
			// 50 blocks away.
			player.getWorld().createExplosion(player.getTargetBlock(null, 50).getLocation(), 4F);
		}
		
	}
}
