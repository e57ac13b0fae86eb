// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {

    private final String name;
    private final EntityPlayer handle;
    private final List<ItemStack> items = new ArrayList<ItemStack>();
    public boolean op;

    public CraftPlayer(String name) {
        this.name = name;
        this.handle = new EntityPlayer(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOnline() {
        return Main.players.get(name) == this;
    }

    @Override
    public boolean hasPermission(String name) {
        // Ignores the name: every permission is granted just when op is set, unlike Bukkit's
        // per-permission lookup.
        return op;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[sound to " + name + "] " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
    }

    @Override
    public PlayerInventory getInventory() {
        return stacks -> {
            for (ItemStack stack : stacks) {
                items.add(stack);
                System.out.println("[item to " + name + "] " + stack + ", inventory holds " + items.size());
            }
            return new HashMap<Integer, ItemStack>();
        };
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[message to " + name + "] " + message);
    }

    @Override
    public World getWorld() {
        return Main.world;
    }

    @Override
    public Location getLocation() {
        // Same fixed spot for every player, not where the player is.
        return new Location(Main.world, 0, 64, 0);
    }
}
