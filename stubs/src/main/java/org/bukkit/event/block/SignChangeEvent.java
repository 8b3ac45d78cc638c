// Stand-in.
package org.bukkit.event.block;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
/**
 * Unlike Bukkit's, is not an Event or Cancellable.
 */
@lombok.Value
public class SignChangeEvent {
	Block block;
	Player player;
	String[] lines;
	public String getLine(int i) { return lines[i]; }
	public void setLine(int i, String line) { lines[i] = line; }
}
