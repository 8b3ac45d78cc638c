// Bukkit stand-in; what the player would see is printed.
package org.bukkit.entity;
import java.util.*;
import lombok.Data;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.Scoreboard;
@Data
public class Player {
	final String name;
	ItemStack[] contents = {}, armorContents;
	List<PotionEffect> effects = new ArrayList<>();
	GameMode gameMode;
	Location location;
	double health;
	int foodLevel, fireTicks;
	Scoreboard scoreboard;
	void see(String what) { System.out.println(name + what); }
	public void sendMessage(String message) { see(": " + message); }
	public Player getInventory() { return this; }
	public void clear() { contents = new ItemStack[0]; }
	public void addItem(ItemStack item) {
		contents = Arrays.copyOf(contents, contents.length + 1);
		contents[contents.length - 1] = item;
		see(" got " + item);
	}
	/**
	 * Prints the contents; Bukkit's updateInventory only resends the inventory to the client.
	 */
	public void updateInventory() { see(" has " + Arrays.toString(contents)); }
	public void teleport(Location to) { see(" is at " + (location = to)); }
	public void playSound(Location at, Sound sound, float volume, float pitch) { see(" hears " + sound); }
	public void setExp(float exp) { see(" exp " + exp); }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects); }
	public void addPotionEffect(PotionEffect effect) { effects.add(effect); see(" + " + effect.getType()); }
	public void removePotionEffect(PotionEffectType type) { effects.removeIf(e -> e.getType() == type); see(" - " + type); }
}
