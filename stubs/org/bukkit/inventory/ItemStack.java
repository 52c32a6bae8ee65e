// Stand-in for Bukkit's ItemStack: one item of a type, and the wear it has taken.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    private short durability;

    public ItemStack(Material type) { this.type = type; }
    public Material getType() { return type; }
    public short getDurability() { return durability; }
    public void setDurability(short durability) { this.durability = durability; }
}
