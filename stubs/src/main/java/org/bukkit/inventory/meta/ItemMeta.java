// Stand-in.
package org.bukkit.inventory.meta;
@lombok.Data
public class ItemMeta {
	String displayName = "";
}
