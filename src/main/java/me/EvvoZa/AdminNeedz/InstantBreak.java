/*
 * While registered, flags each block-damage event as an instant break, so blocks break on the
 * first hit.
 */
package me.EvvoZa.AdminNeedz;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;

public class InstantBreak implements Listener{
	
	@EventHandler
	public void onBlockDamage(BlockDamageEvent e) {
		
		e.setInstaBreak(true);
		
	}
}
