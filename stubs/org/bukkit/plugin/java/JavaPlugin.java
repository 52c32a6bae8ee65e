// Stand-in for Bukkit's JavaPlugin, which is here also its server.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    public final Map<String, String> files = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    public final List<Runnable> tasks = new ArrayList<>();

    public void onEnable() {}
    public void onDisable() {}
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    /**
     * Registers nothing, unlike Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    /**
     * Creates any name; Bukkit returns null for commands absent from plugin.yml.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, key -> new Command()); }

    public void saveDefaultConfig() {
        files.computeIfAbsent("config.yml",
                key -> new Scanner(getClass().getResourceAsStream("/config.yml")).useDelimiter("\\A").next());
    }

    public FileConfiguration getConfig() {
        return new Yaml().loadAs(files.get("config.yml"), FileConfiguration.class);
    }
}
