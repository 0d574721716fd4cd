// A stand-in for the Bukkit server API, written for this project.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public class Player {

	private final String name;
	private String listName;
	private final List<PermissionAttachment> attachments = new ArrayList<>();

	public Player(String name) {
		this.name = name;
		listName = name;
	}

	public String getName() {
		return name;
	}

	public PermissionAttachment addAttachment(Plugin plugin) {
		PermissionAttachment a = new PermissionAttachment(this);
		attachments.add(a);
		return a;
	}

	public void removeAttachment(PermissionAttachment a) {
		if (!attachments.remove(a)) {
			throw new IllegalArgumentException();
		}
	}

	public String getPlayerListName() {
		return listName;
	}

	public void setPlayerListName(String name) {
		listName = name;
	}

	/**
	 * Only attachment entries set to true count; Bukkit also checks operator status and permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return attachments.stream().anyMatch(a -> Boolean.TRUE.equals(a.permissions.get(permission)));
	}
}
