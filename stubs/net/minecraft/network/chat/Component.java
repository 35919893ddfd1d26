// Stand-in for the game's class: styled text with sibling parts.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent empty() {
        return literal("");
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    // Its own text, then the siblings'.
    String getString();
}
