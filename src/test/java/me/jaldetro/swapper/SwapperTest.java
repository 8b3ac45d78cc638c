/*
 * Drives the plugin on a test server: each test starts a fresh server in a temporary folder, feeds
 * it text commands and checks the lines printed to the captured standard output. startGame logs in
 * three players, has carol place a join sign for arena 1 at 1 1 1, lets alice and bob click it and
 * runs 200 ticks, which is ten seconds at 20 ticks each.
 */
package me.jaldetro.swapper;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SwapperTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Bukkit server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out));
		// Each start runs onEnable again, which rebuilds the shared ArenaManager list from the new
		// folder's copy of arenas.yml, so tests do not see each other's arenas.
		server = Bukkit.start(folder.getRoot());
	}

	private String run(String... lines) {
		// Cleared first so the result holds only the output of these commands.
		out.reset();
		for(String line : lines)
			server.command(line);
		return out.toString();
	}

	private static void saw(String out, String... lines) {
		for(String line : lines)
			assertTrue(line, out.contains(line));
	}

	private String startGame() {
		return run("login alice STICK", "login bob", "login carol", "sign carol 1 1 1 [Swapper] 1", "click alice 1 1 1", "click bob 1 1 1", "tick 200");
	}

	@Test
	public void enableBuildsTheShippedArena() {
		assertEquals(Arena.ArenaState.WAITING, ArenaManager.getInstance().getArena(1).getState());
	}

	@Test
	public void joinSignIsStoredAndBuiltAgain() {
		// The sign for arena 9 is refused with a red message and never written to the settings, as
		// the check after the reload confirms.
		saw(run("login alice", "sign alice 1 1 1 [Swapper] 1", "sign alice 2 1 1 [Swapper] 9"), "1 1 1: [Swapper] | 1 | 0 | WAITING", "alice: \u00a7cNo arena 9.");
		// Reloads settings and arenas from the saved file, so the later click proves the stored
		// position was rebuilt into a working join sign.
		Swapper.getPlugin().onEnable();
		assertNull(SettingsManager.getArenas().get("arenas.9"));
		saw(run("click alice 1 1 1"), "1 1 1: [Swapper] | 1 | 1  | WAITING");
	}

	@Test
	public void joinUntilFull() {
		// Changed in memory only and applied by rebuilding the arenas; with 3 here the fourth
		// joiner, dave, is refused.
		SettingsManager.getArenas().set("arenas.1.numPlayers", 3);
		ArenaManager.getInstance().setupArenas();
		saw(startGame(), "alice has []", "alice is at world 100.5");
		saw(run("login dave", "click carol 1 1 1", "click dave 1 1 1"), "dave: \u00a7cThere are too many players.");
		// The test expects dave still refused after alice steps into water.
		saw(run("block WATER 5 5 5", "move alice 5 5 5", "click dave 1 1 1"), "dave: \u00a7cThere are too many players.");
		SettingsManager.getArenas().set("arenas.1.spawn", null);
		ArenaManager.getInstance().setupArenas();
		// assertEquals on the whole output means the spawn message is the only line printed.
		assertEquals("carol: \u00a7cSpawn point not yet set.\n", run("click carol 1 1 1"));
	}

	@Test
	public void countdownThenStart() {
		String start = startGame();
		// One announcement per second from 10 down to 1 falls within the 200 ticks of startGame.
		for(int t = 10; t > 0; t--)
			saw(start, "bob: \u00a7aGame starting in " + t + " seconds!");
		saw(start, "bob is at world 0.5", "bob + BLINDNESS\nbob hears AMBIENCE_THUNDER\nbob got STICK \u00a7l \u00a70Swapper! KNOCKBACK 1");
		saw(run("tick 200"), "bob exp 1.0\nbob: Good Luck!");
	}

	@Test
	public void waterLosesAndTheLastOneWins() {
		startGame();
		// With two players, alice's step into water ends the game: she gets her stick back, bob is
		// named winner to everyone, carol included, and the sign shows 0 players again.
		saw(run("block WATER 5 5 5", "move alice 5 5 5"), "alice has [STICK]\nalice is at world -100.5", "bob: \u00a7aFrom game removed",
				"carol: \u00a7abob has won arena 1!\nbob has []", "1 1 1: [Swapper] | 1 | 0 | WAITING");
		run("click carol 1 1 1", "click alice 1 1 1");
		// The rejoined players get a fresh countdown, showing the arena can be played again.
		saw(run("tick 200"), "carol: \u00a7aGame starting in 1 seconds!", "carol is at world 0.5");
	}

	@Test
	public void arenasKeepTheirPlayersApart() {
		run("login dave");
		// An Arena built outside ArenaManager keeps dave to itself, so he never appears in the
		// managed arena's game.
		new Arena(1).addPlayer(server.getPlayer("dave"));
		assertFalse(startGame().contains("dave"));
	}
}
