// Stand-in for the game's class: the renderer, which draws nothing and keeps each call as a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    // u and v are texel offsets into a texture of textureWidth x textureHeight.
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v,
                     int width, int height, int textureWidth, int textureHeight) {
        calls.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height + " uv " + u + "," + v
                + " of " + textureWidth + "x" + textureHeight);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        calls.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " #" + Integer.toHexString(color));
    }

    public void text(Font font, Component text, int x, int y, int color) {
        calls.add("text '" + text.getString() + "' x=" + x + " y=" + y + " #" + Integer.toHexString(color));
    }

    public void enableScissor(int x1, int y1, int x2, int y2) {
        calls.add("scissor " + x1 + "," + y1 + " " + x2 + "," + y2);
    }

    public void disableScissor() {
        calls.add("scissor off");
    }

    public Matrix3x2fStack pose() {
        return pose;
    }
}
