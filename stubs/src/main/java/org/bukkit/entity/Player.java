// Stand-in for the Bukkit API: the one player on the stand-in server.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private final Inventory inventory = new Inventory(36);
    private GameMode gameMode = GameMode.SURVIVAL;
    private int level;
    private ItemStack itemOnCursor = new ItemStack(Material.AIR);

    public Player(String name) {
        this.name = name;
    }

    @Override
    public void sendMessage(String message) {
        // Prints to standard output with the name in brackets; a Bukkit player gets the message in
        // chat.
        System.out.println("[" + name + "] " + message);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public ItemStack getItemOnCursor() {
        return itemOnCursor;
    }

    public void setItemOnCursor(ItemStack item) {
        itemOnCursor = item;
    }

    /** Does nothing: there is no game client to resync. */
    public void updateInventory() {
    }
}
