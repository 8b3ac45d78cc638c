// Stand-in.
package org.bukkit.inventory;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
@lombok.Data
public class ItemStack {
	final Material type;
	ItemMeta itemMeta = new ItemMeta();
	String enchantments = "";
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments += " " + enchantment + " " + level; }
	/**
	 * Prints type, display name and enchantments, not Bukkit's ItemStack{...} form.
	 */
	public String toString() { return (type + " " + itemMeta.getDisplayName() + enchantments).trim(); }
}
