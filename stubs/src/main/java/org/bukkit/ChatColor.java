// A stand-in for the Bukkit server API, written for this project.
package org.bukkit;

public enum ChatColor {
	RESET;

	@Override
	public String toString() {
		return "\u00a7r";
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
