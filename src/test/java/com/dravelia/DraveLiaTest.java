/*
 * Checks felling through Example's one-player run: a non-op or a cancelled break leaves all five
 * logs, while an op fells them into five drops and five points of axe wear.
 */
package com.dravelia;

import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class DraveLiaTest {

    private final Player player = new Player();
    private ItemStack axe;

    /**
     * Each call gets a fresh axe, but the player's world and its drops persist across calls.
     */
    private long fell(int logs, boolean cancelled) {
        axe = new ItemStack(Material.IRON_AXE);
        player.setItemInMainHand(axe);
        return Example.fell(player, logs, cancelled);
    }

    @Test
    public void fellsTheTreeWithinTheRules() {
        player.sneaking = true;
        assertEquals(5, fell(5, false));

        player.op = true;
        assertEquals(5, fell(5, true));
        assertEquals(0, fell(5, false));
        assertEquals(5, player.getWorld().drops.size());
        assertEquals(5, axe.getDurability());
        assertEquals(5, fell(105, false));
    }
}
