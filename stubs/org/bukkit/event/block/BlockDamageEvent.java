// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockDamageEvent extends Event {

	private boolean instaBreak;

	public boolean getInstaBreak() {
		return instaBreak;
	}

	public void setInstaBreak(boolean instaBreak) {
		this.instaBreak = instaBreak;
	}
}
