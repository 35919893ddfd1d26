// Stand-in for the game's class: a player on the server, keeping what it was sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ServerPlayer {
    public final List<Component> chat = new ArrayList<>();
    public final List<Component> actionBar = new ArrayList<>();

    public void sendSystemMessage(Component message, boolean overlay) {
        (overlay ? actionBar : chat).add(message);
    }
}
