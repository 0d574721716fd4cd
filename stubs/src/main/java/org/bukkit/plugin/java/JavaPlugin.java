// A stand-in for the Bukkit server API, written for this project.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private static JavaPlugin loaded;
	private File dataFolder;

	public static <T extends JavaPlugin> T getPlugin(Class<T> c) {
		return c.cast(loaded);
	}

	// Called by the server.
	public final void enable(File dataFolder) {
		this.dataFolder = dataFolder;
		loaded = this;
		onEnable();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void saveResource(String name, boolean replace) {
		File f = new File(dataFolder, name);
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
			// Unlike Bukkit, no folders are created first, so a missing data folder makes the copy
			// fail.
			if (replace || !f.exists()) {
				Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}
}
