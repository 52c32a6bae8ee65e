// Stand-in for Bukkit's Material, with the types used here.
package org.bukkit;

public enum Material {
    AIR, OAK_LOG, SPRUCE_LOG, BIRCH_LOG, JUNGLE_LOG, ACACIA_LOG, DARK_OAK_LOG, IRON_AXE;

    public short getMaxDurability() { return (short) (this == IRON_AXE ? 250 : 0); }
}
