// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {

    String getName();

    boolean isOnline();

    boolean hasPermission(String name);

    void playSound(Location location, Sound sound, float volume, float pitch);

    PlayerInventory getInventory();
}
