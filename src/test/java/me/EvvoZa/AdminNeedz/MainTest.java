/*
 * Drives the plugin end to end through the console host. Each test gets a fresh Server over an
 * empty plugins folder, with an op named Steve and a plain player named Alex. It then types lines
 * into run and checks the text returned and the players' public fields. Each run call returns only
 * what that one line printed, with colour codes already stripped. The four booleans flags are
 * static and keep their value from test to test in one JVM, so start clears them first.
 */
package me.EvvoZa.AdminNeedz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads the plugin into the console host and types its lines, as a person would. */
public class MainTest {

	/**
	 * JUnit makes a new empty folder for each test and deletes it afterwards, so a config.yml or
	 * home saved in one test is never read by another.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private Server s;
	private Player steve, alex;

	@Before
	public void start() throws Exception {
		booleans.boomstick = booleans.thor = booleans.instant = booleans.god = false;
		s = new Server(plugins.getRoot());
		s.enable();
		// The word op makes every hasPermission call for Steve return true; Alex, joined without
		// it, fails every check.
		s.run("join Steve op");
		s.run("join Alex");
		steve = s.getPlayer("Steve");
		alex = s.getPlayer("Alex");
	}

	/**
	 * Block coordinates are floored, so a player moved to 10.5 70 -5.5 reads as "10 70 -6".
	 */
	private static String at(Player p) {
		return p.getLocation().getBlockX() + " " + p.getLocation().getBlockY() + " " + p.getLocation().getBlockZ();
	}

	@Test
	public void enableRegistersNodesAndWritesConfigDisableRemovesThem() throws Exception {
		assertEquals(16, s.getPluginManager().permissions.size());
		String config = new String(Files.readAllBytes(new File(plugins.getRoot(), "AdminNeedz/config.yml").toPath()));
		assertEquals("MOTD: Welcome to the server!\n", config);
		s.disable();
		assertTrue(s.getPluginManager().permissions.isEmpty());
		s.enable();
	}

	@Test
	public void healWithoutUsageText() {
		s.run("Steve hurt 5");
		steve.fireTicks = alex.fireTicks = 100;
		assertEquals("[Steve] You Have Been Healed!\n", s.run("Steve /heal"));
		s.run("Alex hurt 5");
		assertEquals("[Steve] You Just Healed: Alex\n[Alex] You Have Been Healed By: Steve\n", s.run("Steve /heal Alex"));
		assertTrue(steve.health == 20 && alex.health == 20 && steve.fireTicks == 0 && alex.fireTicks == 0);
		// A line that starts with / runs as the console, whose hasPermission is always true, so
		// this reaches the players-only refusal rather than a permission check.
		assertEquals("[Console] Only players can use AdminNeedz commands!\n", s.run("/heal"));
	}

	@Test
	public void smiteKillallMotdTime() {
		// look sets only the target block; smite with no name strikes it and sends Steve no
		// message, as the exact match shows.
		s.run("Steve look 5 60 5");
		assertEquals("Lightning strikes world (5, 60, 5)\n", s.run("Steve /smite"));
		s.run("Alex move 3 64 -3");
		// Given a name, smite strikes Alex's own location rather than Steve's target, then tells
		// Steve; startsWith leaves room for lines after.
		assertTrue(s.run("Steve /smite Alex").startsWith("Lightning strikes world (3, 64, -3)\n[Steve] You Just Smited: Alex\n"));
		assertEquals("", s.run("Steve /killall"));
		assertTrue(steve.health == 0 && alex.health == 0);
		assertEquals("[Steve] [MOTD] Welcome to the server!\n", s.run("Steve /motd"));
		assertTrue(s.run("Steve /time day").startsWith("Time in world is now 0\n"));
		assertTrue(s.run("Steve /time night").startsWith("Time in world is now 13000\n"));
	}

	@Test
	public void gameModes() {
		s.run("Steve /gm 1");
		assertEquals(GameMode.CREATIVE, steve.gameMode);
		s.run("Steve /gm 2");
		assertEquals(GameMode.ADVENTURE, steve.gameMode);
		s.run("Steve /gm 0");
		assertEquals(GameMode.SURVIVAL, steve.gameMode);
	}

