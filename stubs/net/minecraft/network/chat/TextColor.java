// Stand-in for the game's class: an RGB text colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value) {
    public static TextColor fromRgb(int rgb) {
        return new TextColor(rgb & 0xFFFFFF);
    }

    // Null for a code that is no colour.
    public static TextColor fromLegacyFormat(ChatFormatting format) {
        return format.color == null ? null : fromRgb(format.color);
    }

    public int getValue() {
        return value;
    }
}
