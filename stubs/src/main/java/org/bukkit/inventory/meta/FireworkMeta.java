// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public interface FireworkMeta extends ItemMeta {

    void addEffects(FireworkEffect... effects);

    void setPower(int power);
}
