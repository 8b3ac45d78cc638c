// Bukkit stand-in.
package org.bukkit.block;
public class Sign {
	Block block;
	String[] lines = {"", "", "", ""};
	Sign(Block block) { this.block = block; }
	public void setLine(int i, String line) { lines[i] = line; }
	public void update() { System.out.println("sign " + block + ": " + String.join(" | ", lines)); }
}
