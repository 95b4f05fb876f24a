package kilo.ultrautils.utils;

import org.bukkit.ChatColor;

/**
 * Turns the '&' colour codes written in messages into the ones Bukkit sends.
 */
public class CC {
    public static String translate(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
