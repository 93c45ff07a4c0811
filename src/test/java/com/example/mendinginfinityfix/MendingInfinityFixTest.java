package com.example.mendinginfinityfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MendingInfinityFixTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    /** Starts the stand-in server, which loads and enables the plug-in from plugin.yml. */
    @BeforeEach
    void startServer() throws Exception {
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        server = new Server();
    }

    /** Types the lines into the server's console and returns what it printed. */
    private String type(String... lines) {
        out.reset();
        for (String line : lines) {
            server.console(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void enableRemovesTheConflictBetweenMendingAndInfinity() {
        assertFalse(Enchantment.MENDING.conflictsWith(Enchantment.INFINITY));
        assertFalse(Enchantment.INFINITY.conflictsWith(Enchantment.MENDING));
    }

    @Test
    void commandGivesThePlayerTheBowAndRefusesTheConsole() {
        assertEquals("[Steve] §aYou have been given a bow with both Mending and Infinity!\n"
                + "§cThis command can only be used by players!\n"
                + "slot 0: BOW x1 \"§6Bow of Eternity\" {infinity=1, mending=1}\n"
                + "cursor: empty\n"
                + "SURVIVAL, level 0\n",
                type("/givemendinginfinity", "givemendinginfinity", "inventory"));
    }
}
