/*
 * Turns a player's stored rank into live Bukkit permissions and a tab-list prefix. A shared map
 * keys one attachment per player name, and each rebuild replaces that attachment. Callers rerun
 * setup after changing ranks or group data; the no-argument form does this for every online
 * player.
 */
package me.IxveNex.PowerRanks;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public class SetupPermissions {

	static Plugin plugin = Main.getPlugin(Main.class);
	static HashMap<String, PermissionAttachment> attachments = new HashMap<>();

	public static void setupPermissions() {
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			setupPermissions(p);
		}
	}

	public static void setupPermissions(Player p) {
		String rank = FileMethods.getPlayers().getString("players." + p.getName());
		// The previous attachment is detached first, or permissions from an old rank would stay
		// granted alongside the new ones.
		if (attachments.containsKey(p.getName())) {
			attachments.get(p.getName()).remove();
			attachments.remove(p.getName());
		}
		PermissionAttachment attachment = p.addAttachment(plugin);
		if (rank == null) {
			// A player with no stored rank gets the rank named under Default, and that rank is
			// written to Players.yml at once.
			rank = FileMethods.getRanks().getString("Default");
			FileMethods.getPlayers().set("players." + p.getName(), rank);
			FileMethods.savePlayers();
		}
		List<String> GroupPermissions = FileMethods.getRanks().getStringList("Groups." + rank + ".permissions");
		List<String> GroupInheritence = FileMethods.getRanks().getStringList("Groups." + rank + ".interance");
		if (GroupPermissions != null) {
			for (int i = 0; i < GroupPermissions.size(); i++) {
				attachment.setPermission(GroupPermissions.get(i), true);
			}
		}
		if (GroupInheritence != null) {
			// Only one level is followed. For rank Admin with interance [Mod], Mod's own
			// permissions are granted, but groups listed in Mod's interance are not.
			for (int i = 0; i < GroupInheritence.size(); i++) {
				List<String> Permissions = FileMethods.getRanks()
						.getStringList("Groups." + GroupInheritence.get(i) + ".permissions");
				if (Permissions != null) {
					for (int j = 0; j < Permissions.size(); j++) {
						attachment.setPermission(Permissions.get(j), true);
					}
				}
			}
		}
		attachments.put(p.getName(), attachment);
		if (FileMethods.getRanks().get("Groups." + rank + ".prefix") != null) {
			if (!"".equals(FileMethods.getRanks().get("Groups." + rank + ".prefix"))) {
				// A prefix of "&cAdmin" for player Steve gives the list name "§cAdmin Steve"; an
				// empty or absent prefix leaves the list name unchanged.
				p.setPlayerListName(ChatColor
						.translateAlternateColorCodes('&',
								FileMethods.getRanks().getString("Groups." + rank + ".prefix"))
						+ " " + p.getName());
			}
		}
	}

	public static void removePermissions() {
		attachments.clear();
	}
}
