// Stand-in for a Bukkit server, not the real one: it loads the plug-in that plugin.yml names and runs typed lines.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {

    /** Online players and the commands of plugin.yml, by lower-case name. */
    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    public static PluginManager pluginManager;
    public static final Sender console = new Sender("console", List.of()) {
        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                run(line);
            } catch (RuntimeException e) {
                // A real server reports a command that fails and goes on.
                System.out.println("Error: " + e);
            }
        }
    }

    /** Starts afresh with no player online, makes the commands of plugin.yml and enables the plug-in. */
    @SuppressWarnings("unchecked")
    public static void load() throws ReflectiveOperationException {
        players.clear();
        commands.clear();
        console.getMessages().clear();
        pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, entry) ->
                commands.put(name.toLowerCase(), new PluginCommand(name, entry.get("usage"))));
        Class<?> main = Class.forName((String) description.get("main"));
        ((JavaPlugin) main.getConstructor().newInstance()).onEnable();
    }

    /** Runs "join NAME [PERMISSION...]", "tp NAME X Y Z" or "SENDER LABEL [ARGS...]". */
    public static void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length)));
            return;
        }
        boolean teleport = words[0].equals("tp");
        CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayer(words[teleport ? 1 : 0]);
        if (sender == null) {
            System.out.println("Not online: " + line);
        } else if (teleport) {
            ((Player) sender).teleport(new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                    Double.parseDouble(words[4])));
        } else {
            Bukkit.dispatchCommand(sender, line.trim().substring(words[0].length()));
        }
    }
}
