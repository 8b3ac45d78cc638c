/*
 * Builds a Location from a settings section's world, x, y and z values, taking yaw and pitch only
 * when asked and giving null for a null section.
 */
package me.jaldetro.swapper;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;

public class LocationUtil {

	public static Location locationFromConfig(ConfigurationSection s, boolean withDirection) {
		// Bukkit's getWorld gives null for an unknown world name, and the Location then holds that
		// null world.
		return s == null ? null : new Location(Bukkit.getServer().getWorld(s.getString("world")), s.getDouble("x"), s.getDouble("y"), s.getDouble("z"),
				withDirection ? (float) s.getDouble("yaw") : 0, withDirection ? (float) s.getDouble("pitch") : 0);
	}
}
