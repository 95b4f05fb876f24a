/*
 * Toggles flight for the sender or for a named online player: if flight is allowed it is switched
 * off and flying stops, otherwise both are switched on. One ultra.fly check covers both forms. The
 * sender and the target receive the same message. An offline name returns false, which makes
 * Bukkit print the command's usage as well.
 */
package kilo.ultrautils.commands;

import kilo.ultrautils.utils.CC;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("ultra.fly")) {
            sender.sendMessage(CC.translate("&7(&e!&7) &cYou do not have permission."));
            return true;
        }
        if (args.length == 0) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(CC.translate("&7(&e!&7) &cYou are not a player!"));
                return true;
            }
            Player p = (Player) sender;
            // allowFlight, not isFlying, decides the toggle, so a player who may fly but stands on
            // the ground is switched off.
            if (p.getAllowFlight()) {
                p.sendMessage(CC.translate("&7(&e!&7) &6Fly mode has been &edisabled."));
                p.setAllowFlight(false);
                p.setFlying(false);
            } else {
                p.sendMessage(CC.translate("&7(&e!&7) &6Fly mode has been &eenabled."));
                // Flight must be allowed before setFlying(true), which Bukkit rejects for a player
                // who is not allowed to fly.
                p.setAllowFlight(true);
                p.setFlying(true);
            }
            return true;
        } else {
            Player t = Bukkit.getPlayer(args[0]);
            if (t == null) {
                sender.sendMessage(CC.translate("&7(&e!&7) " + args[0] + " &cis not online!"));
                return false;
            }
            // Same toggle as the sender branch, applied to the target.
            if (t.getAllowFlight()) {
                t.sendMessage(CC.translate("&7(&e!&7) &6Fly mode has been &edisabled."));
                sender.sendMessage(CC.translate("&7(&e!&7) &6Fly mode has been &edisabled."));
                t.setAllowFlight(false);
                t.setFlying(false);
            } else {
                t.sendMessage(CC.translate("&7(&e!&7) &6Fly mode has been &eenabled."));
                sender.sendMessage(CC.translate("&7(&e!&7) &6Fly mode has been &eenabled."));
                t.setAllowFlight(true);
                t.setFlying(true);
            }
            return true;
        }
    }
}
