// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import standin.Sender;

public class Player extends Sender {

    private double health = 20;
    private double maxHealth = 20;
    private int foodLevel = 20;
    private boolean allowFlight;
    private boolean flying;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Location location = new Location(0, 0, 0);
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, Collection<String> permissions) {
        super(name, permissions);
    }

    public String getDisplayName() {
        return getName();
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // Bukkit also rejects negative health, but this stub lets it through.
        if (health > maxHealth) {
            throw new IllegalArgumentException("health above the maximum");
        }
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        if (flying && !allowFlight) {
            throw new IllegalArgumentException("a player not allowed to fly cannot fly");
        }
        this.flying = flying;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * This stub always reads slot 0, while Bukkit reads the selected hotbar slot.
     */
    public ItemStack getItemInHand() {
        return inventory.getContents()[0];
    }

    /**
     * This does nothing here, while Bukkit resends the inventory to the client.
     */
    public void updateInventory() {
    }

    public Location getLocation() {
        return location;
    }

    /** The teleport handlers see where the player leaves before the player moves. */
    public boolean teleport(Location location) {
        // Unlike in Bukkit, this event cannot cancel the move.
        Bukkit.getPluginManager().callEvent(new PlayerTeleportEvent(this, this.location));
        this.location = location;
        return true;
    }
}
