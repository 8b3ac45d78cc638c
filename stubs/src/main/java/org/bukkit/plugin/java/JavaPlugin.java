// Stand-in.
package org.bukkit.plugin.java;
import java.io.File;
import java.nio.file.Files;
import lombok.*;
import org.bukkit.Bukkit;
public abstract class JavaPlugin {
	@Getter @Setter File dataFolder;
	public abstract void onEnable();
	public Bukkit getServer() { return Bukkit.getServer(); }
	/**
	 * replace is ignored and an existing file throws, where Bukkit only warns.
	 */
	@SneakyThrows
	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		file.getParentFile().mkdirs();
		Files.copy(getClass().getResourceAsStream("/" + name), file.toPath());
	}
}
