// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and runs a console.
package org.bukkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;
    private final Map<String, Map<String, Object>> commands;
    private final Player player = new Player("Steve");
    private final CommandSender console = message -> System.out.println(message);
    private AnvilInventory anvil = new AnvilInventory();

    /** Loads plugin.yml from the class path, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public Server() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, (String) description.get("name"));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Takes one console line; returns false once it is "stop". A line that starts with "/" is typed by the
     * player, any other that is not a console verb by the console.
     */
    public boolean console(String line) {
        String[] words = line.split(" +");
        try {
            switch (words[0]) {
                case "stop":
                    return false;
                case "inventory":
                    inventory();
                    break;
                case "level":
                    player.setLevel(Integer.parseInt(words[1]));
                    break;
                case "gamemode":
                    player.setGameMode(GameMode.valueOf(words[1].toUpperCase()));
                    break;
                case "anvil":
                    anvil(item(words[1]), words.length > 2 ? item(words[2]) : null);
                    break;
                case "take":
                    // Only fires the click: the stub never moves the result or honours a cancel
                    // itself, so the item leaves the anvil only through a plug-in handler, whereas
                    // in Bukkit an uncancelled click on the result slot lets the server take the
                    // item out.
                    pluginManager.callEvent(new InventoryClickEvent(anvil, 2, player, line.equals("take shift")));
                    inventory();
                    break;
                default:
                    if (line.startsWith("/")) {
                        command(player, line.substring(1));
                    } else {
                        command(console, line);
                    }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("Cannot read: " + line);
        }
        return true;
    }

    /** Reads an item such as bow:mending=1,power=3,damage=30; a book's enchantments are stored ones. */
    private static ItemStack item(String word) {
        String[] parts = word.split(":", 2);
        ItemStack item = new ItemStack(Material.valueOf(parts[0].toUpperCase()));
        ItemMeta meta = item.getItemMeta();
        for (String pair : parts.length > 1 ? parts[1].split(",") : new String[0]) {
            String[] keyValue = pair.split("=");
            int value = Integer.parseInt(keyValue[1]);
            Enchantment enchantment = Enchantment.getByName(keyValue[0]);
            if (keyValue[0].equals("damage")) {
                item.setDurability(value);
            } else if (enchantment == null) {
                throw new IllegalArgumentException(keyValue[0]);
            } else if (meta instanceof EnchantmentStorageMeta) {
                ((EnchantmentStorageMeta) meta).addStoredEnchant(enchantment, value, true);
            } else {
                meta.addEnchant(enchantment, value, true);
            }
        }
        item.setItemMeta(meta);
        return item;
    }

    /** Puts the items into a new anvil, lets the handlers set its result and prints it; there are no other rules. */
    private void anvil(ItemStack first, ItemStack second) {
        anvil = new AnvilInventory();
        anvil.setItem(0, first);
        anvil.setItem(1, second);
        PrepareAnvilEvent event = new PrepareAnvilEvent(anvil);
        pluginManager.callEvent(event);
        // The result is only what a handler set with setResult, or null when none did; Bukkit's
        // event starts from the vanilla result instead of nothing.
        anvil.setItem(2, event.getResult());
        printAnvil();
    }

    private void printAnvil() {
        System.out.println("anvil: " + describe(anvil.getItem(0)) + " + " + describe(anvil.getItem(1)) + " = "
                + describe(anvil.getItem(2)) + ", cost " + anvil.getRepairCost());
    }

    /** Hands a command that plugin.yml declares, matched without case, to the plug-in. */
    private void command(CommandSender sender, String line) {
        String[] words = line.split(" +");
        String name = commands.keySet().stream().filter(words[0]::equalsIgnoreCase).findFirst().orElse(null);
        if (name == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(String.valueOf(commands.get(name).get("usage")).replace("<command>", words[0]));
        }
    }

    private void inventory() {
        for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
            if (player.getInventory().getItem(slot) != null) {
                System.out.println("slot " + slot + ": " + player.getInventory().getItem(slot));
            }
        }
        System.out.println("cursor: " + describe(player.getItemOnCursor()));
        printAnvil();
        System.out.println(player.getGameMode() + ", level " + player.getLevel());
    }

    private static String describe(ItemStack item) {
        return item == null || item.getType() == Material.AIR ? "empty" : item.toString();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine() && server.console(in.nextLine().trim())) {
        }
        server.plugin.onDisable();
    }
}
