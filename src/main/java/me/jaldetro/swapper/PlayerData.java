/*
 * Captures a player's inventory contents, armor and game mode when constructed so restorePlayer
 * can write them back later and resend the inventory to the client.
 */
package me.jaldetro.swapper;

import lombok.Getter;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerData {

	@Getter
	private final Player player;
	private final ItemStack[] contents, armour;
	private final GameMode gameMode;

	public PlayerData(Player p) {
		player = p;
		contents = p.getInventory().getContents();
		armour = p.getInventory().getArmorContents();
		gameMode = p.getGameMode();
	}

	/**
	 * Compares names, so a different Player object with the same name also matches.
	 */
	public boolean isForPlayer(Player p) {
		return player.getName().equals(p.getName());
	}

	public void restorePlayer() {
		player.getInventory().setContents(contents);
		player.getInventory().setArmorContents(armour);
		player.setGameMode(gameMode);
		player.updateInventory();
	}
}
