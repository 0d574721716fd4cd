// A stand-in for the Bukkit server API, written for this project.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {

	File getDataFolder();

	void saveResource(String name, boolean replace);

	Logger getLogger();
}
