// Stand-in for Bukkit's BukkitRunnable: runTask queues it on the plugin.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTask(JavaPlugin plugin) { plugin.tasks.add(this); }
}
