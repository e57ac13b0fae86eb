// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

    World getWorld();

    Location getLocation();
}
