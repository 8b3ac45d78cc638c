// Stand-in.
package org.bukkit;
public enum Material { STICK, WATER, STATIONARY_WATER, SIGN_POST }
