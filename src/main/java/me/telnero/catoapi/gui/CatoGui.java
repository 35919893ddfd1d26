/*
 * Static drawing helpers for client GUI code, all writing through a GuiGraphicsExtractor passed in
 * on each call. Textures are resolved to identifiers through CatoId and drawn whole or as a
 * stretched three-slice bar; other helpers fill cut-corner rectangles, draw clipped scrolling text
 * and a proportional scrollbar, and estimate the screen height taken by toasts and potion effects.
 * The class keeps no state of its own. pushPose and popPose must be called in pairs around any
 * scale so that later drawing is not left scaled.
 */
package me.telnero.catoapi.gui;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;

public class CatoGui {

    // DRAW TEXTURE
    public static void drawTexture(GuiGraphicsExtractor guiGraphics, int texture, int x, int y, int width, int height, String start) {
        // A non-positive texture handle draws nothing, and so does a null identifier from CatoId.
        if (texture <= 0) return;
        Identifier id = CatoId.getOrCreateTextureIdentifier(texture, width, height, start);
        if (id == null) return;
        // The source region and the texture size are both width by height, so the whole texture is
        // drawn at one texel per pixel.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, id, x, y, 0, 0, width, height, width, height);
    }

    public static void drawTexture3Slice(GuiGraphicsExtractor guiGraphics, int texture, int x, int y, int width, int height, int texWidth, int texHeight, int border, String start) {
        if (texture <= 0) return;
        Identifier id = CatoId.getOrCreateTextureIdentifier(texture, texWidth, texHeight, start);
        if (id == null) return;

        // When width is under twice the border, the caps share it and the center is skipped. For
        // example, width 10 and border 8 give two caps of 5, the right one at x+5.
        int cap = Math.min(border, width / 2);
        int centerWidth = Math.max(0, width - cap * 2);

        // u is a texel offset: the center starts at the border, the right cap at its own width from the end.
        float u0 = 0, u1 = border, u2 = texWidth - cap;
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, id, x, y, u0, 0, cap, height, texWidth, texHeight);

        if (centerWidth > 0) {
            // The center samples centerWidth texels starting at u1, one per pixel, with no
            // stretching.
            guiGraphics.blit(RenderPipelines.GUI_TEXTURED, id, x + cap, y, u1, 0, centerWidth, height, texWidth, texHeight);
        }

