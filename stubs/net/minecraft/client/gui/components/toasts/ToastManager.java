// Stand-in for the game's class: toasts on screen, and those waiting for a free slot.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ToastManager {
    private final List<Component> visibleToasts = new ArrayList<>();
    private final List<Component> queuedToasts = new ArrayList<>();

    public void addToast(Component title) {
        (visibleToasts.size() < 5 ? visibleToasts : queuedToasts).add(title);
    }
}
