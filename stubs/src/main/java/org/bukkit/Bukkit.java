// Bukkit stand-in: the server, its own scheduler and plugin manager.
package org.bukkit;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;
public class Bukkit {
	static Bukkit server;
	Map<String, Player> players = new LinkedHashMap<>();
	Map<String, World> worlds = new HashMap<>();
	Map<Method, Listener> handlers = new LinkedHashMap<>();
	List<Runnable> tasks = new ArrayList<>();
	List<long[]> times = new ArrayList<>();
	long now;
	public static Bukkit getServer() { return server; }
	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	public static Player getOfflinePlayer(String name) { return new Player(name); }
	public Player getPlayer(String name) { return players.get(name); }
	/**
	 * Creates any unknown world on demand, where Bukkit's getWorld gives null for a world that is
	 * not loaded.
	 */
	public World getWorld(String name) { return worlds.computeIfAbsent(name, World::new); }
	public void broadcastMessage(String message) { players.values().forEach(p -> p.sendMessage(message)); }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
	}
	public Bukkit getScheduler() { return this; }
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] {now + Math.max(delay, 1), period});
		tasks.add(task);
		return tasks.size();
	}
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, 0); }
	public void cancelTask(int id) { if (id > 0) times.get(id - 1)[0] = 0; }
	public static Bukkit start(File folder) throws Exception {
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		server = new Bukkit();
		JavaPlugin plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		plugin.setDataFolder(new File(folder, "plugins/" + yml.get("name")));
		plugin.onEnable();
		return server;
	}
	public static void main(String[] args) throws Exception {
		Bukkit server = start(new File(args[0]));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.command(in.nextLine());
	}
	void callEvent(Object event) throws Exception {
		// An exception from a handler stops the later handlers and reaches command's catch, while
		// Bukkit logs it and calls the rest.
		for (Method m : handlers.keySet()) if (m.getParameterTypes()[0].isInstance(event)) m.invoke(handlers.get(m), event);
	}
	public void command(String line) {
		String[] a = line.trim().split(" +");
		try {
			Player player = players.get(a[1]);
			if (a[0].equals("login")) {
				players.put(a[1], player = new Player(a[1]));
				for (int i = 2; i < a.length; i++) player.addItem(new ItemStack(Material.valueOf(a[i])));
				return;
			}
			// Time advances only through tick commands, one tick per step, instead of running on
			// its own as a Bukkit server does.
			for (int n = a[0].equals("tick") ? Integer.parseInt(a[1]) : 0; n > 0; n--) {
				now++;
				for (int i = 0; i < tasks.size(); i++)
					if (times.get(i)[0] == now) {
						times.get(i)[0] += times.get(i)[1];
						tasks.get(i).run();
					}
			}
			if (a[0].equals("tick")) return;
			Location at = new Location(getWorld("world"), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]), 0, 0);
			Block block = at.getBlock();
			if (a[0].equals("block")) block.setType(Material.valueOf(a[1]));
			else if (a[0].equals("move")) callEvent(new PlayerMoveEvent(player, at));
			else if (a[0].equals("click")) callEvent(new PlayerInteractEvent(player, block));
			else if (a[0].equals("sign")) {
				String[] lines = {"", "", "", ""};
				System.arraycopy(a, 5, lines, 0, a.length - 5);
				block.setType(Material.SIGN_POST);
				callEvent(new SignChangeEvent(block, player, lines));
				for (int i = 0; i < 4; i++) block.getState().setLine(i, lines[i]);
				block.getState().update();
			} else throw new IllegalArgumentException(a[0]);
		} catch (Exception e) {
			System.out.println("? " + line + ": " + e);
		}
	}
}
