// Stand-in for Bukkit's World: its blocks' types and the items dropped in it.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    public final Map<Block, Material> types = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public void dropItemNaturally(Location location, ItemStack item) { drops.add(item); }
}
