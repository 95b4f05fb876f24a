// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

    private final ItemStack[] slots = new ItemStack[40];

    public ItemStack[] getContents() {
        return Arrays.copyOfRange(slots, 0, 36);
    }

    public ItemStack[] getArmorContents() {
        return Arrays.copyOfRange(slots, 36, 40);
    }

    /** Slots 36 to 39 hold the armor. */
    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }
}
