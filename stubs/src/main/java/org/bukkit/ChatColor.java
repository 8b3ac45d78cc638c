// Stand-in.
package org.bukkit;
public enum ChatColor {
	BLACK, GRAY, GREEN, RED, BOLD;
	public String toString() { return "\u00a7" + "07acl".charAt(ordinal()); }
}
