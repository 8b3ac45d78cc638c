// Stand-in.
package org.bukkit.scoreboard;
import org.bukkit.entity.Player;
public class Scoreboard {
	public Objective registerNewObjective(String name, String criteria) { return new Objective(); }
	/**
	 * Does nothing, unlike Bukkit, which clears the entry's scores.
	 */
	public void resetScores(Player entry) {}
}
