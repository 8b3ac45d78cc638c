// Stand-in.
package org.bukkit;
import org.bukkit.block.Block;
@lombok.AllArgsConstructor
public class Location {
	World world;
	double x, y, z;
	float yaw, pitch;
	public Block getBlock() { return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	/**
	 * Prints world name and coordinates, not Bukkit's Location{...} form.
	 */
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
