// Stand-in for the Bukkit API, not the real one.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;

import standin.Server;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    /** The command that the server made from this plug-in's plugin.yml. */
    public PluginCommand getCommand(String name) {
        return Server.commands.get(name.toLowerCase());
    }
}
