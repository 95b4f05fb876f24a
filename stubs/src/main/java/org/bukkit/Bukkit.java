// Stand-in for the Bukkit API, not the real one: it reads the state of the stand-in server.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

import standin.Server;

public final class Bukkit {

    /** The online player with that name, ignoring case, or null. */
    public static Player getPlayer(String name) {
        return Server.players.get(name.toLowerCase());
    }

    public static PluginManager getPluginManager() {
        return Server.pluginManager;
    }

    /** Runs "label args..." through the command registered under that label. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = Server.commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
