// Stand-in for Bukkit's Block: a record, so that blocks at one position are equal.
package org.bukkit.block;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public record Block(World world, int x, int y, int z) {
    public Material getType() { return world.types.getOrDefault(this, Material.AIR); }
    public void setType(Material type) { world.types.put(this, type); }
    public Block getRelative(int dx, int dy, int dz) { return new Block(world, x + dx, y + dy, z + dz); }
    public Collection<ItemStack> getDrops(ItemStack tool) { return List.of(new ItemStack(getType())); }
    public Location getLocation() { return new Location(world, x, y, z); }
}
