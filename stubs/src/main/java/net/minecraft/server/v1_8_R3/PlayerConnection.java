// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {

    private final String name;

    public PlayerConnection(String name) {
        this.name = name;
    }

    public void sendPacket(Packet packet) {
        System.out.println("[packet to " + name + "] " + packet);
    }
}
