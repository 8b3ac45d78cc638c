/*
 * Removes a player from their arena as soon as a move ends in a flowing or still water block.
 */
package me.jaldetro.swapper.listeners;

import me.jaldetro.swapper.*;

import org.bukkit.Material;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;

public class WaterListener implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Material m = e.getTo().getBlock().getType();
		// The arena scan runs only when the target block is water; any other move costs just one
		// block lookup.
		Arena a = m == Material.WATER || m == Material.STATIONARY_WATER ? ArenaManager.getInstance().getArena(e.getPlayer()) : null;
		if(a != null)
			a.removePlayer(e.getPlayer());
	}
}
