/*
 * Drives the plug-in end to end through the server's console and compares everything it prints
 * (the anvil, inventory, cursor, game mode and level) with expected text. A new server is built
 * before each test, so the player and anvil start empty at level 0 in survival, and type returns
 * only the output of its own lines.
 */
package com.example.mendinginfinityfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MendingInfinityFixTest {
    /**
     * Console form: a material, then comma-separated enchantments, where damage is the one key
     * that is not an enchantment.
     */
    private static final String ANVIL = "anvil bow:mending=1,power=3,damage=30 enchanted_book:infinity=1,power=5";
    private static final String INPUTS = "BOW x1 damage 30 {mending=1, power=3} + ENCHANTED_BOOK x1 stored {infinity=1, power=5}";
    private static final String TWO_BOWS = "BOW x1 {mending=1, power=4} + BOW x1 damage 9 {infinity=1, power=2}";
    /**
     * Power takes the higher level, 5 over 3, damage 30 comes from the bow, and the enchantments
     * print sorted by name.
     */
    private static final String RESULT = "BOW x1 damage 30 {infinity=1, mending=1, power=5}";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    /** Starts the stand-in server, which loads and enables the plug-in from plugin.yml. */
    @BeforeEach
    void startServer() throws Exception {
        // Set before the server is built, so even output printed while enabling lands in out.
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
        // Checked both ways because each enchantment keeps its own set of conflicts.
        assertFalse(Enchantment.MENDING.conflictsWith(Enchantment.INFINITY));
        assertFalse(Enchantment.INFINITY.conflictsWith(Enchantment.MENDING));
    }

    @Test
    void commandGivesThePlayerTheBowAndRefusesTheConsole() {
        assertEquals("[Steve] §aYou have been given a bow with both Mending and Infinity!\n"
                + "§cThis command can only be used by players!\n"
                + "slot 0: BOW x1 \"§6Bow of Eternity\" {infinity=1, mending=1}\n"
                + "cursor: empty\n"
                + "anvil: empty + empty = empty, cost 0\n"
                + "SURVIVAL, level 0\n",
                type("/givemendinginfinity", "givemendinginfinity", "inventory"));
    }

    @Test
    void anvilResultHasMendingInfinityTheHigherLevelsAndTheFirstBowsDamage() {
        assertEquals("anvil: " + INPUTS + " = " + RESULT + ", cost 1\n", type(ANVIL));
        assertEquals("anvil: " + TWO_BOWS + " = BOW x1 {infinity=1, mending=1, power=4}, cost 1\n",
                type("anvil bow:mending=1,power=4 bow:infinity=1,power=2,damage=9"));
        // These inputs hold neither mending nor infinity, so they get no result and keep a fresh
        // anvil's cost of 0.
        assertEquals("anvil: BOW x1 {power=2} + ENCHANTED_BOOK x1 stored {power=4} = empty, cost 0\n",
                type("anvil bow:power=2 enchanted_book:power=4"));
    }

    @Test
    void takingTheResultInSurvivalNeedsAndCostsTheLevel() {
        type(ANVIL);
        // At level 0 the cost of 1 cannot be paid, so nothing moves.
        assertEquals("cursor: empty\nanvil: " + INPUTS + " = " + RESULT + ", cost 1\nSURVIVAL, level 0\n", type("take"));
        // At level 3 the result reaches the cursor, the inputs are cleared and 3 - 1 leaves level
        // 2; the cost stays 1.
        assertEquals("cursor: " + RESULT + "\nanvil: empty + empty = empty, cost 1\nSURVIVAL, level 2\n",
                type("level 3", "take"));
        type(ANVIL);
        // The cursor still holds the first result, so this take moves nothing and charges no
        // level.
        assertEquals("cursor: " + RESULT + "\nanvil: " + INPUTS + " = " + RESULT + ", cost 1\nSURVIVAL, level 2\n",
                type("take"));
    }

    @Test
    void shiftTakingInCreativePutsTheResultIntoTheInventoryForNoLevel() {
        type("anvil bow:mending=1,power=4 bow:infinity=1,power=2,damage=9", "gamemode creative");
        assertEquals("slot 0: BOW x1 {infinity=1, mending=1, power=4}\ncursor: empty\nanvil: empty + empty = empty, cost 1\nCREATIVE, level 0\n",
                type("take shift"));
        // Only the tail is checked: the anvil ends empty at cost 1 and creative keeps level 0.
        assertTrue(type("anvil bow:infinity=1 diamond_sword:mending=1", "take shift").endsWith("anvil: empty + empty = empty, cost 1\nCREATIVE, level 0\n"));
    }

    @Test
    void aFullInventoryTakesNeitherTheResultNorTheCommandsBow() {
        // 36 calls fill every slot of the player's inventory.
        for (int slot = 0; slot < 36; slot++) {
            type("/givemendinginfinity");
        }
        assertEquals("[Steve] §cYour inventory is full!\n", type("/givemendinginfinity"));
        // With no free slot the shift-take leaves the anvil as it was and charges no level.
        assertTrue(type(ANVIL, "level 3", "take shift").endsWith(INPUTS + " = " + RESULT + ", cost 1\nSURVIVAL, level 3\n"));
    }
}
