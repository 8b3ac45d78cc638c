/*
 * Sends chat text in two colored styles, GOOD in green and BAD in red, either to one player or to
 * the whole server through the shared instance.
 */
package me.jaldetro.swapper;

import lombok.*;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class MessageManager {

	@AllArgsConstructor
	public enum MessageType {
		GOOD(ChatColor.GREEN), BAD(ChatColor.RED);

		private final ChatColor color;
	}

	@Getter
	private static final MessageManager instance = new MessageManager();

	/**
	 * Each string becomes its own chat line with the color code in front; passing no strings sends
	 * nothing.
	 */
	public void msg(Player p, MessageType type, String... messages) {
		for(String m : messages)
			p.sendMessage(type.color + m);
	}

	public void broadcast(MessageType type, String... messages) {
		for(String m : messages)
			Bukkit.getServer().broadcastMessage(type.color + m);
	}
}
