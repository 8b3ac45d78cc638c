// Stand-in.
package org.bukkit.scoreboard;
public class ScoreboardManager {
	/**
	 * A new board each call; Bukkit returns the same main board.
	 */
	public Scoreboard getMainScoreboard() { return new Scoreboard(); }
	public Scoreboard getNewScoreboard() { return new Scoreboard(); }
}
