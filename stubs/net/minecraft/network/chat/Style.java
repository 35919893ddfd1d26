// Stand-in for the game's class: an immutable colour and set of formats.
package net.minecraft.network.chat;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public record Style(TextColor color, Set<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(null, Set.of());

    public Style withColor(int rgb) {
        return withColor(TextColor.fromRgb(rgb));
    }

    public Style withColor(TextColor color) {
        return new Style(color, formats);
    }

    // For bold, italic, underline, strikethrough and obfuscated.
    public Style applyFormat(ChatFormatting format) {
        Set<ChatFormatting> added = EnumSet.of(format);
        added.addAll(formats);
        return new Style(color, Collections.unmodifiableSet(added));
    }

    // As {#rrggbb [FORMATS]}, for the example and tests to read.
    @Override
    public String toString() {
        return "{" + (color == null ? "" : String.format("#%06x", color.getValue())) + (formats.isEmpty() ? "" : " " + formats) + "}";
    }
}
