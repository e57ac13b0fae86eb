// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit.command;

public abstract class Command {

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
