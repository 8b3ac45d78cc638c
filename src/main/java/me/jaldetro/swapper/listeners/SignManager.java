/*
 * Turns signs whose first line is [Swapper] and second line an arena number into join signs: a
 * placed sign is filled with the arena's player count and state, appended to that arena's list and
 * written to the settings by block position, and clicking a listed sign adds the clicker to its
 * arena. getSigns rebuilds one arena's list from the stored positions and must have run for an
 * arena before a sign for it is placed, since placing appends to the list it created.
 */
package me.jaldetro.swapper.listeners;

import java.util.*;

import me.jaldetro.swapper.*;
import me.jaldetro.swapper.MessageManager.MessageType;

import org.bukkit.block.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignManager implements Listener {

	/**
	 * Arena number to the signs that join it; an entry is created only by getSigns.
	 */
	private static final HashMap<Integer, ArrayList<Sign>> signs = new HashMap<>();

	public static ArrayList<Sign> getSigns(Arena a) {
		ArrayList<Sign> list = new ArrayList<>();
		// Put in the map before loading, replacing any earlier list for this arena, so the
		// returned list and the map entry are the same object.
		signs.put(a.getID(), list);
		ConfigurationSection stored = SettingsManager.getArenas().getConfigurationSection("arenas." + a.getID() + ".signs");
		if(stored != null)
			for(String n : stored.getKeys(false)) {
				Block b = LocationUtil.locationFromConfig(stored.getConfigurationSection(n), false).getBlock();
				// Positions whose block is no longer a sign are left out of the list but stay in
				// the settings.
				if(b.getState() instanceof Sign)
					list.add((Sign) b.getState());
			}
		return list;
	}

	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		// Case is ignored, so [swapper] also counts; any other sign is left alone.
		if(!e.getLine(0).equalsIgnoreCase("[Swapper]"))
			return;
		// A second line that is not all digits gives null without a lookup, the same result as an
		// unknown arena number.
		Arena a = e.getLine(1).matches("\\d+") ? ArenaManager.getInstance().getArena(Integer.parseInt(e.getLine(1))) : null;
		if(a == null) {
			MessageManager.getInstance().msg(e.getPlayer(), MessageType.BAD, "No arena " + e.getLine(1) + ".");
			return;
		}
		e.setLine(2, a.getCurrentPlayers() + "");
		e.setLine(3, a.getState().toString());
		Block b = e.getBlock();
		Sign s = (Sign) b.getState();
		// Copies the event's lines so the remembered Sign carries the same text the sign is placed
		// with.
		for(int i = 0; i < 4; i++)
			s.setLine(i, e.getLine(i));
		signs.get(a.getID()).add(s);
		// Uses the list size after the add, so an arena's signs go under keys 1, 2, 3 and on; the
		// first sign for arena 1 is stored at arenas.1.signs.1.
		String path = "arenas." + a.getID() + ".signs." + signs.get(a.getID()).size();
		ConfigurationSection c = SettingsManager.getArenas();
		c.set(path + ".world", b.getWorld().getName());
		c.set(path + ".x", b.getX());
		c.set(path + ".y", b.getY());
		c.set(path + ".z", b.getZ());
		// Written at once so getSigns finds this sign the next time the settings are loaded.
		SettingsManager.saveArenas();
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		// Clicks with no block are ignored; a sign found in several arenas' lists adds the player
		// to each of those arenas.
		if(e.getClickedBlock() != null)
			for(int id : signs.keySet())
				if(signs.get(id).contains(e.getClickedBlock().getState()))
					ArenaManager.getInstance().getArena(id).addPlayer(e.getPlayer());
	}
}
