// Stand-in for Bukkit's Location, with whole-block coordinates.
package org.bukkit;

public record Location(World world, int x, int y, int z) {}
