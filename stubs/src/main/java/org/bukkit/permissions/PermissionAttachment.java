// A stand-in for the Bukkit server API, written for this project.
package org.bukkit.permissions;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class PermissionAttachment {

	public final Map<String, Boolean> permissions = new HashMap<>();
	private final Player player;

	public PermissionAttachment(Player player) {
		this.player = player;
	}

	public void remove() {
		player.removeAttachment(this);
	}

	public void setPermission(String name, boolean value) {
		permissions.put(name, value);
	}
}
