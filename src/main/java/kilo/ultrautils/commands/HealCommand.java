/*
 * Restores health and hunger for the sender or for a named player, after one ultra.heal check that
 * covers both forms. A console sender must name a target. Every path returns true.
 */
package kilo.ultrautils.commands;

import kilo.ultrautils.utils.CC;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets health to its maximum and food to 20 for the sender, or for the online player named first.
 */
public class HealCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("ultra.heal")) {
            sender.sendMessage(CC.translate("&7(&e!&7) &cYou do not have permission."));
            return true;
        }
        if (args.length == 0) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(CC.translate("&7(&e!&7) &cYou are not a player!"));
                return true;
            }
            Player p = (Player) sender;
            // The maximum is read from each player, so a raised maximum is filled completely
            // rather than stopping at a fixed 20.
            p.setHealth(p.getMaxHealth());
            p.setFoodLevel(20);
            p.sendMessage(CC.translate("&7(&e!&7) &6You have been healed."));
        } else {
            // Only the first argument is used. An offline or unknown name gets a message, and the
            // method still returns true.
            Player t = Bukkit.getPlayer(args[0]);
            if (t == null) {
                sender.sendMessage(CC.translate("&7(&e!&7) " + args[0] + " &cis not online!"));
            } else {
                t.setHealth(t.getMaxHealth());
                t.setFoodLevel(20);
                t.sendMessage(CC.translate("&7(&e!&7) &6You have been healed."));
                // The display name may carry its own colours, so &6 after it restores the message
                // colour.
                sender.sendMessage(CC.translate("&7(&e!&7) &6You healed " + t.getDisplayName() + "&6!"));
            }
        }
        return true;
    }
}
