// A stand-in for the Bukkit server API, written for this project.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) {
		try {
			for (Listener l : listeners) {
				for (Method m : l.getClass().getMethods()) {
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
						m.invoke(l, event);
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// A handler's exception is rethrown here; Bukkit logs it and continues.
			throw new RuntimeException(e);
		}
	}
}
