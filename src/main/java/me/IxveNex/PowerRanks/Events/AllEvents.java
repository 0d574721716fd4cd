/*
 * Bukkit listener that sets up permissions for each joining player and, on chat, puts the
 * configured prefix of the player's rank in front of the message format.
 */
package me.IxveNex.PowerRanks.Events;

import me.IxveNex.PowerRanks.FileMethods;
import me.IxveNex.PowerRanks.SetupPermissions;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class AllEvents implements Listener {


	@EventHandler
	public void onJoinEvent(PlayerJoinEvent e){
		SetupPermissions.setupPermissions(e.getPlayer());
	}
	
	
	@EventHandler
	public void PlayerChat(AsyncPlayerChatEvent e){
		String rank = FileMethods.getPlayers().getString("players." + e.getPlayer().getName());
		String prefix=FileMethods.getRanks().getString("Groups." + rank + ".prefix");
		
		// With no prefix configured, the server's default chat format stays.
		if(prefix != null && !prefix.isEmpty()){
			// The format is a String.format pattern, where the first %s is the sender's display
			// name and the second the message, so literal percent signs in the prefix are doubled.
			e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix).replace("%", "%%") + " %s" + ChatColor.RESET + ": %s");
		}
		
	}
	
}
