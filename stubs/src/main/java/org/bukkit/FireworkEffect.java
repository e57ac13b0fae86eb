// Stand-in for the Minecraft 1.8.8 server (see README), not its real code.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {

    private final List<Color> colors;
    private final Type type;

    private FireworkEffect(List<Color> colors, Type type) {
        this.colors = colors;
        this.type = type;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return type + " " + colors;
    }

    public enum Type {
        STAR
    }

    public static final class Builder {

        private final List<Color> colors = new ArrayList<Color>();
        private Type type;

        Builder() {
        }

        public Builder withColor(Color color) {
            colors.add(color);
            return this;
        }

        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Builds even with no color, where Bukkit throws IllegalArgumentException.
         */
        public FireworkEffect build() {
            return new FireworkEffect(new ArrayList<Color>(colors), type);
        }
    }
}
