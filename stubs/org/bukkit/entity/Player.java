// Stand-in for Bukkit's Player: also its own inventory, with a world of its own.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    public boolean op, sneaking;
    private final World world = new World();
    private final UUID uuid = UUID.randomUUID();
    private ItemStack hand;

    public Player getInventory() { return this; }
    public ItemStack getItemInMainHand() { return hand == null ? new ItemStack(Material.AIR) : hand; }
    public void setItemInMainHand(ItemStack item) { hand = item; }
    public World getWorld() { return world; }
    public UUID getUniqueId() { return uuid; }
    public boolean isSneaking() { return sneaking; }
    /**
     * Ignores the name and returns op, unlike Bukkit, which checks each named permission.
     */
    public boolean hasPermission(String name) { return op; }
    public void sendMessage(String message) { System.out.println(message); }
}
