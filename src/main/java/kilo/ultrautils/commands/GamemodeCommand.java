/*
 * Switches the sending player between creative and survival according to a single argument,
 * matched without regard to case against a name, a digit or a letter. Console senders and players
 * lacking ultra.gamemode get a message. A wrong argument count shows usage.
 */
package kilo.ultrautils.commands;

import kilo.ultrautils.utils.CC;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(CC.translate("&7(&e!&7) &cYou are not a player!"));
            return true;
        }
        Player p = (Player) sender;

        if (!p.hasPermission("ultra.gamemode")) {
            sender.sendMessage(CC.translate("&7(&e!&7) &cYou do not have permission."));
            return true;
        }

        if (args.length != 1) {
            p.sendMessage(CC.translate("&cUsage: /gamemode <creative(1)|survival(0)>"));
            return true;
        }
        // matches needs the whole string to equal one alternative, so "creative", "1" and "c" pass
        // but "cr" does not.
        if (args[0].toLowerCase().matches("creative|1|c")) {
            p.setGameMode(GameMode.CREATIVE);
            p.sendMessage(CC.translate("&7(&e!&7) &6Your gamemode has been changed to &ecreative"));
            return true;
        }
        if (args[0].toLowerCase().matches("survival|0|s")) {
            p.setGameMode(GameMode.SURVIVAL);
            p.sendMessage(CC.translate("&7(&e!&7) &6Your gamemode has been changed to &esurvival"));
            return true;
        }
        if (args.length != 1) {
            p.sendMessage(CC.translate("&cUsage: /gamemode <creative(1)|survival(0)>"));
            return true;
        }
        // Any other single argument, such as "adventure", ends here with false.
        return false;
    }
}
