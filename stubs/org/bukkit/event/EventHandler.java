// Stand-in for Bukkit's EventHandler; nothing reads it here.
package org.bukkit.event;

public @interface EventHandler {}
