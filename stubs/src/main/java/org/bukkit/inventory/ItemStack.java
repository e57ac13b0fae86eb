// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public ItemMeta getItemMeta() {
        // Returns the stored meta itself, where Bukkit returns a copy.
        return meta == null ? new Main.Meta() : meta;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta;
        return true;
    }

    @Override
    public String toString() {
        return meta == null ? type.toString() : type + " " + meta;
    }
}
