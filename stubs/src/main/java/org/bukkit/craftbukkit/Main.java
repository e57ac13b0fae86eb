// Stand-in for the Minecraft 1.8.8 server (see README), not its real code: the start, which loads a
// plug-in jar, enables it, runs the console lines of standard input and disables it at their end.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Main {

    public static final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    public static final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
    public static final ConsoleCommandSender console = message -> System.out.println("[console] " + message);
    public static final World world = new World() {
        @Override
        public <T extends Entity> T spawn(Location location, Class<T> clazz) {
            // Always makes a firework, so any class it cannot be cast to throws
            // ClassCastException; Bukkit spawns the class asked for.
            T entity = clazz.cast(new SpawnedFirework(location));
            System.out.println("[spawn] " + clazz.getSimpleName() + " at " + location);
            return entity;
        }

        @Override
        public String toString() {
            return "world";
        }
    };

    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Main.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            // Commands start without an executor, so one run before setExecutor throws
            // NullPointerException; Bukkit falls back to the plug-in.
            commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 2 && words[0].equals("join")) {
                players.put(words[1], new CraftPlayer(words[1]));
            } else if (words.length == 2 && words[0].equals("op") && players.containsKey(words[1])) {
                players.get(words[1]).op = true;
            } else if (words[0].startsWith("/")) {
                run(console, words, 0);
            } else if (words.length > 1 && words[1].startsWith("/") && players.containsKey(words[0])) {
                run(players.get(words[0]), words, 1);
            } else if (!words[0].isEmpty()) {
                System.out.println("not understood: " + line);
            }
        }
        plugin.onDisable();
    }

    private static void run(CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1);
        if (commands.containsKey(label)) {
            // The boolean from execute is dropped; Bukkit sends the command's usage text when it
            // is false.
            commands.get(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
        } else {
            sender.sendMessage("Unknown command: " + label);
        }
    }

    public static final class Meta implements FireworkMeta {

        private String displayName;
        private final List<FireworkEffect> effects = new ArrayList<FireworkEffect>();
        private int power;

        @Override
        public void setDisplayName(String name) {
            displayName = name;
        }

        @Override
        public void addEffects(FireworkEffect... effects) {
            Collections.addAll(this.effects, effects);
        }

        @Override
        public void setPower(int power) {
            this.power = power;
        }

        @Override
        public String toString() {
            return "named \"" + displayName + "\"";
        }
    }

    private static final class SpawnedFirework implements Firework {

        private final Location location;
        private FireworkMeta meta = new Meta();

        SpawnedFirework(Location location) {
            this.location = location;
        }

        @Override
        public World getWorld() {
            return world;
        }

        @Override
        public Location getLocation() {
            return location;
        }

        @Override
        public FireworkMeta getFireworkMeta() {
            // Hands out the held object itself, where Bukkit gives a copy, so edits apply even
            // without setFireworkMeta.
            return meta;
        }

        @Override
        public void setFireworkMeta(FireworkMeta meta) {
            this.meta = meta;
            Meta set = (Meta) meta;
            System.out.println("[firework] effects " + set.effects + ", power " + set.power);
        }
    }
}
