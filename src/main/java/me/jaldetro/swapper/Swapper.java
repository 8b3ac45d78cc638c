/*
 * Starts the plugin: records the instance for static access, loads the arena settings, builds the
 * arenas from them in that order, and registers the sign and water listeners.
 */
package me.jaldetro.swapper;

import lombok.Getter;
import me.jaldetro.swapper.listeners.*;

import org.bukkit.plugin.java.JavaPlugin;

public class Swapper extends JavaPlugin {

	@Getter
	private static Swapper plugin;

	@Override
	public void onEnable() {
		// Set first because HeadsUpDisplay schedules its tasks with the plugin fetched from this
		// field.
		plugin = this;
		SettingsManager.load(this);
		ArenaManager.getInstance().setupArenas();
		getServer().getPluginManager().registerEvents(new SignManager(), this);
		getServer().getPluginManager().registerEvents(new WaterListener(), this);
	}
}
