// Stand-in for the Bukkit API: an anvil's two inputs, its result (slot 2) and its cost in levels.
package org.bukkit.inventory;

public class AnvilInventory extends Inventory {
    private int repairCost;

    public AnvilInventory() {
        super(3);
    }

    public int getRepairCost() {
        return repairCost;
    }

    public void setRepairCost(int repairCost) {
        this.repairCost = repairCost;
    }
}
