/*
 * Binds each command label of plugin.yml to its executor when the plug-in is enabled, and
 * registers the teleport listener whose static map /back reads, so /back has nothing to return to
 * unless that listener is registered.
 */
package kilo.ultrautils;

import kilo.ultrautils.commands.BackCommand;
import kilo.ultrautils.commands.FeedCommand;
import kilo.ultrautils.commands.FixCommand;
import kilo.ultrautils.commands.FlyCommand;
import kilo.ultrautils.commands.GamemodeCommand;
import kilo.ultrautils.commands.HealCommand;
import kilo.ultrautils.listeners.BackListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: hands each command of plugin.yml to its executor and registers the
 * listener that /back reads.
 */
public class UltraUtils extends JavaPlugin {
    @Override
    public void onEnable() {
        // getCommand finds only labels declared in plugin.yml; an undeclared one gives null and
        // this call then throws.
        getCommand("back").setExecutor(new BackCommand());
        getCommand("feed").setExecutor(new FeedCommand());
        getCommand("fix").setExecutor(new FixCommand());
        getCommand("fly").setExecutor(new FlyCommand());
        getCommand("gamemode").setExecutor(new GamemodeCommand());
        getCommand("heal").setExecutor(new HealCommand());
        Bukkit.getPluginManager().registerEvents(new BackListener(), this);
    }
}
