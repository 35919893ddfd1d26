// Stand-in for the game's class: a texture the texture manager hands out.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
