// A stand-in for the Bukkit server API, written for this project.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		return server.getOnlinePlayers().stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
	}
}
