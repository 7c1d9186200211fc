// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	public final Set<Permission> permissions = new HashSet<Permission>();
	public final List<Listener> listeners = new ArrayList<Listener>();

	public void addPermission(Permission permission) {
		if (!permissions.add(permission)) {
			throw new IllegalArgumentException("The permission is already defined");
		}
	}

	public void removePermission(Permission permission) {
		permissions.remove(permission);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/** Calls each @EventHandler method, of each registered listener, that takes this event. */
	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<Listener>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					// A handler's exception ends this call and reaches the caller; Bukkit logs it
					// and goes on to the next handler.
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
