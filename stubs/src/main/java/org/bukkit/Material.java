// Stand-in for the Bukkit API: the kinds of item.
package org.bukkit;

public enum Material {
    AIR, BOW, DIAMOND_SWORD, ENCHANTED_BOOK
}
