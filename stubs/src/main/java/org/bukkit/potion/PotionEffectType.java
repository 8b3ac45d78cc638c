// Stand-in.
package org.bukkit.potion;
public enum PotionEffectType { BLINDNESS }
