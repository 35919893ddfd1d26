/*
 * Checks CatoMessageUtils by comparing the toString forms of the results, in which each part shows
 * its style and then its text. The broadcast test swaps System.out to catch the console. It then
 * reads each player's chat and action bar lists.
 */
package me.telnero.catoapi.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

class CatoMessageUtilsTest {
    @Test
    void parseColoredTextStylesEachPart() {
        // Traced: the root is empty, then a white; #00FF00 colours b; &L in upper case adds bold;
        // &c changes the colour and keeps bold; &r goes back to white. "&#12" is too short, "&z"
        // is no code and the trailing & has nothing after it, so each & stays as text.
        assertEquals("{}{#ffffff}a{#00ff00}b{#00ff00 [BOLD]}c{#ff5555 [BOLD]}d{#ffffff}e{#ffffff}&{#ffffff}#12x"
                        + "{#ffffff}&{#ffffff}z{#ffffff}&",
                CatoMessageUtils.parseColoredText("a&#00FF00b&Lc&cd&re&#12x&z&").toString());
    }

    @Test
    void stripColorsRemovesBothCodeKindsInEitherCase() {
        // A mixed-case hex code and upper-case &L &F are removed; "&z" and the short "&#12" stay.
        assertEquals("ab&z&#12", CatoMessageUtils.stripColors("&#ABcdefa&L&Fb&z&#12"));
    }

    @Test
    void broadcastSendsPlainTextToTheConsoleAndColoursToEachPlayersChat() {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer one = new ServerPlayer(), two = new ServerPlayer();
        server.getPlayerList().getPlayers().addAll(List.of(one, two));
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The console writes to System.out, so this captures it, and the finally restores the real
        // stream even if a call throws.
        System.setOut(new PrintStream(console, true));
        try {
            CatoMessageUtils.sendBroadcastMessage(server, "&7[Cato] ", "&aHi");
            CatoMessageUtils.sendBroadcastMessage(server, "&cBye");
        } finally {
            System.setOut(out);
        }
        assertEquals(List.of("[Cato] Hi", "Bye"), console.toString().lines().toList());
        for (ServerPlayer player : List.of(one, two)) {
            // Both players get both messages in chat, the prefix in gray before the green text,
            // and nothing on the action bar.
            assertEquals("[{}{#aaaaaa}[Cato] {#55ff55}Hi, {}{#ff5555}Bye]", player.chat.toString());
            assertTrue(player.actionBar.isEmpty());
        }
    }

    @Test
    void colouredMessagesTakeTheirColour() {
        // Each helper uses its own fixed hex colour.
        assertEquals("{#2cb67d}ok{#ef4565}no{#27272a}-", "" + CatoMessageUtils.getGreenMessage("ok")
                + CatoMessageUtils.getRedMessage("no") + CatoMessageUtils.getGrayMessage("-"));
    }
}
