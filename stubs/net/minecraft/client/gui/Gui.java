// Stand-in for the game's class: the in-game overlay.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.toasts.ToastManager;

public class Gui {
    private final ToastManager toastManager = new ToastManager();

    public ToastManager toastManager() {
        return toastManager;
    }
}
