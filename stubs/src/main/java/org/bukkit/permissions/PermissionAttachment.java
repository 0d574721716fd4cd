// A stand-in for the Bukkit server API, written for this project.
package org.bukkit.permissions;

import java.util.HashMap;
import java.util.Map;

public class PermissionAttachment {

	public final Map<String, Boolean> permissions = new HashMap<>();

	public void setPermission(String name, boolean value) {
		permissions.put(name, value);
	}
}
