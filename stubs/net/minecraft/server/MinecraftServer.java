// Stand-in for the game's class: the server, its console and its players.
package net.minecraft.server;

import net.minecraft.network.chat.Component;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    // The console: the text goes to standard output.
    public void sendSystemMessage(Component message) {
        System.out.println(message.getString());
    }

    public PlayerList getPlayerList() {
        return playerList;
    }
}
