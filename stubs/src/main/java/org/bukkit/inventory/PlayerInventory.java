// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {

    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
