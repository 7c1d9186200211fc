// Stand-in for the Bukkit server API, not the real server.
// Effects are not simulated: each is reported as one line by the console host.
package org.bukkit;

public class World {

	private final Server server;
	private final String name;
	private Location spawn;

	World(Server server, String name) {
		this.server = server;
		this.name = name;
		spawn = new Location(this, 0, 64, 0);
	}

	public String getName() {
		return name;
	}

	public void strikeLightning(Location location) {
		server.print("Lightning strikes " + location);
	}

	public void createExplosion(Location location, float power) {
		server.print("Explosion of power " + power + " at " + location);
	}

	/** The game keeps the time of day, 0 to 23999. */
	public void setTime(long time) {
		server.print("Time in " + name + " is now " + time % 24000);
	}

	public void setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
		server.print("Spawn is now " + spawn);
	}

	public Location getSpawnLocation() {
		return spawn;
	}
}
