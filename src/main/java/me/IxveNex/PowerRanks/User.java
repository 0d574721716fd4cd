/*
 * Edits ranks through the shared YAML stores: it assigns players to groups, lists groups, and adds
 * or removes a group's permissions and interance entries. Each edit checks that the group exists,
 * saves the file, then rebuilds attachments so online players see the change right away.
 */
package me.IxveNex.PowerRanks;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class User {

	/**
	 * Returns false without changing anything when the rank has no Groups entry; for an offline
	 * player only the file is updated.
	 */
	public boolean setGroup(String player, String rank) {
		Player p = Bukkit.getPlayer(player);
		if (FileMethods.getRanks().get("Groups." + rank) != null) {
			FileMethods.getPlayers().set("players." + player, rank);
			FileMethods.savePlayers();
			if (p != null) {
				SetupPermissions.setupPermissions(p);
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns the stored rank as is, or null when the player has none yet.
	 */
	public String getGroup(String player) {
		return FileMethods.getPlayers().getString("players." + player);
	}

	public List<String> getGroups() {
		List<String> groups = new ArrayList<>();
		for (String group : FileMethods.getRanks().getConfigurationSection("Groups").getKeys(false)) {
			groups.add(group);
		}
		return groups;
	}

	public boolean addPermission(String permission, String rank) {
		if (FileMethods.getRanks().get("Groups." + rank) == null) {
			return false;
		}
		List<String> Permissions = FileMethods.getRanks().getStringList("Groups." + rank + ".permissions");
		// Appends even when the permission is already listed, so the list can hold duplicates.
		Permissions.add(permission);
		FileMethods.getRanks().set("Groups." + rank + ".permissions", Permissions);
		FileMethods.saveRanks();
		// Rebuilds every online player, which also covers players whose rank lists this group in
		// its interance.
		SetupPermissions.setupPermissions();
		return true;
	}

	public boolean removePermission(String permission, String rank) {
		if (FileMethods.getRanks().get("Groups." + rank) == null) {
			return false;
		}
		List<String> Permissions = FileMethods.getRanks().getStringList("Groups." + rank + ".permissions");
		// List.remove drops only the first matching entry and does nothing if the entry is absent,
		// yet the method still saves and returns true.
		Permissions.remove(permission);
		FileMethods.getRanks().set("Groups." + rank + ".permissions", Permissions);
		FileMethods.saveRanks();
		SetupPermissions.setupPermissions();
		return true;
	}

	public boolean addInheritence(String inheritence, String rank) {
		if (FileMethods.getRanks().get("Groups." + rank) == null) {
			return false;
		}
		List<String> Inheritences = FileMethods.getRanks().getStringList("Groups." + rank + ".interance");
		// Adds the group name without checking that such a group exists; an unknown name grants no
		// permissions during setup.
		Inheritences.add(inheritence);
		FileMethods.getRanks().set("Groups." + rank + ".interance", Inheritences);
		FileMethods.saveRanks();
		SetupPermissions.setupPermissions();
		return true;
	}

	public boolean removeInheritence(String inheritence, String rank) {
		if (FileMethods.getRanks().get("Groups." + rank) == null) {
			return false;
		}
		List<String> Inheritences = FileMethods.getRanks().getStringList("Groups." + rank + ".interance");
		Inheritences.remove(inheritence);
		FileMethods.getRanks().set("Groups." + rank + ".interance", Inheritences);
		FileMethods.saveRanks();
		SetupPermissions.setupPermissions();
		return true;
	}
}
