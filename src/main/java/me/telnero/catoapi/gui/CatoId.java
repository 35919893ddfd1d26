package me.telnero.catoapi.gui;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.Identifier;

public class CatoId {
    // Identifiers already registered with the texture manager.
    private static final Set<Identifier> REGISTERED = new HashSet<>();

    // TEXTURE IDENTIFIER
    /**
     * Names a texture already on the GPU "catoapi:" + start + texture, registering it on first use.
     * Returns null when start holds a character that no identifier can hold.
     */
    public static Identifier getOrCreateTextureIdentifier(int texture, int width, int height, String start) {
        Identifier id = Identifier.tryBuild("catoapi", start + texture);
        if (id != null && REGISTERED.add(id)) {
            Minecraft.getInstance().getTextureManager().register(id, new GpuTexture(texture, width, height));
        }
        return id;
    }

    // A texture that already lives on the GPU, known by its id and size in pixels.
    static class GpuTexture extends AbstractTexture {
        final int glId, width, height;

        GpuTexture(int glId, int width, int height) {
            this.glId = glId;
            this.width = width;
            this.height = height;
        }
    }
}
