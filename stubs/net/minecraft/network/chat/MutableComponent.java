// Stand-in for the game's class: a component that takes a style and siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private Style style = Style.EMPTY;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder all = new StringBuilder(text);
        for (Component sibling : siblings) all.append(sibling.getString());
        return all.toString();
    }

    // Each part as its style, then its text.
    @Override
    public String toString() {
        StringBuilder all = new StringBuilder(style + text);
        for (Component sibling : siblings) all.append(sibling);
        return all.toString();
    }
}
