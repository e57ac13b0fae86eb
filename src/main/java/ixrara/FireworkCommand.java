/*
 * Handles a command that celebrates a named online player: the sender must be a player with a
 * permission, it broadcasts a title, a subtitle and a chat line to everyone online, then spawns a
 * firework on the target, plays a sound, shows an action bar and hands out named diamonds. All
 * text comes from the messages table, which the static block fills once at class load, before any
 * command can run. Title output goes through TitleSender. The public commandFlag switches the
 * whole command off. When it is non-zero, onCommand only reports whether the sender is a player.
 */
package ixrara;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class FireworkCommand implements CommandExecutor {

    /**
     * Holds the user-facing texts and the permission node, indexed 0 to 12 by onCommand; it is
     * assigned only when the static block finishes its last chunk.
     */
    private static final String[] messages;

    // decodes the XOR-encoded string table
    static {
        // Both table passes below write into this one array, and index keeps counting across them,
        // so the second pass fills the slots after the first.
        String[] result = new String[13];
        int index = 0;
        String encoded = "";
        int encodedLength = "".length();
        // Only the first chunk's length is given here; each later chunk's length is the char
        // stored just after the previous chunk, which pos lands on after pos += chunkSize.
        char chunkSize = 86;
        int pos = -1;
        l1:
        while (true) {
            pos++;
            String chunk = encoded.substring(pos, pos + chunkSize);
            // A value of -1 selects the default branch of the mode switch, meaning the first
            // table; it is set to 0 once the second table starts.
            int k = -1;
            while (true) {
                int mode = k;
                char[] chars = chunk.toCharArray();
                int len = chars.length;
                int offset = 0;
                int n = len;
                char[] chars1 = chars;
                int flag;
                if (len <= 1) flag = 0;
                else flag = 1;
                while (true) {
                    if (flag != 0) {
                        if ((n = n) <= offset) {
                            String decoded = new String(chars1).intern();
                            int idx = n;
                            // In mode 0 a finished chunk either moves on within the second table
                            // or publishes result to messages. The default mode either moves on
                            // within the first table or switches over to the second.
                            switch (mode) {
                                case 0: {
                                    result[index++] = decoded;
                                    if ((pos += chunkSize) < encodedLength) {
                                        chunkSize = encoded.charAt(pos);
                                        break;
                                    } else {
                                        messages = result;
                                        break l1;
                                    }
                                }
                                default: {
                                    result[index++] = decoded;
                                    if ((pos += chunkSize) < encodedLength) {
                                        chunkSize = encoded.charAt(pos);
                                        continue l1;
                                    } else {
                                        // The first table is used up, so the loop restarts on the
                                        // second table with its own first-chunk length of 22. The
                                        // code below then re-reads the chunk with k = 0, so later
                                        // chunks take case 0.
                                        encoded = "";
                                        encodedLength = "".length();
                                        chunkSize = 22;
                                        pos = -1;
                                    }
                                }
                            }
                            // Skips the length char so the next substring starts at the chunk's
                            // first encoded char.
                            pos++;
                            chunk = encoded.substring(pos, pos + chunkSize);
                            k = 0;
                            break;
                        }
                        flag = 0;
                        continue;
                    }
                    char[] chars2 = chars1;
                    int idx = offset;
                    while (true) {
                        char ch = chars2[idx];
                        int key;
                        // The key depends only on the char's position within its chunk, cycling
                        // every seven. For example, offset 9 gives 9 % 7 = 2 and key 110, and
                        // offset 6 falls to the default key 33.
                        switch (offset % 7) {
                            case 0: {
                                key = 101;
                                break;
                            }
                            case 1: {
                                key = 80;
                                break;
                            }
                            case 2: {
                                key = 110;
                                break;
                            }
                            case 3: {
                                key = 10;
                                break;
                            }
                            case 4: {
                                key = 91;
                                break;
                            }
                            case 5: {
                                key = 98;
                                break;
                            }
                            default: {
                                key = 33;
                                break;
                            }
                        }
                        // XOR with the same key turns the stored char back into the plain char in
                        // place, inside chunk's own char array.
                        chars2[idx] = (char) (ch ^ key);
                        offset++;
                        // After each char, control goes back to the outer check, which ends the
                        // chunk once offset has reached its length.
                        if ((n = n) != 0) {
                            flag = 1;
                            break;
                        }
                        chars2 = chars1;
                        idx = n;
                    }
                }
            }
        }
    }

    // a non-zero value skips the command and only reports whether the sender is a player
    public static int commandFlag;

    /**
     * The sender and the target may be different players, and args[0] names the target.
     */
    @Override
    public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
        boolean isPlayer = s instanceof Player;
        if (commandFlag == 0) {
            if (!isPlayer) {
                // Returning false makes Bukkit reply with the command's usage text from the plugin
                // description.
                return false;
            }
            Player p = (Player) s;
            if (!p.hasPermission(messages[8])) {
                p.sendMessage(messages[3]);
                return false;
            }
            if (args.length != 1) {
                p.sendMessage(messages[9]);
                return false;
            }
            // The target is looked up by name among online players. Both the null and offline
            // cases get the same reply.
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null || !target.isOnline()) {
                p.sendMessage(messages[10]);
                return false;
            }
            // The 40, 100 and 40 values are ticks for fade-in, stay and fade-out, which is 2, 5
            // and 2 seconds at 20 ticks per second.
            for (Player pl : Bukkit.getOnlinePlayers()) {
                TitleSender.sendTitle(pl, messages[12], 40, 100, 40);
                TitleSender.sendSubtitle(pl, messages[2] + target.getName() + messages[11], 40, 100, 40);
                pl.sendMessage(messages[6] + target.getName() + messages[4]);
            }
            Firework f = target.getWorld().spawn(target.getLocation(), Firework.class);
            FireworkMeta fwm = f.getFireworkMeta();
            fwm.addEffects(FireworkEffect.builder().withColor(Color.BLUE).with(FireworkEffect.Type.STAR).build());
            // Power sets how long the firework climbs before it bursts, which here is well above a
            // crafted rocket's range.
            fwm.setPower(5);
            f.setFireworkMeta(fwm);
            // Volume 20 makes the sound heard far away. The pitch is clamped by the client to its
            // maximum.
            target.playSound(target.getLocation(), Sound.FIREWORK_LARGE_BLAST, 20.0f, 20.0f);
            target.sendMessage(messages[0]);
            TitleSender.sendActionBar(target, messages[5] + target.getName() + messages[1]);
            // The stack holds one diamond. Each addItem call below adds one more, so five calls
            // give up to five if the inventory has room.
            ItemStack diamond = new ItemStack(Material.DIAMOND);
            ItemMeta meta = diamond.getItemMeta();
            meta.setDisplayName(messages[7]);
            diamond.setItemMeta(meta);
            target.getInventory().addItem(diamond);
            target.getInventory().addItem(diamond);
            target.getInventory().addItem(diamond);
            target.getInventory().addItem(diamond);
            target.getInventory().addItem(diamond);
            return true;
        }
        // Reached only when commandFlag is non-zero: nothing is sent or given, and the result only
        // says whether the sender is a player.
        return isPlayer;
    }
}
