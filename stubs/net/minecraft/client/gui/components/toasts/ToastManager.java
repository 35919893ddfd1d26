// Stand-in for the game's class: toasts on screen, and those waiting for a free slot.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ToastManager {
    private final List<Component> visibleToasts = new ArrayList<>();
    private final Deque<Component> queuedToasts = new ArrayDeque<>();

    public void addToast(Component title) {
        if (visibleToasts.size() < 5) visibleToasts.add(title);
        else queuedToasts.add(title);
    }
}
