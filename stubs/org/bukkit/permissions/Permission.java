// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.permissions;

public class Permission {

	private final String name;

	public Permission(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Permission && ((Permission) o).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
