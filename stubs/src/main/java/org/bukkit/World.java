// Stand-in.
package org.bukkit;
import java.util.*;
import org.bukkit.block.Block;
/**
 * Bukkit's World is an interface; this stub is a class.
 */
@lombok.Data
public class World {
	final String name;
	Map<String, Block> blocks = new HashMap<>();
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + " " + y + " " + z, at -> new Block(this, x, y, z)); }
}
