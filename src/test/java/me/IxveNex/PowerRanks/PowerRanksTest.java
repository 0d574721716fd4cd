/*
 * JUnit tests that build a Server in a temporary folder, which enables Main, and then drive joins,
 * chats and User calls while checking Players.yml, permissions, list names and chat lines.
 * @BeforeEach gives each test a fresh Server, but SetupPermissions.attachments is static and so
 * outlives any one server.
 */
package me.IxveNex.PowerRanks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PowerRanksTest {

	@TempDir
	Path dir;
	Server server;
	User user = new User();

	Path file(String name) {
		// The folder name comes from the name in plugin.yml, which the Server uses to build the
		// plugin's data folder.
		return dir.resolve("plugins/PowerRanks/" + name);
	}

	@BeforeEach
	void start() throws Exception {
		// Calling this again inside a test re-enables the plugin on the same folder, so edited
		// files are read anew.
		server = new Server(dir.toFile());
	}

	@Test
	void enableCopiesTheBundledFilesAndKeepsExistingOnes() throws Exception {
		assertArrayEquals(Main.class.getResourceAsStream("/Ranks.yml").readAllBytes(), Files.readAllBytes(file("Ranks.yml")));
		// A fresh Players.yml holds an empty players map.
		assertEquals("players: {}\n", Files.readString(file("Players.yml")));
		// Overwriting Ranks.yml and restarting checks that the existing file is kept and its
		// Default rank, Guest, is given on join.
		Files.writeString(file("Ranks.yml"), "Default: Guest\nGroups:\n  Guest:\n    prefix: ''\n    permissions: [look]\n");
		start();
		Player p = server.join("Steve");
		assertTrue(p.hasPermission("look"));
		// An empty prefix changes no name or format.
		assertEquals("Steve", p.getPlayerListName());
		assertEquals("<Steve> hi", server.chat(p, "hi"));
	}

	@Test
	void joinGivesTheDefaultRank() throws Exception {
		Player p = server.join("Steve");
		// Joining writes the default rank, Member, for the player.
		assertEquals("players:\n  Steve: Member\n", Files.readString(file("Players.yml")));
		assertTrue(p.hasPermission("chat.use"));
		assertFalse(p.hasPermission("fly.use"));
		// The prefix's colour code arrives here already translated into the section-sign form.
		assertEquals("\u00a77[Member] Steve", p.getPlayerListName());
		// The chat format puts the prefixed name first, then a reset code, then the message.
		assertEquals("\u00a77[Member] Steve\u00a7r: hi", server.chat(p, "hi"));
		server.quit(p);
		// A rejoin creates a new Player object, which still gets the saved rank.
		assertTrue(server.join("Steve").hasPermission("chat.use"));
	}

	@Test
	void setGroupSavesTheRankAndResetsPermissions() throws Exception {
		Player p = server.join("Steve");
		assertTrue(user.setGroup("Steve", "Admin"));
		assertEquals("players:\n  Steve: Admin\n", Files.readString(file("Players.yml")));
		assertTrue(p.hasPermission("fly.use") && p.hasPermission("chat.use"));
		// An unknown group gives false and leaves the stored rank unchanged.
		assertFalse(user.setGroup("Steve", "Nope"));
		assertEquals("Admin", user.getGroup("Steve"));
		assertTrue(user.setGroup("Steve", "Member"));
		assertFalse(p.hasPermission("fly.use"));
		// Groups come back in the order Ranks.yml lists them.
		assertEquals(List.of("Member", "Admin"), user.getGroups());
	}

	@Test
	void rankChangesReachOnlinePlayers() {
		Player p = server.join("Steve");
		assertTrue(user.addPermission("build.use", "Member"));
		assertTrue(p.hasPermission("build.use"));
		assertTrue(user.removePermission("build.use", "Member"));
		assertFalse(p.hasPermission("build.use"));
		// The second argument is the group that gains the first group's permissions, so Steve, a
		// Member, gets Admin's kick.use.
		assertTrue(user.addInheritence("Admin", "Member"));
		assertTrue(p.hasPermission("kick.use"));
		assertTrue(user.removeInheritence("Admin", "Member"));
		assertFalse(p.hasPermission("kick.use"));
		// Each call must return false for the unknown rank Nope; || stops at the first true.
		assertFalse(user.addPermission("x", "Nope") || user.removePermission("x", "Nope")
				|| user.addInheritence("x", "Nope") || user.removeInheritence("x", "Nope"));
	}

	@Test
	void disableDropsTheAttachments() {
		server.join("Steve");
		server.disable();
		// onDisable must leave the static attachment map empty.
		assertTrue(SetupPermissions.attachments.isEmpty());
	}
}
