// Stand-in for the Bukkit API: a row of item slots.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
    private final ItemStack[] items;

    public Inventory(int size) {
        items = new ItemStack[size];
    }

    public int getSize() {
        return items.length;
    }

    /** Hands out the stack itself, or null; a stack whose amount reached 0 leaves its slot. */
    public ItemStack getItem(int slot) {
        if (items[slot] != null && items[slot].getAmount() <= 0) {
            items[slot] = null;
        }
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** Puts the stack into the first free slot; a full inventory hands it back under index 0. */
    public HashMap<Integer, ItemStack> addItem(ItemStack item) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot) == null) {
                items[slot] = item;
                return leftover;
            }
        }
        leftover.put(0, item);
        return leftover;
    }
}
