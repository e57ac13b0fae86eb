// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {

    private final EnumTitleAction action;
    private final IChatBaseComponent text;
    private final int fadeIn, stay, fadeOut;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        this.action = action;
        this.text = text;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    @Override
    public String toString() {
        return action + " " + text + ", fade in " + fadeIn + ", stay " + stay + ", fade out " + fadeOut;
    }

    /**
     * Two actions only; the server's enum also has TIMES, CLEAR and RESET.
     */
    public enum EnumTitleAction {
        TITLE, SUBTITLE
    }
}
