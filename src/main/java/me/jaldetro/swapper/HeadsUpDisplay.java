/*
 * Shows a timed bar in a player's experience bar: the text goes out at once, one delayed task per
 * second sets the bar to the elapsed fraction, or the remainder when not loading up, and the last
 * task sends the completion text.
 */
package me.jaldetro.swapper;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class HeadsUpDisplay {

	public static void displayLoadingBar(String text, String completeText, Player player, int seconds, boolean loadUp) {
		player.sendMessage(text);
		for(int i = 0; i <= seconds; i++) {
			// With seconds 2 the steps are 0, 0.5 and 1 at ticks 0, 20 and 40, and only the last
			// equals 1.
			float done = (float) i / seconds;
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Swapper.getPlugin(), () -> {
				player.setExp(loadUp ? done : 1 - done);
				if(done == 1)
					player.sendMessage(completeText);
			}, 20l * i);
		}
	}
}
