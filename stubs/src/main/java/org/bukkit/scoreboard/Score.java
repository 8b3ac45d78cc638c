// Stand-in.
package org.bukkit.scoreboard;
@lombok.Data
public class Score {
	int score;
}
