// Bukkit stand-in on SnakeYAML.
package org.bukkit.configuration.file;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;
public class YamlConfiguration extends ConfigurationSection {
	YamlConfiguration(Object yaml) { super(strings(yaml)); }
	static Map<String, Object> strings(Object yaml) {
		Map<String, Object> map = new LinkedHashMap<>();
		if (yaml instanceof Map) ((Map<?, ?>) yaml).forEach((k, v) -> map.put("" + k, v instanceof Map ? strings(v) : v));
		return map;
	}
	/**
	 * A missing file throws here; Bukkit logs it and returns an empty configuration.
	 */
	@lombok.SneakyThrows
	public static YamlConfiguration loadConfiguration(File file) { return new YamlConfiguration(new Yaml().load(new String(Files.readAllBytes(file.toPath())))); }
	public void save(File file) throws IOException { Files.write(file.toPath(), new Yaml().dump(map).getBytes()); }
}
