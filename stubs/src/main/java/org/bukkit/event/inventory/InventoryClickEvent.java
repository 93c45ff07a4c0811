// Stand-in for the Bukkit API: fired when a player clicks a slot of an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Inventory inventory;
    private final int rawSlot;
    private final Player whoClicked;
    private final boolean shiftClick;
    private boolean cancelled;

    public InventoryClickEvent(Inventory inventory, int rawSlot, Player whoClicked, boolean shiftClick) {
        this.inventory = inventory;
        this.rawSlot = rawSlot;
        this.whoClicked = whoClicked;
        this.shiftClick = shiftClick;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public boolean isShiftClick() {
        return shiftClick;
    }

    /**
     * Nothing reads this flag; in Bukkit a cancelled click moves no item.
     */
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
