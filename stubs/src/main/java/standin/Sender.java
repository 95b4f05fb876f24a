// Stand-in for a Bukkit server's command senders, not the real ones: each prints and keeps the messages it is sent.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Sender implements CommandSender {

    private final String name;
    private final Collection<String> permissions;
    private final List<String> messages = new ArrayList<>();

    public Sender(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public String getName() {
        return name;
    }

    public List<String> getMessages() {
        return messages;
    }
}
