// Stand-in for the Bukkit API: the meta of an enchanted book, which stores its enchantments.
package org.bukkit.inventory.meta;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
    private TreeMap<Enchantment, Integer> stored = new TreeMap<>();

    /** Returns whether the meta changed; no level is out of range here, so the flag changes nothing. */
    public boolean addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return !Objects.equals(stored.put(enchantment, level), level);
    }

    public Map<Enchantment, Integer> getStoredEnchants() {
        return new TreeMap<>(stored);
    }

    @Override
    public EnchantmentStorageMeta clone() {
        EnchantmentStorageMeta copy = (EnchantmentStorageMeta) super.clone();
        copy.stored = new TreeMap<>(stored);
        return copy;
    }

    @Override
    public String toString() {
        return super.toString() + " stored " + stored;
    }
}
