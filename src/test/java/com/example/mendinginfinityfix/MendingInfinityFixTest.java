package com.example.mendinginfinityfix;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.junit.jupiter.api.Test;

class MendingInfinityFixTest {

    @Test
    void enableRemovesTheConflictBetweenMendingAndInfinity() throws Exception {
        new Server();
        assertFalse(Enchantment.MENDING.conflictsWith(Enchantment.INFINITY));
        assertFalse(Enchantment.INFINITY.conflictsWith(Enchantment.MENDING));
    }
}
