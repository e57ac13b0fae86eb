// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {

    private final IChatBaseComponent text;
    private final byte type;

    public PacketPlayOutChat(IChatBaseComponent text, byte type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public String toString() {
        return "CHAT " + text + ", type " + type;
    }
}
