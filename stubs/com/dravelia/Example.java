// Stand-in for a server with one player: it runs DraveLia through one felling.
package com.dravelia;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Example {

    static long fell(Player player, int logs, boolean cancelled) {
        DraveLia plugin = new DraveLia();
        plugin.onEnable();
        for (int y = 0; y < logs; y++) {
            new Block(player.getWorld(), y % 2, y, 0).setType(Material.OAK_LOG);
        }
        plugin.getCommand("dravelia").executor.onCommand(player, plugin.getCommand("dravelia"), "dravelia", new String[0]);
        BlockBreakEvent event = new BlockBreakEvent(new Block(player.getWorld(), 0, 0, 0), player);
        event.setCancelled(cancelled);
        plugin.onBlockBreak(event);
        // Runs queued tasks at once after the handler, where Bukkit's runTask would run them on
        // the next server tick.
        plugin.tasks.forEach(Runnable::run);
        plugin.onDisable();
        return player.getWorld().types.values().stream().filter(type -> type == Material.OAK_LOG).count();
    }

    public static void main(String[] args) {
        Player player = new Player();
        player.op = player.sneaking = true;
        ItemStack axe = new ItemStack(Material.IRON_AXE);
        player.setItemInMainHand(axe);
        System.out.println(fell(player, 5, false) + " logs left, " + player.getWorld().drops.size()
                + " items dropped, axe wear " + axe.getDurability());
    }
}
