/*
 * Sets the food level to 20 for the sender, or for the online player named by the first argument.
 * One ultra.feed check covers both forms. Every path returns true, so Bukkit never prints usage
 * for this command.
 */
package kilo.ultrautils.commands;

import kilo.ultrautils.utils.CC;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("ultra.feed")) {
            sender.sendMessage(CC.translate("&7(&e!&7) &cYou do not have permission."));
            return true;
        }
        if (args.length == 0) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(CC.translate("&7(&e!&7) &cYou are not a player!"));
                return true;
            }
            Player p = (Player) sender;
            // 20 fills the hunger bar; saturation is not touched.
            p.setFoodLevel(20);
            p.sendMessage(CC.translate("&7(&e!&7) &6You have been fed."));
        } else {
            // Only args[0] is looked up and any further arguments are ignored; an unknown or
            // offline name gets a message instead of an error.
            Player t = Bukkit.getPlayer(args[0]);
            if (t == null) {
                sender.sendMessage(CC.translate("&7(&e!&7) " + args[0] + " &cis not online!"));
            } else {
                t.setFoodLevel(20);
                t.sendMessage(CC.translate("&7(&e!&7) &6You have been fed"));
                sender.sendMessage(CC.translate("&7(&e!&7) &6You fed " + t.getDisplayName() + "&6!"));
            }
        }
        return true;
    }
}
