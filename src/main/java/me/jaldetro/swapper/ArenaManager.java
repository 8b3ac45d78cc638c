/*
 * Holds one shared list of arenas built from the numeric keys under arenas in the loaded settings,
 * which must be loaded first; both lookups scan the list and give the first match or null.
 */
package me.jaldetro.swapper;

import java.util.ArrayList;

import lombok.Getter;

import org.bukkit.entity.Player;

public class ArenaManager {

	@Getter
	private static final ArenaManager instance = new ArenaManager();
	private final ArrayList<Arena> arenas = new ArrayList<>();

	void setupArenas() {
		// Clearing first lets each onEnable rebuild the list without duplicates.
		arenas.clear();
		for(String id : SettingsManager.getArenas().getConfigurationSection("arenas").getKeys(false))
			arenas.add(new Arena(Integer.parseInt(id)));
	}

	public Arena getArena(int id) {
		for(Arena a : arenas)
			if(a.getID() == id)
				return a;
		return null;
	}

	public Arena getArena(Player p) {
		for(Arena a : arenas)
			if(a.containsPlayer(p))
				return a;
		return null;
	}
}
