// Stand-in.
package org.bukkit.scoreboard;
import org.bukkit.entity.Player;
@lombok.Setter
public class Objective {
	String displayName;
	DisplaySlot displaySlot;
	/**
	 * A new Score each call, so a set score is not kept, unlike Bukkit.
	 */
	public Score getScore(Player entry) { return new Score(); }
}
