/*
 * Plugin entry point: on enable it binds the command named by messages[0] to a new FireworkCommand
 * and writes a console notice, and on disable it writes another. Its static block fills a
 * three-entry text table the same way FireworkCommand does. If enableFlag is non-zero at enable
 * time, it also flips TitleSender.chatToggle.
 */
package ixrara;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class FireworkPlugin extends JavaPlugin {

    /**
     * Entries are the command name (0), the disable notice (1) and the enable notice (2).
     */
    private static final String[] messages;

    // decodes the XOR-encoded string table
    static {
        String[] result = new String[3];
        int index = 0;
        String encoded = "";
        int encodedLength = "".length();
        // Gives the first chunk's length. Every later length is the char that follows the previous
        // chunk.
        char chunkSize = 8;
        int pos = -1;
        l1:
        while (true) {
            pos++;
            char[] chars = encoded.substring(pos, pos + chunkSize).toCharArray();
            int len = chars.length;
            int k = 0;
            int n = len;
            char[] chars1 = chars;
            int flag;
            if (len <= 1) flag = 0;
            else flag = 1;
            while (true) {
                if (flag != 0) {
                    // A chunk is done once k has reached its length; its decoded text is interned
                    // and stored in the next result slot.
                    if ((n = n) <= k) {
                        String decoded = new String(chars1).intern();
                        int idx = n;
                        result[index++] = decoded;
                        // Moves pos onto the next length char. When no chars remain, the table is
                        // published and the loop ends.
                        if ((pos += chunkSize) < encodedLength) {
                            chunkSize = encoded.charAt(pos);
                            break;
                        } else {
                            messages = result;
                            break l1;
                        }
                    }
                    flag = 0;
                    continue;
                }
                char[] chars2 = chars1;
                int idx = k;
                while (true) {
                    char ch = chars2[idx];
                    int key;
                    // Seven keys repeat by position, so position 7 uses the same key as position
                    // 0.
                    switch (k % 7) {
                        case 0: {
                            key = 9;
                            break;
                        }
                        case 1: {
                            key = 65;
                            break;
                        }
                        case 2: {
                            key = 118;
                            break;
                        }
                        case 3: {
                            key = 109;
                            break;
                        }
                        case 4: {
                            key = 73;
                            break;
                        }
                        case 5: {
                            key = 123;
                            break;
                        }
                        default: {
                            key = 106;
                            break;
                        }
                    }
                    chars2[idx] = (char) (ch ^ key);
                    k++;
                    // Returns after one char so the outer check can stop at the chunk's end.
                    if ((n = n) != 0) {
                        break;
                    }
                    chars2 = chars1;
                    idx = n;
                }
                flag = 1;
            }
        }
    }

    public static int enableFlag;

    @Override
    public void onEnable() {
        // The executor has to be bound before players can use the command. getCommand only finds
        // names declared in the plugin description.
        this.registerCommands();
        this.setup();
        Bukkit.getConsoleSender().sendMessage(messages[2]);
        // This runs once per enable, so a non-zero flag inverts whatever value chatToggle held.
        if (enableFlag != 0) {
            TitleSender.chatToggle = !TitleSender.chatToggle;
        }
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(messages[1]);
    }

    private void registerCommands() {
        this.getCommand(messages[0]).setExecutor(new FireworkCommand());
    }

    private void setup() {
    }
}
