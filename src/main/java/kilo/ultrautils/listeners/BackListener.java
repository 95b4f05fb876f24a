/*
 * Records, on every teleport, the location the player left, in a static map shared with /back.
 */
package kilo.ultrautils.listeners;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

/**
 * Remembers where each player last teleported from, for BackCommand.
 */
public class BackListener implements Listener {
    /**
     * Keyed by the Player object with one entry each, so a later teleport overwrites the earlier
     * one.
     */
    public static final Map<Player, Location> back = new HashMap<>();

    @EventHandler
    public void onTeleport(PlayerTeleportEvent event) {
        back.put(event.getPlayer(), event.getFrom());
    }
}
