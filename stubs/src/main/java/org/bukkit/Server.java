// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and runs a console.
package org.bukkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    /** Loads plugin.yml from the class path, creates its main class and enables it. */
    public Server() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, (String) description.get("name"));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Takes one console line; returns false once it is "stop". */
    public boolean console(String line) {
        if (line.equals("stop")) {
            return false;
        }
        System.out.println("Unknown command: " + line);
        return true;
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
