/*
 * While registered, cancels every damage event whose victim is a player if booleans.god is set,
 * and otherwise marks the event as not cancelled.
 */
package me.EvvoZa.AdminNeedz;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class godmode implements Listener{
	
	public static Main main;
	
	@EventHandler
	public void onPlayerDamageEvent(EntityDamageEvent e){
		
		Entity entity = e.getEntity(); 
		if(entity instanceof Player){
			if (booleans.god){
		    e.setCancelled(true);
			}
			else if (!booleans.god){
	    	e.setCancelled(false);
			}
		
	}
}
}
