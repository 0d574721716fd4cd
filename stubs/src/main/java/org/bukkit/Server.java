// A stand-in for the Bukkit server API, written for this project; it also plays the server.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	// Loads and enables the plug-in that plugin.yml names.
	public Server(File folder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		new File(folder, "plugins").mkdirs();
		plugin.enable(new File(folder, "plugins/" + yml.get("name")));
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player join(String name) {
		Player p = new Player(name);
		players.add(p);
		pluginManager.callEvent(new PlayerJoinEvent(p));
		return p;
	}

	/**
	 * Quitting only removes the player from the list; no event is fired, unlike Bukkit, which
	 * sends PlayerQuitEvent to listeners.
	 */
	public void quit(Player p) {
		players.remove(p);
	}

	public String chat(Player p, String message) {
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, message);
		pluginManager.callEvent(e);
		return String.format(e.getFormat(), p.getName(), e.getMessage());
	}

	public void disable() {
		plugin.onDisable();
	}
}