        // The right cap sits after the center. With width 10 and border 8, cap is 5 and center is
        // 0, so it lands at x+5 and samples from texWidth-5.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, id, x + cap + centerWidth, y, u2, 0, cap, height, texWidth, texHeight);
    }

    // POSE
    public static void pushPose(GuiGraphicsExtractor guiGraphics) {
        guiGraphics.pose().pushMatrix();
    }
    public static void popPose(GuiGraphicsExtractor guiGraphics) {
        guiGraphics.pose().popMatrix();
    }
    public static void scale(GuiGraphicsExtractor guiGraphics, int scale) {
        // The same integer factor is applied to both axes of the current matrix until the matching
        // popPose.
        guiGraphics.pose().scale(scale, scale);
    }

    // DRAW RECTANGLE WITH CUT CORNERS
    public static void drawCutCorners(GuiGraphicsExtractor guiGraphics, int startX, int startY, int endX, int endY, int cornerCut, int color) {
        // The five strips leave a cornerCut square empty at each corner and do not overlap, so a
        // translucent color blends evenly. With 0..20 and cut 3, the top strip spans x 3..17 and y
        // 0..3.
        guiGraphics.fill(startX + cornerCut, startY, endX - cornerCut, startY + cornerCut, color); // top
        guiGraphics.fill(startX + cornerCut, endY - cornerCut, endX - cornerCut, endY, color); // bottom
        guiGraphics.fill(startX, startY + cornerCut, startX + cornerCut, endY - cornerCut, color); // left
        guiGraphics.fill(endX - cornerCut, startY + cornerCut, endX, endY - cornerCut, color); // right
        guiGraphics.fill(startX + cornerCut, startY + cornerCut, endX - cornerCut, endY - cornerCut, color); // center
    }

    // TEXT
    public static void drawScrollingText(GuiGraphicsExtractor g, Font font, Component text, int x, int y, int maxWidth, int color) {
        int textWidth = font.width(text);

        // Text that fits is drawn once with no clipping or animation.
        if (textWidth <= maxWidth) {
            g.text(font, text, x, y, color);
            return;
        }

        // Speed is in pixels per second. With text 130 wide and maxWidth 100, the overflow is 30
        // and scrollMs is 2000, so a cycle lasts 10000 ms: pause, scroll left, pause, scroll back.
        float speed = 15.0f;
        int maxOverflow = textWidth - maxWidth;
        long pauseMs = 3000;
        long scrollMs = (long) ((maxOverflow / speed) * 1000);
        long totalCycleMs = pauseMs + scrollMs + pauseMs + scrollMs;

        long now = System.currentTimeMillis();
        // The phase comes from the wall clock, so every call with the same widths shows the same
        // offset and no per-text state is needed.
        long cycleTime = now % totalCycleMs;
        float offset;

        if (cycleTime < pauseMs) {
            offset = 0;
        } else if (cycleTime < pauseMs + scrollMs) {
            // Progress runs from 0 to 1 across the scroll phase. In the example, cycleTime 4000
            // gives 0.5 and an offset of 15 pixels.
            float progress = (float) (cycleTime - pauseMs) / scrollMs;
            offset = progress * maxOverflow;
        } else if (cycleTime < pauseMs + scrollMs + pauseMs) {
            offset = maxOverflow;
        } else {
            float progress = (float) (cycleTime - pauseMs - scrollMs - pauseMs) / scrollMs;
            offset = maxOverflow - (progress * maxOverflow);
        }

        int renderX = Math.round(x - offset);

        // The scissor clips drawing to a box maxWidth wide and one line tall, and it has to be
        // disabled again after the text is drawn.
        g.enableScissor(x, y, x + maxWidth, y + font.lineHeight);
        g.text(font, text, renderX, y, color);
        g.disableScissor();
    }
    public static void drawScrollingText(GuiGraphicsExtractor g, Font font, String text, int x, int y, int maxWidth, int color) {
        drawScrollingText(g, font, Component.literal(text), x, y, maxWidth, color);
    }

    // SCROLLBAR WIDGET
    public static void drawScrollbar(GuiGraphicsExtractor g, int x, int y, int barW, int visibleHeight,
                               int scrollOffset, int maxScroll, int trackColor, int thumbColor) {
        // Nothing is drawn when there is nothing to scroll, which also keeps the division below
        // from using a zero maxScroll.
        if (maxScroll <= 0) return;

        g.fill(x, y, x + barW, y + visibleHeight, trackColor);

        int totalHeight = visibleHeight + maxScroll;
        // The thumb's share of the track matches the visible share of the content, with a floor of
        // 16. For example, visibleHeight 100 and maxScroll 300 give a thumb of 25.
        int thumbH = Math.max(16, (int) (((float) visibleHeight / totalHeight) * visibleHeight));

        // The thumb moves across the free track in step with the scroll fraction. In the example,
        // scrollOffset 150 places it 37 pixels down.
        int thumbY = y + (int) (((float) scrollOffset / maxScroll) * (visibleHeight - thumbH));

        g.fill(x, thumbY, x + barW, thumbY + thumbH, thumbColor);
    }

    // MISC
    public static int getToastHeight(Minecraft mc) {
        try {
            int toastCount = 0;
            // Every Collection or Map field of the toast manager is counted through reflection,
            // whatever that field holds.
            for (Field field : mc.gui.toastManager().getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object obj = field.get(mc.gui.toastManager());
                if (obj instanceof Collection<?> col) {
                    toastCount += col.size();
                } else if (obj instanceof Map<?, ?> map) {
                    toastCount += map.size();
                }
            }
            // At most five toasts are counted, at 35 pixels each. Any reflection failure yields 0.
            return Math.min(toastCount, 5) * 35;
        } catch (Exception e) {
            return 0;
        }
    }
    public static int getPotionHeight(Minecraft mc) {
        if (mc.player == null || mc.player.getActiveEffects().isEmpty()) {
            return 0;
        }
        boolean hasBeneficial = false;
        boolean hasNegative = false;

        for (MobEffectInstance effectInstance : mc.player.getActiveEffects()) {
            if (effectInstance.getEffect().value().getCategory() == MobEffectCategory.BENEFICIAL) {
                hasBeneficial = true;
            } else {
                hasNegative = true;
            }
        }

        int rows = 0;
        if (hasBeneficial) rows++;
        if (hasNegative) rows++;

        // There is one 25-pixel row per category present, so the result is 0, 25 or 50.
        return rows * 25;
    }
}
