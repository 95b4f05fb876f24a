/*
 * Teleports a player back to the location kept for them in BackListener's shared back map, then
 * removes that entry. Console senders get a message. Players lacking ultra.back, or a command not
 * named back, fall through to a false return.
 */
package kilo.ultrautils.commands;

import kilo.ultrautils.listeners.BackListener;
import kilo.ultrautils.utils.CC;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BackCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(CC.translate("&7(&e!&7) &cYou are not a player!"));
            return true;
        }
        Player player = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("back") && player.hasPermission("ultra.back")) {
            if (BackListener.back.containsKey(player)) {
                player.teleport(BackListener.back.get(player));
                // Removing after the teleport makes each stored location single use, so a second
                // /back reports nothing to return to.
                BackListener.back.remove(player);
                return true;
            } else {
                player.sendMessage(CC.translate("&7(&e!&7) &6There is no location to teleport back to!"));
                return true;
            }
        }
        return false;
    }
}
