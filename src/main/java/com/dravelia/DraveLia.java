/*
 * Fells whole trees: when an opted-in player breaks a configured log under the configured
 * conditions, the break is cancelled and a scheduled task collects the connected logs and breaks
 * them all. onEnable loads the config before registering the listener, so the flags and material
 * set exist before any event arrives. loadConfig fills the fields the listener reads, and
 * enabledPlayers is the per-player gate. breakTree runs a breadth-first search capped at maxLogs,
 * drops each log's items, then charges the tool one durability point per log.
 */
package com.dravelia;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class DraveLia extends JavaPlugin implements Listener {

    /**
     * Each of these flags defaults to true when its key is missing from the config.
     */
    private boolean requirePermission;
    private boolean requireSneaking;
    private boolean requireAxe;
    private boolean durabilityLoss;
    /**
     * Upper bound on the distinct logs gathered per felling, default 100.
     */
    private int maxLogs;
    /**
     * Rebuilt on each loadConfig call; an empty or all-invalid list means no block counts as a
     * log, so nothing is ever felled.
     */
    private Set<Material> validMaterials;
    private Set<UUID> enabledPlayers;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        loadConfig();
        // Created fresh on each enable and never saved, so nobody is opted in after a restart.
        enabledPlayers = new HashSet<>();
        getServer().getPluginManager().registerEvents(this, this);
        getCommand("dravelia").setExecutor(new DraveLiaCommand(this));
        getLogger().info("DraveLia has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("DraveLia has been disabled!");
    }

    public void loadConfig() {
        FileConfiguration config = getConfig();
        requirePermission = config.getBoolean("require-permission", true);
        requireSneaking = config.getBoolean("require-sneaking", true);
        requireAxe = config.getBoolean("require-axe", true);
        durabilityLoss = config.getBoolean("durability-loss", true);
        maxLogs = config.getInt("max-logs", 100);

        validMaterials = new HashSet<>();
        for (String material : config.getStringList("valid-materials")) {
            try {
                // Upper-casing lets an entry such as oak_log match the enum constant OAK_LOG.
                validMaterials.add(Material.valueOf(material.toUpperCase()));
            } catch (IllegalArgumentException e) {
                getLogger().warning("Invalid material in config: " + material);
            }
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        Block block = event.getBlock();

        // Skips breaks that handlers running earlier have already cancelled.
        if (event.isCancelled()) return;
        if (!enabledPlayers.contains(player.getUniqueId())) return;
        if (!isLog(block.getType())) return;
        if (requirePermission && !player.hasPermission("dravelia.use")) return;
        if (requireSneaking && !player.isSneaking()) return;

        ItemStack tool = player.getInventory().getItemInMainHand();
        if (requireAxe && !isAxe(tool.getType())) return;

        // Cancelling keeps the start block in place so breakTree finds it as a log and breaks it
        // with the rest; runTask defers the felling to the next server tick.
        event.setCancelled(true);
        new BukkitRunnable() {
            @Override
            public void run() {
                breakTree(player, block, tool);
            }
        }.runTask(this);
    }

    private void breakTree(Player player, Block startBlock, ItemStack tool) {
        Set<Block> blocksToBreak = new HashSet<>();
        Queue<Block> queue = new LinkedList<>();
        queue.add(startBlock);

        // The cap counts distinct logs found. The queue can still hold duplicates, which the
        // contains check below skips.
        while (!queue.isEmpty() && blocksToBreak.size() < maxLogs) {
            // FIFO polling makes this breadth-first, so the logs nearest the start block are taken
            // first when maxLogs cuts the search short.
            Block current = queue.poll();
            if (blocksToBreak.contains(current)) continue;
            if (!isLog(current.getType())) continue;

            blocksToBreak.add(current);

            // Check all blocks in a 3x3x3 area around the current block
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        Block adjacent = current.getRelative(x, y, z);
                        // The offsets include diagonals and the block itself at 0,0,0, which this
                        // check filters out because current was just added.
                        if (isLog(adjacent.getType()) && !blocksToBreak.contains(adjacent)) {
                            queue.add(adjacent);
                        }
                    }
                }
            }
        }

        int damage = 0;
        for (Block block : blocksToBreak) {
            // Drops are read before the block becomes air, since they depend on its current type
            // and the tool.
            Collection<ItemStack> drops = block.getDrops(tool);
            block.setType(Material.AIR);
            for (ItemStack drop : drops) {
                player.getWorld().dropItemNaturally(block.getLocation(), drop);
            }
            damage++;
        }

        if (durabilityLoss && tool.getType().getMaxDurability() > 0) {
            short durability = tool.getDurability();
            // The added wear is clamped to what the tool has left: with max 250, current 240 and
            // 30 logs, min(30, 10) gives 250, which removes the tool; with 5 logs it becomes 245.
            short newDurability = (short) (durability + Math.min(damage, tool.getType().getMaxDurability() - durability));
            if (newDurability >= tool.getType().getMaxDurability()) {
                player.getInventory().setItemInMainHand(null);
            } else {
                tool.setDurability(newDurability);
            }
        }
    }

    private boolean isLog(Material material) {
        return validMaterials.contains(material);
    }

    private boolean isAxe(Material material) {
        // Matches names ending in _AXE such as IRON_AXE, but not WOODEN_PICKAXE, which ends in
        // KAXE.
        return material.name().endsWith("_AXE");
    }

    public Set<UUID> getEnabledPlayers() {
        // Returns the live set rather than a copy, so callers that add or remove UUIDs change
        // which players the listener acts on.
        return enabledPlayers;
    }
}
