// Stand-in.
package org.bukkit.event.player;
import org.bukkit.Location;
import org.bukkit.entity.Player;
@lombok.Value
public class PlayerMoveEvent {
	Player player;
	Location to;
}
