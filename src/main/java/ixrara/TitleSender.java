/*
 * Sends titles, subtitles and action-bar text straight to a player's client by building
 * CraftBukkit 1.8 R3 packets and writing them to the player's connection. Each text is placed
 * between two fixed pieces from the texts table and then parsed as a JSON chat component. The
 * subtitle and action-bar senders also flip each other's public boolean: each one flips the other
 * only while its own is true.
 */
package ixrara;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleSender
{
    /**
     * Entry 1 goes before the caller's text and entry 0 after it, forming the JSON that
     * ChatSerializer.a parses.
     */
    private static final String[] texts;

    // decodes the XOR-encoded string table
    static {
        String[] result = new String[2];
        int index = 0;
        String encoded = "";
        int encodedLength = "".length();
        // This is the first chunk's length. Later lengths are read from the char after each chunk,
        // as in the other two tables.
        char chunkSize = 2;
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
                    if ((n = n) <= k) {
                        String decoded = new String(chars1).intern();
                        int idx = n;
                        result[index++] = decoded;
                        if ((pos += chunkSize) < encodedLength) {
                            chunkSize = encoded.charAt(pos);
                            break;
                        } else {
                            texts = result;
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
                    // The key is picked by the char's position modulo 7 within the current chunk.
                    switch (k % 7) {
                        case 0: {
                            key = 62;
                            break;
                        }
                        case 1: {
                            key = 14;
                            break;
                        }
                        case 2: {
                            key = 52;
                            break;
                        }
                        case 3: {
                            key = 110;
                            break;
                        }
                        case 4: {
                            key = 99;
                            break;
                        }
                        case 5: {
                            key = 57;
                            break;
                        }
                        default: {
                            key = 71;
                            break;
                        }
                    }
                    chars2[idx] = (char) (ch ^ key);
                    k++;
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

    /**
     * The player must be a CraftPlayer, because the packet goes out through the server-side
     * handle's connection.
     */
    public static void sendTitle(Player player, String text, int fadeIn, int stay, int fadeOut) {
        PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a(texts[1] + text + texts[0]), fadeIn, stay, fadeOut);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
    }

    /**
     * The subtitle only shows when a title is sent with it or is already showing, which is why
     * FireworkCommand calls sendTitle first.
     */
    public static void sendSubtitle(Player player, String text, int fadeIn, int stay, int fadeOut) {
        final PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a(texts[1] + text + texts[0]), fadeIn, stay, fadeOut);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
        // Each subtitle sent while chatToggle is true inverts titleToggle.
        if (chatToggle) {
            titleToggle = !titleToggle;
        }
    }

    public static boolean chatToggle;
    public static boolean titleToggle;

    /**
     * The message is wrapped with the same fixed pieces as titles, so it must fit into their JSON
     * as a valid string.
     */
    public static void sendActionBar(Player player, String message) {
        CraftPlayer p = (CraftPlayer) player;
        IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a(texts[1] + message + texts[0]);
        // Chat position 2 puts the text in the action bar above the hotbar instead of the chat
        // window.
        final PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte) 2);
        p.getHandle().playerConnection.sendPacket(ppoc);
        // While titleToggle is true, each action bar sent inverts chatToggle.
        if (titleToggle) {
            chatToggle = !chatToggle;
        }
    }
}
