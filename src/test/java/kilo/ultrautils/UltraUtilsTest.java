/*
 * Runs each command as typed lines through Server and checks health, food, flight, game mode,
 * items, location and every message sent. Server.load before each test empties players, commands
 * and console messages and enables the plug-in again, so each test begins with nobody online. join
 * adds a player holding the listed permissions, and run feeds lines in order, so each line sees
 * the state the earlier ones left.
 */
package kilo.ultrautils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import standin.Server;

/**
 * Each command as players and the console type it, through the stand-in server.
 */
class UltraUtilsTest {
    /**
     * Expected texts hold '§' codes, the form CC.translate makes from '&'.
     */
    private static final String PREFIX = "§7(§e!§7) ";
    private static final String NO_PERMISSION = PREFIX + "§cYou do not have permission.";
    private static final String NOT_A_PLAYER = PREFIX + "§cYou are not a player!";
    private static final String NOBODY_OFFLINE = PREFIX + "Nobody §cis not online!";

    /**
     * Captured once but still valid, because it is the console's own list, which load clears
     * rather than replaces.
     */
    private final List<String> console = Server.console.getMessages();

    @BeforeEach
    void load() throws ReflectiveOperationException {
        Server.load();
    }

    /**
     * The first word is the name and the rest are permissions; getPlayer ignores case, so the
     * player just added is returned.
     */
    private static Player join(String nameAndPermissions) {
        Server.run("join " + nameAndPermissions);
        return Bukkit.getPlayer(nameAndPermissions.split(" ")[0]);
    }

    private static void run(String... lines) {
        for (String line : lines) {
            Server.run(line);
        }
    }

    @Test
    void healHealsTheSenderOrANamedPlayer() {
        Player steve = join("Steve ultra.heal");
        Player alex = join("Alex");
        // With max health 10 and health 4, heal must stop at 10, not the default 20, and raise
        // food from 2 to 20.
        steve.setHealth(4);
        steve.setMaxHealth(10);
        steve.setFoodLevel(2);
        alex.setHealth(7);
        // 'alex' in lower case still finds Alex, and the console's reply names him as Alex.
        run("Steve heal", "console heal alex");
        assertEquals(10, steve.getHealth());
        assertEquals(20, steve.getFoodLevel());
        assertEquals(20, alex.getHealth());
        assertEquals(List.of(PREFIX + "§6You healed Alex§6!"), console);
    }

    @Test
    void feedFillsFoodAlone() {
        Player steve = join("Steve ultra.feed");
        steve.setHealth(5);
        steve.setFoodLevel(3);
        run("Steve feed");
        assertEquals(20, steve.getFoodLevel());
        assertEquals(5, steve.getHealth());
        steve.setFoodLevel(3);
        run("console feed steve");
        assertEquals(20, steve.getFoodLevel());
        // Index 1 is the reply to the console's feed; index 0 came from Steve's own.
        assertEquals(PREFIX + "§6You have been fed", steve.getMessages().get(1));
    }

    @ParameterizedTest
    @ValueSource(strings = {"heal", "feed"})
    void healAndFeedRefusals(String label) {
        Player steve = join("Steve");
        steve.setHealth(4);
        steve.setFoodLevel(3);
        // Three refusals in turn: no permission, the console with no target, and a target that is
        // not online.
        run("Steve " + label, "console " + label, "console " + label + " Nobody");
        assertEquals(4, steve.getHealth());
        assertEquals(3, steve.getFoodLevel());
        assertEquals(List.of(NO_PERMISSION), steve.getMessages());
        assertEquals(List.of(NOT_A_PLAYER, NOBODY_OFFLINE), console);
    }

    @Test
    void flyTogglesOnThenOff() {
        Player steve = join("Steve ultra.fly");
        run("Steve fly");
        assertTrue(steve.isFlying());
        run("console fly Steve");
        assertFalse(steve.isFlying() || steve.getAllowFlight());
    }

