// Stand-in for the Bukkit API: the order in which handlers see an event.
package org.bukkit.event;

public enum EventPriority {
    NORMAL, HIGHEST, MONITOR
}
