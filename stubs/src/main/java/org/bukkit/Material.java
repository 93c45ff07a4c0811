// Stand-in for the Bukkit API: the kinds of item.
package org.bukkit;

public enum Material {
    BOW, ENCHANTED_BOOK
}
