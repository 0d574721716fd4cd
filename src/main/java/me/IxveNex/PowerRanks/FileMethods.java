/*
 * Loads and saves two YAML stores in the plugin's data folder: Players.yml, which maps player
 * names to ranks, and Ranks.yml, which holds the groups. The whole plugin shares this static
 * state. check must run first because it sets the plugin and file fields that the save methods
 * use. The getters return the live configurations, so callers edit them in place and then call the
 * matching save.
 */
package me.IxveNex.PowerRanks;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class FileMethods {

	static Plugin plugin;
	static File playersF;
	static File ranksF;
	static YamlConfiguration players = new YamlConfiguration();
	static YamlConfiguration ranks = new YamlConfiguration();

	public static void check(Plugin p) {
		plugin = p;
		playersF = new File(plugin.getDataFolder(), "Players.yml");
		ranksF = new File(plugin.getDataFolder(), "Ranks.yml");
		if (!plugin.getDataFolder().exists()) {
			p.getDataFolder().mkdir();
		}
		if (!ranksF.exists()) {
			// The bundled default is copied from the plugin jar only when no file exists yet, so
			// edits made to an existing file survive restarts.
			plugin.saveResource("Ranks.yml", false);
		}
		if (!playersF.exists()) {
			plugin.saveResource("Players.yml", false);
		}
		try {
			players.load(playersF);
			ranks.load(ranksF);
		} catch (InvalidConfigurationException | IOException e) {
			e.printStackTrace();
			plugin.getLogger().severe("Error Loading Files!");
		}
	}

	public static void savePlayers() {
		try {
			players.save(playersF);
			players.load(playersF);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void saveRanks() {
		try {
			ranks.save(ranksF);
			ranks.load(ranksF);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static YamlConfiguration getPlayers() {
		return players;
	}

	public static YamlConfiguration getRanks() {
		return ranks;
	}
}
