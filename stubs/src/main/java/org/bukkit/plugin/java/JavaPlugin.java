// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.Main;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        return Main.commands.get(name);
    }
}
