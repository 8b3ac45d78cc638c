// Bukkit stand-in; paths are dotted.
package org.bukkit.configuration;
import java.util.*;
@lombok.AllArgsConstructor
public class ConfigurationSection {
	protected Map<String, Object> map;
	public Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o instanceof Map ? new ConfigurationSection((Map<String, Object>) o) : o;
	}
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = map;
		for (int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		m.put(keys[keys.length - 1], value);
	}
	/**
	 * A non-map value throws ClassCastException here; Bukkit returns null.
	 */
	public ConfigurationSection getConfigurationSection(String path) { return (ConfigurationSection) get(path); }
	/**
	 * Ignores deep, unlike Bukkit.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public String getString(String path) { return (String) get(path); }
	public double getDouble(String path) { Object o = get(path); return o == null ? 0 : ((Number) o).doubleValue(); }
}
