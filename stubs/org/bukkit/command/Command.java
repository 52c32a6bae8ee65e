// Stand-in for Bukkit's Command, with the executor that its PluginCommand keeps.
package org.bukkit.command;

public class Command {
    public CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
