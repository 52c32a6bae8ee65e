/*
 * Toggles felling per player: running the command adds or removes the sender's UUID in the
 * plugin's enabled-players set, while a non-player sender is refused.
 */
package com.dravelia;

import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DraveLiaCommand implements CommandExecutor {

    private final DraveLia plugin;

    public DraveLiaCommand(DraveLia plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }

        UUID uuid = player.getUniqueId();
        // remove both tests and clears, so true means felling was on and is now off; otherwise the
        // UUID is added back.
        if (plugin.getEnabledPlayers().remove(uuid)) {
            player.sendMessage("Felling disabled.");
        } else {
            plugin.getEnabledPlayers().add(uuid);
            player.sendMessage("Felling enabled.");
        }
        return true;
    }
}
