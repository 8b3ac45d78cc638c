// Stand-in.
package org.bukkit;
public enum GameMode { SURVIVAL }
