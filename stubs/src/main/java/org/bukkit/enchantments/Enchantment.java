// Stand-in for the Bukkit API: an enchantment and the ones it conflicts with.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Enchantment implements Comparable<Enchantment> {
    private static final Map<String, Enchantment> BY_NAME = new HashMap<>();

    public static final Enchantment MENDING = new Enchantment("mending");
    public static final Enchantment INFINITY = new Enchantment("infinity");
    public static final Enchantment POWER = new Enchantment("power");

    static {
        MENDING.conflicts.add(INFINITY);
        INFINITY.conflicts.add(MENDING);
    }

    private final String name;
    private final Set<Enchantment> conflicts = new HashSet<>();

    private Enchantment(String name) {
        this.name = name;
        BY_NAME.put(name, this);
    }

    /** Returns the enchantment of that name, or null. */
    public static Enchantment getByName(String name) {
        // Names here are lower case, as in mending; Bukkit's getByName takes its upper-case names
        // such as MENDING.
        return BY_NAME.get(name);
    }

    public boolean conflictsWith(Enchantment other) {
        return conflicts.contains(other);
    }

    @Override
    public int compareTo(Enchantment other) {
        return name.compareTo(other.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
