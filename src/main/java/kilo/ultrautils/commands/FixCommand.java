/*
 * Repairs items by setting their durability to 0, either for every inventory and armor stack (/fix
 * all) or for the held item (/fix hand). The base ultra.fix permission is checked first, then a
 * permission for the chosen mode. Exactly one argument is required: any other count shows usage
 * and returns true, while an unknown mode shows usage and returns false.
 */
package kilo.ultrautils.commands;

import kilo.ultrautils.utils.CC;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class FixCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(CC.translate("&7(&e!&7) &cYou are not a player!"));
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("ultra.fix")) {
            player.sendMessage(CC.translate("&7(&e!&7) &cYou do not have permission."));
            return true;
        }
        if (args.length != 1) {
            player.sendMessage(CC.translate("&cUsage: /fix <all|hand>"));
            return true;
        }
        // Lowercasing lets "ALL" or "Hand" match the cases below.
        switch (args[0].toLowerCase()) {
            case "all":
                if (!player.hasPermission("ultra.fix.all")) {
                    player.sendMessage(CC.translate("&7(&e!&7) &cYou do not have permission."));
                    return true;
                }
                // Empty slots come back as null or AIR and are skipped before setDurability is
                // called.
                for (ItemStack tools : player.getInventory().getContents()) {
                    if (tools == null)
                        continue;
                    if (tools.getType() == Material.AIR)
                        continue;
                    tools.setDurability((short) 0);
                }
                // Armor stacks get a second pass with the same null and AIR filter.
                for (ItemStack armors : player.getInventory().getArmorContents()) {
                    if (armors == null)
                        continue;
                    if (armors.getType() == Material.AIR)
                        continue;
                    armors.setDurability((short) 0);
                }
                // Resends the inventory so the client shows the new durability values.
                player.updateInventory();
                player.sendMessage(CC.translate("&7(&e!&7) &6Your items have been repaired."));
                return true;
            case "hand":
                if (!player.hasPermission("ultra.fix.hand")) {
                    player.sendMessage(CC.translate("&7(&e!&7) &cYou do not have permission."));
                    return true;
                }
                ItemStack item = player.getItemInHand();
                if (item == null || item.getType() == Material.AIR) {
                    player.sendMessage(CC.translate("&7(&e!&7) &cThere is no item in your hand to repair!"));
                    return true;
                }
                // Durability here counts damage taken, so 0 means the item is already undamaged
                // (or has no durability), and nothing is changed.
                if (item.getDurability() == 0) {
                    player.sendMessage(CC.translate("&7(&e!&7) &6This cannot be repaired!"));
                    return true;
                }
                item.setDurability((short) 0);
                player.updateInventory();
                player.sendMessage(CC.translate("&7(&e!&7) &6This item has been repaired!"));
                return true;
        }
        // Reached only when the single argument is neither "all" nor "hand".
        player.sendMessage(CC.translate("&cUsage: /fix <all|hand>"));
        return false;
    }
}
