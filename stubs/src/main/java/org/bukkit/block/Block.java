// Stand-in.
package org.bukkit.block;
import org.bukkit.*;
@lombok.Getter
@lombok.RequiredArgsConstructor
public class Block {
	final World world;
	final int x, y, z;
	Material type;
	Sign state;
	/**
	 * getState is null for non-sign blocks; Bukkit always gives a BlockState.
	 */
	public void setType(Material type) { this.type = type; state = type == Material.SIGN_POST ? new Sign(this) : null; }
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