    @Test
    void flyRefusals() {
        Player steve = join("Steve");
        run("Steve fly", "console fly", "console fly Nobody");
        assertFalse(steve.getAllowFlight());
        assertEquals(List.of(NO_PERMISSION), steve.getMessages());
        // The usage line follows the unknown-target refusal, so that call returned false and the
        // server added the usage from plugin.yml.
        assertEquals(List.of(NOT_A_PLAYER, NOBODY_OFFLINE, "/fly [player]"), console);
    }

    @Test
    void gamemodeTakesNamesAndNumbers() {
        Player alex = join("Alex ultra.gamemode");
        run("Alex gamemode creative");
        assertEquals(GameMode.CREATIVE, alex.getGameMode());
        run("Alex gamemode 0");
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
    }

    @Test
    void gamemodeRefusals() {
        Player alex = join("Alex ultra.gamemode");
        Player steve = join("Steve");
        run("console gamemode c", "Steve gamemode c", "Alex gamemode", "Alex gamemode x");
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        assertEquals(List.of(NOT_A_PLAYER), console);
        assertEquals(List.of(NO_PERMISSION), steve.getMessages());
        String usage = "§cUsage: /gamemode <creative(1)|survival(0)>";
        // The red line comes from the command itself; the plain one is added by the server when an
        // executor returns false.
        assertEquals(List.of(usage, "/gamemode <creative(1)|survival(0)>"), alex.getMessages());
    }

    @Test
    void fixRepairsTheHeldItemOrEverything() {
        Player steve = join("Steve ultra.fix ultra.fix.hand ultra.fix.all");
        ItemStack[] items = {damaged(), damaged(), damaged()};
        steve.getInventory().setItem(0, items[0]);
        run("Steve fix hand");
        // hand reaches slot 0, the slot getItemInHand reads.
        assertEquals(0, items[0].getDurability());
        steve.getInventory().setItem(5, items[1]);
        // Slot 5 is in the main contents and slot 36 is armor, so fix all must cover both; the sum
        // is 0 only if both were reset from 7.
        steve.getInventory().setItem(36, items[2]);
        run("Steve fix ALL");
        assertEquals(0, items[1].getDurability() + items[2].getDurability());
    }

    @Test
    void fixRefusals() {
        Player steve = join("Steve ultra.fix ultra.fix.hand");
        ItemStack sword = damaged();
        steve.getInventory().setItem(0, sword);
        // Given the message order, 'fix' with no argument sends a red usage and returns true,
        // while 'fix x' sends one and returns false, which adds the plain usage.
        run("console fix hand", "Steve fix all", "Steve fix", "Steve fix x");
        assertEquals(7, sword.getDurability());
        assertEquals(List.of(NOT_A_PLAYER), console);
        String usage = "§cUsage: /fix <all|hand>";
        assertEquals(List.of(NO_PERMISSION, usage, usage, "/fix <all|hand>"), steve.getMessages());
    }

    private static ItemStack damaged() {
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        item.setDurability((short) 7);
        return item;
    }

    @Test
    void backReturnsOnceToWhereThePlayerWas() {
        Player steve = join("Steve ultra.back");
        Player alex = join("Alex");
        Location start = steve.getLocation();
        // Both teleports are recorded, but Alex lacks ultra.back and gets only the usage line, so
        // his /back returned false.
        run("tp Steve 10 70 10", "tp Alex 10 70 10", "Steve back", "Alex back");
        // assertSame means Steve stands on the very Location object he left.
        assertSame(start, steve.getLocation());
        assertEquals(List.of("/back"), alex.getMessages());
        // The /back teleport fires the listener too and records the spot it left, yet the second
        // /back must find nothing, so the entry has to be gone afterwards.
        run("Steve back", "console back");
        assertSame(start, steve.getLocation());
        assertEquals(List.of(NOT_A_PLAYER), console);
        assertEquals(List.of(PREFIX + "§6There is no location to teleport back to!"), steve.getMessages());
    }
}
