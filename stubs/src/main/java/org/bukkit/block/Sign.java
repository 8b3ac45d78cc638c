// Stand-in.
package org.bukkit.block;
@lombok.RequiredArgsConstructor
public class Sign {
	final Block block;
	String[] lines = {"", "", "", ""};
	public void setLine(int i, String line) { lines[i] = line; }
	/**
	 * Prints the lines instead of writing them to the world as Bukkit does.
	 */
	public void update() { System.out.println("sign " + block + ": " + String.join(" | ", lines)); }
}
