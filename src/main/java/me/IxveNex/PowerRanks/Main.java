/*
 * Starts the rank plugin: on enable it runs FileMethods.check, registers AllEvents and sets up
 * permissions; on disable SetupPermissions removes them.
 */
package me.IxveNex.PowerRanks;

import me.IxveNex.PowerRanks.Events.AllEvents;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		FileMethods.check(this);
		getServer().getPluginManager().registerEvents(new AllEvents(), this);
		// Players already online get their ranks too.
		SetupPermissions.setupPermissions();
	}

	@Override
	public void onDisable() {
		SetupPermissions.removePermissions();
	}
}
