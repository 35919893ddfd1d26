/*
 * Turns text holding "&#RRGGBB" hex codes and legacy "&x" formatting codes into styled Components.
 * The same codes can be stripped out to give plain text. Broadcasts send the stripped text to the
 * server console and the parsed version to each online player. The GREEN, RED and GRAY constants
 * give fixed single-color messages.
 */
package me.telnero.catoapi.utils;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CatoMessageUtils {
    /**
     * These are ARGB values with full alpha. The fields are mutable statics, so reassigning one
     * changes later colored messages.
     */
    public static int GREEN = 0xFF2CB67D;
    public static int RED= 0xFFEF4565;
    public static int GRAY = 0xFF27272A;

    public static Component parseColoredText(String text) {
        MutableComponent result = Component.empty();
        int index = 0;
        int currentColor = 0xFFFFFF;
        Style currentStyle = Style.EMPTY.withColor(currentColor);
        // Each run of text between codes is appended with the style in force at that point, and
        // parsing starts from plain white.
        while (index < text.length()) {
            int hexIndex = text.indexOf("&#", index);
            int ampIndex = text.indexOf('&', index);

            int nextIndex;
            if (hexIndex == -1) nextIndex = ampIndex;
            else if (ampIndex == -1) nextIndex = hexIndex;
            else nextIndex = Math.min(hexIndex, ampIndex);

            if (nextIndex == -1) {
                result = result.append(Component.literal(text.substring(index)).withStyle(currentStyle));
                break;
            }
            if (nextIndex > index) {
                result = result.append(Component.literal(text.substring(index, nextIndex)).withStyle(currentStyle));
            }
            // A hex code needs six hex digits after "&#". For example, "&#ff8800Hi" sets the color
            // to 0xFF8800 and resumes at index 8. Invalid digits fall through to the legacy check.
            if (text.startsWith("&#", nextIndex) && nextIndex + 8 <= text.length()) {
                String hex = text.substring(nextIndex + 2, nextIndex + 8);
                if (hex.matches("[a-fA-F0-9]{6}")) {
                    currentColor = Integer.parseInt(hex, 16);
                    currentStyle = currentStyle.withColor(currentColor);
                    index = nextIndex + 8;
                    continue;
                }
            }
            if (text.charAt(nextIndex) == '&' && nextIndex + 1 < text.length()) {
                char code = Character.toLowerCase(text.charAt(nextIndex + 1));
                ChatFormatting format = ChatFormatting.getByCode(code);
                if (format != null) {
                    // Reset restores white and drops bold, italic and any other formats.
                    if (format == ChatFormatting.RESET) {
                        currentColor = 0xFFFFFF;
                        currentStyle = Style.EMPTY.withColor(currentColor);
                    }
                    else if (TextColor.fromLegacyFormat(format) != null) { // if color
                        // A color code replaces only the color, so earlier formats such as bold
                        // stay on.
                        currentColor = TextColor.fromLegacyFormat(format).getValue();
                        currentStyle = currentStyle.withColor(currentColor);
                    }
                    else { // if bold, italic...
                        currentStyle = currentStyle.applyFormat(format);
                    }
                    index = nextIndex + 2;
                    continue;
                }
            }
            // An '&' that starts no valid code, such as one in "a & b" or at the very end, is kept
            // as a literal character.
            result = result.append(Component.literal(String.valueOf(text.charAt(nextIndex))).withStyle(currentStyle));
            index = nextIndex + 1;
        }
        return result;
    }

    public static void sendBroadcastMessage(MinecraftServer server, String prefix, String message) {
        // The console receives codes stripped to plain text. Players receive parsed styling as
        // chat, not the overlay.
        server.sendSystemMessage(Component.literal(stripColors(prefix + message)));
        for (ServerPlayer serverPlayer : server.getPlayerList().getPlayers()) {
            serverPlayer.sendSystemMessage(CatoMessageUtils.parseColoredText(prefix + message), false);
        }
    }
    public static void sendBroadcastMessage(MinecraftServer server, String message) {
        server.sendSystemMessage(Component.literal(stripColors(message)));
        for (ServerPlayer serverPlayer : server.getPlayerList().getPlayers()) {
            serverPlayer.sendSystemMessage(CatoMessageUtils.parseColoredText(message), false);
        }
    }

    /**
     * The same codes the parser knows are removed, case-insensitively, so an invalid sequence such
     * as "&z" survives in both.
     */
    public static String stripColors(String text) {
        // remove &#123456 codes
        text = text.replaceAll("&#[a-fA-F0-9]{6}", "");
        // remove classic &X codes
        text = text.replaceAll("(?i)&[0-9a-fk-or]", "");
        return text;
    }

    // COLORED STUFF
    public static Component getGreenMessage(String string) {
        // Each helper colors the whole string with one constant and parses no codes.
        return Component.literal(string).withStyle(Style.EMPTY.withColor(TextColor.fromRgb(GREEN)));
    }
    public static Component getRedMessage(String string) {
        return Component.literal(string).withStyle(Style.EMPTY.withColor(TextColor.fromRgb(RED)));
    }
    public static Component getGrayMessage(String string) {
        return Component.literal(string).withStyle(Style.EMPTY.withColor(TextColor.fromRgb(GRAY)));
    }

}
