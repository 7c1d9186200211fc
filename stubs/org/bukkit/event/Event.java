// Stand-in for the Bukkit server API (not the real server): only what AdminNeedz calls.
package org.bukkit.event;

public class Event {
}
