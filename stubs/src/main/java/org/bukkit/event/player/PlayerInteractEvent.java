// Stand-in.
package org.bukkit.event.player;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
@lombok.Value
public class PlayerInteractEvent {
	Player player;
	Block clickedBlock;
}
