// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and runs a console.
package org.bukkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;
    private final Map<String, Map<String, Object>> commands;
    private final Player player = new Player("Steve");
    private final CommandSender console = message -> System.out.println(message);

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
        switch (line) {
            case "stop":
                return false;
            case "inventory":
                inventory();
                break;
            default:
                if (line.startsWith("/")) {
                    command(player, line.substring(1));
                } else {
                    command(console, line);
                }
        }
        return true;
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
        System.out.println("cursor: " + Objects.toString(player.getItemOnCursor(), "empty"));
        System.out.println(player.getGameMode() + ", level " + player.getLevel());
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
