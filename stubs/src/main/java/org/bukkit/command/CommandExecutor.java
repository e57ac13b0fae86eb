// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
