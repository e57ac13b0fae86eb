// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit;

public final class Color {

    public static final Color BLUE = new Color(0x0000FF);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }

    @Override
    public String toString() {
        return String.format("#%06X", rgb);
    }
}
