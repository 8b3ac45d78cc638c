/*
 * Loads arenas.yml from the plugin's data folder, first copying the bundled default there when no
 * file exists, and keeps both in static fields so saveArenas writes changes back to the same file;
 * load must come first.
 */
package me.jaldetro.swapper;

import java.io.File;

import lombok.*;

import org.bukkit.configuration.file.YamlConfiguration;

public class SettingsManager {

	private static File file;
	@Getter
	private static YamlConfiguration arenas;

	static void load(Swapper plugin) {
		file = new File(plugin.getDataFolder(), "arenas.yml");
		if(!file.exists())
			plugin.saveResource("arenas.yml", false);
		arenas = YamlConfiguration.loadConfiguration(file);
	}

	/**
	 * SneakyThrows lets a failed write escape as the IOException itself, without a checked throws
	 * clause.
	 */
	@SneakyThrows
	public static void saveArenas() {
		arenas.save(file);
	}
}
