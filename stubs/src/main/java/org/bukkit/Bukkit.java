// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;

public final class Bukkit {

    public static Player getPlayer(String name) {
        return Main.players.get(name);
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return Main.players.values();
    }

    public static ConsoleCommandSender getConsoleSender() {
        return Main.console;
    }
}
