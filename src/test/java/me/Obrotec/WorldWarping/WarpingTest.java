/*
 * Runs the plugin end to end: each test first lets clean reset the files on disk, then enable
 * starts a new server that loads the plugin, and type feeds it "<player> <text>" lines and gives
 * back what it printed. The tests share the output buffer, the files Warps.yml, config.yml,
 * ops.txt and version.txt, and the warping.updateUrl property that SpigotUpdater.run reads when it
 * checks.
 */
package me.Obrotec.WorldWarping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Drives the plugin through the stand-in server as the start command does: loaded from its
 * plugin.yml, enabled, then lines typed by players; alice is an operator, the others are not.
 */
class WarpingTest {

	/**
	 * Kept across servers, since enable does not clear it; a test that enables twice resets it
	 * itself.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void clean() throws Exception {
		// Without this, warps saved by an earlier test would show up in the /warps lists that are
		// compared exactly.
		Files.deleteIfExists(Path.of("plugins/Warping/Warps.yml"));
		Files.deleteIfExists(Path.of("plugins/Warping/config.yml"));
		// Only alice is an operator, so her checks pass and bob gets the permission message.
		Files.writeString(Path.of("ops.txt"), "alice\n");
	}

	/**
	 * Enable the plugin in a new server, whose update check answers the given version (null:
	 * the check finds nothing at its address).
	 */
	private void enable(String newestVersion) throws Exception {
		Path version = Path.of("version.txt");
		Files.deleteIfExists(version);
		// With null the file is absent, so opening its file: URL throws an IOException and the
		// check prints "Could not check for updates".
		if(newestVersion != null) Files.writeString(version, newestVersion);
		// Set before load, because the check reads the property when it runs after enabling.
		System.setProperty("warping.updateUrl", version.toUri().toString());
		server = new StandInServer(new PrintStream(output, true));
		server.load(new File("../classes"));
	}

	/**
	 * Type the lines and return what was printed, without colour codes.
	 */
	private String type(String... lines) throws Exception {
		// Only what these lines print is returned, not the enabling messages.
		output.reset();
		for(String line : lines) server.type(line);
		return printed();
	}

	private String printed() {
		// Drops each section sign with the code after it, so "§cUsage" becomes "Usage".
		return output.toString().replaceAll("\u00A7.", "");
	}

	/**
	 * Wait up to five seconds for the update check on its own thread to print the text.
	 */
	private boolean awaitPrinted(String text) throws Exception {
		// 50 tries of 100 ms make the five seconds.
		for(int i = 0; i < 50 && !printed().contains(text); i++) Thread.sleep(100);
		return printed().contains(text);
	}

	@Test
	void setwarpStoresThePlayersPlace() throws Exception {
		enable("1.0");
		// The first printed line is the teleport report, so only the second is compared.
		assertEquals("[alice] [Warping] The warp home has been set.\n", type("alice /tp 10 70 -5", "alice /setwarp home").split("\n", 2)[1]);
		FileConfiguration warps = YamlConfiguration.loadConfiguration(new File("plugins/Warping/Warps.yml"));
		// The keys come out in the order setwarp stored them, the section name first.
		assertEquals(List.of("home", "home.World", "home.X", "home.Y", "home.Z", "home.YAW", "home.PITCH"), List.copyOf(warps.getKeys(true)));
		assertEquals("world", warps.getString("home.World"));
		assertEquals(List.of(10.0, 70.0, -5.0), List.of(warps.getDouble("home.X"), warps.getDouble("home.Y"), warps.getDouble("home.Z")));
	}

	@Test
	void warpTeleportsToTheStoredPlace() throws Exception {
		enable("1.0");
		type("alice /tp 10 70 -5", "alice /setwarp home", "alice /tp 0 64 0");
		assertEquals("alice is now at world 10.0 70.0 -5.0\n[alice] [Warping] You have been warped to home.\n"
				+ "[alice] The warp nowhere does not exist.\n", type("alice /warp home", "alice /warp nowhere"));
	}

	@Test
	void warpsListsTheNamesNumbered() throws Exception {
		enable("1.0");
		type("alice /setwarp a", "alice /setwarp b");
		assertEquals("[alice] Available warps:\n[alice] 1. \"a\"\n[alice] 2. \"b\"\n", type("alice /warps"));
	}

	@Test
	void delwarpRemovesOnlyThatWarp() throws Exception {
		enable("1.0");
		type("alice /setwarp a", "alice /setwarp b");
		assertEquals("[alice] [Warping] The warp a has been deleted.\n", type("alice /delwarp a"));
		assertEquals("[alice] Available warps:\n[alice] 1. \"b\"\n", type("alice /warps"));
		// After deleting, both /warp and /delwarp take the not-found branch.
		assertEquals("[alice] The warp a does not exist.\n[alice] The warp a does not exist.\n", type("alice /warp a", "alice /delwarp a"));
	}

	@Test
	void warpinghelpNamesTheCommands() throws Exception {
		enable("1.0");
		assertTrue(type("alice /warpinghelp").contains("(/setwarp), (/delwarp), (/warp) and (/warplist)."));
	}

	@Test
	void refusesOthersAndIncompleteOrUnknownCommands() throws Exception {
		enable("1.0");
		assertEquals("[bob] You do not have permission to do that.\n", type("bob /warps"));
		assertEquals("[alice] Usage: /warp <name>\n", type("alice /warp"));
		// No handler cancels /spawn, so the server's own fallback prints this.
		assertEquals("Unknown command\n", type("alice /spawn"));
	}

	@Test
	void tabCompletesOnlinePlayersForTheCommands() throws Exception {
		enable("1.0");
		// These lines only make the three players join; their output is not checked.
		type("alice /join", "albert /join", "bob /join");
		// The prefix "al" keeps alice and albert; an empty last word keeps all three, in join
		// order.
		assertEquals("alice <tab> alice albert\n", type("alice /warp al\t"));
		assertEquals("alice <tab> alice albert bob\n", type("alice /warp \t"));
		assertEquals("alice <tab> \n", type("alice /spawn al\t"));
	}

	@Test
	void updateCheckTellsOnlyOfAnotherVersion() throws Exception {
		// 9.9 differs from the running 1.0, so onUpdateAvailable prints the message.
		enable("9.9");
		assertTrue(awaitPrinted("[Warping] Version 9.9 is available (running 1.0): https://www.spigotmc.org/resources/60933/"));
		output.reset();
		enable(null);
		assertTrue(awaitPrinted("[Warping] Could not check for updates"));
		assertEquals("[alice] Available warps:\n", type("alice /warps"));
		enable("1.0");
		// A missing message cannot be awaited, so this waits a second before checking.
		Thread.sleep(1000);
		assertFalse(printed().contains("available"));
	}
}
