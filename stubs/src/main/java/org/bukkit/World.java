// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit;

import org.bukkit.entity.Entity;

public interface World {

    <T extends Entity> T spawn(Location location, Class<T> clazz);
}