	@Test
	public void homeSurvivesRestartAndSpawn() throws Exception {
		assertEquals("[Steve] You have not set a home!\n", s.run("Steve /home"));
		s.run("Steve move 10.5 70 -5.5");
		s.run("Steve /sethome");
		s.run("Steve move 0 64 0");
		s.run("Steve /home");
		assertEquals("10 70 -6", at(steve));
		// enable builds a new plugin object by reflection, so the home found afterwards cannot
		// come from instance fields of the old one.
		s.disable();
		s.enable();
		s.run("Steve move 0 64 0");
		s.run("Steve /home");
		assertEquals("10 70 -6", at(steve));
		s.run("Steve /setspawn");
		// Alex is not an op, so his /spawn does nothing and he stays where he joined; Steve goes
		// to the spawn he just set at his own spot.
		s.run("Alex /spawn");
		assertEquals("0 64 0", at(alex));
		s.run("Steve /spawn");
		assertEquals("10 70 -6", at(steve));
	}

	@Test
	public void clearInventoryTrackAndHat() {
		s.run("Steve hold dirt");
		// The second hold pushes the first dirt stack into the inventory list, and /hat then moves
		// the hand stack to the helmet, leaving AIR x0 in the hand.
		s.run("Steve hold dirt");
		s.run("Alex hold stone");
		s.run("Steve /hat");
		assertEquals("Steve: health 20.0, fire ticks 0, SURVIVAL, at world (0, 64, 0), hand AIR x0, helmet DIRT x1, inventory [DIRT x1]\n", s.run("Steve"));
		s.run("Steve hold stone");
		s.run("Steve /hat");
		assertTrue(s.run("Steve").contains("hand DIRT x1, helmet STONE x1"));
		s.run("Steve /ci");
		assertTrue(steve.getInventory().contents.isEmpty());
		assertTrue(s.run("Steve /ci Alex").contains("[Alex] Your inventory just got cleared by: Steve"));
		assertEquals("AIR x0", alex.getItemInHand().toString());
		s.run("Alex move 7 64 8");
		assertEquals("[Steve] You have been tracked at: (X: 0 , Y: 64 , Z: 0)\n", s.run("Steve /track"));
		assertEquals("[Steve] Tracked: Alex (X: 7 , Y: 64 , Z: 8)\n", s.run("Steve /track Alex"));
	}

	@Test
	public void magicToggles() {
		s.run("Steve look 1 2 3");
		s.run("Steve /magic boomstick");
		assertEquals("", s.run("Steve click"));
		s.run("Steve hold stick");
		assertEquals("Explosion of power 4.0 at world (1, 2, 3)\n", s.run("Steve click"));
		// Turned off first because, with the stick still held, boomstick would add an explosion
		// line to the thor click below.
		s.run("Steve /magic boomstick");
		s.run("Steve /magic thor");
		assertEquals("Lightning strikes world (1, 2, 3)\n", s.run("Steve click"));
		s.run("Steve /magic thor");
		assertEquals("", s.run("Steve click"));
	}

	@Test
	public void instantAndGod() {
		s.run("Steve /instant");
		assertTrue(s.run("Alex dig").endsWith("broke at once\n"));
		s.run("Steve /instant");
		assertTrue(s.run("Alex dig").endsWith("is being broken\n"));
		s.run("Steve /god");
		s.run("Alex hurt 5");
		assertTrue(alex.health == 20);
		s.run("Steve /god");
		s.run("Alex hurt 5");
		assertTrue(alex.health == 15);
	}

	@Test
	public void playerWhoIsNotOpGetsNothing() {
		s.run("Alex hold dirt");
		// The host prints the usage whenever onCommand returns false, so an empty result for each
		// line also shows that the refusal returns true.
		for (String line : new String[] {"heal", "smite", "smite Steve", "killall", "motd", "time day", "gm 1", "sethome", "home",
				"setspawn", "spawn", "ci", "magic thor", "hat", "instant", "god", "track"}) {
			assertEquals("", s.run("Alex /" + line));
		}
		assertEquals("Alex: health 20.0, fire ticks 0, SURVIVAL, at world (0, 64, 0), hand DIRT x1, helmet null, inventory []\n", s.run("Alex"));
		assertTrue(steve.health == 20 && !booleans.thor && !booleans.instant && !booleans.god);
	}

	@Test
	public void unknownPlayerAndWrongSyntax() {
		for (String label : new String[] {"heal", "smite", "ci", "track"}) {
			assertEquals("[Steve] Player Not Found!\n", s.run("Steve /" + label + " Bob"));
		}
		// gm 00 is refused although it parses as the number 0.
		for (String line : new String[] {"time", "time noon", "gm", "gm 00", "magic", "magic wand"}) {
			assertTrue(s.run("Steve /" + line).startsWith("[Steve] Incorrect Syntax!"));
		}
	}
}
