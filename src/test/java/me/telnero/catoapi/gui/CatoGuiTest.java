/*
 * Checks CatoGui's drawing and layout helpers by comparing the exact lines the recording
 * GuiGraphicsExtractor keeps, down to coordinates, texels and colours. Texture tests go through
 * CatoId and so share its static registry and the Minecraft.getInstance() texture manager. The
 * toast and potion tests build their own Minecraft so that state from other tests cannot change
 * their counts.
 */
package me.telnero.catoapi.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;

class CatoGuiTest {
    /**
     * JUnit makes a new test instance per method by default, so calls starts empty in each test.
     */
    private final GuiGraphicsExtractor g = new GuiGraphicsExtractor();

    @Test
    void drawTextureBlitsTheGpuTextureOrNothing() {
        CatoGui.drawTexture(g, 7, 1, 2, 16, 8, "hud/icon_");
        CatoGui.drawTexture(g, 0, 1, 2, 16, 8, "hud/icon_");
        CatoGui.drawTexture(g, 7, 1, 2, 16, 8, "Bad Start"); // CatoId gives null
        // Only the first call reaches blit: id 0 draws nothing, and "Bad Start" holds capitals and
        // a space, which tryBuild rejects.
        assertEquals(List.of("blit catoapi:hud/icon_7 1,2 16x8 uv 0.0,0.0 of 16x8"), g.calls);
    }

    @Test
    void catoIdRegistersOnce() {
        // The first call registers a GpuTexture holding glId 3 under catoapi:once_3.
        Identifier id = CatoId.getOrCreateTextureIdentifier(3, 4, 4, "once_");
        var first = (CatoId.GpuTexture) Minecraft.getInstance().getTextureManager().getTexture(id);
        assertEquals(3, first.glId);
        // The second call finds the id already in the registered set, so it gives an equal id and
        // leaves the first texture in place.
        assertEquals(id, CatoId.getOrCreateTextureIdentifier(3, 4, 4, "once_"));
        assertSame(first, Minecraft.getInstance().getTextureManager().getTexture(id));
    }

    @Test
    void drawTexture3SliceStartsEachPieceAtItsTexel() {
        // Width 100 with 8 px edges: left 0..8 from u 0, middle 84 wide from u 8, right at 92 from
        // u 24 (32 - 8) of the 32x16 texture.
        CatoGui.drawTexture3Slice(g, 5, 0, 0, 100, 16, 32, 16, 8, "slice_");
        assertEquals(List.of(
                "blit catoapi:slice_5 0,0 8x16 uv 0.0,0.0 of 32x16",
                "blit catoapi:slice_5 8,0 84x16 uv 8.0,0.0 of 32x16",
                "blit catoapi:slice_5 92,0 8x16 uv 24.0,0.0 of 32x16"), g.calls);
    }

    @Test
    void narrowDrawTexture3SliceEndsAtItsWidth() {
        // Width 10 is under two 8 px edges, so there is no middle and each half is 5 wide; the
        // right half reads from u 27 (32 - 5).
        CatoGui.drawTexture3Slice(g, 5, 0, 0, 10, 16, 32, 16, 8, "slice_");
        assertEquals(List.of(
                "blit catoapi:slice_5 0,0 5x16 uv 0.0,0.0 of 32x16",
                "blit catoapi:slice_5 5,0 5x16 uv 27.0,0.0 of 32x16"), g.calls);
    }

    @Test
    void poseScalesUntilPopped() {
        CatoGui.pushPose(g);
        CatoGui.scale(g, 2);
        assertEquals(2, g.pose().m00);
        CatoGui.popPose(g);
        assertEquals(1, g.pose().m00);
    }

    @Test
    void drawCutCornersLeavesTheCornersEmpty() {
        // For a 20x20 square with cut 4 there are top and bottom strips at x 4..16, side strips at
        // y 4..16 and the centre, so the four 4x4 corners stay unfilled.
        CatoGui.drawCutCorners(g, 0, 0, 20, 20, 4, 1);
        assertEquals(List.of("fill 4,0 16,4 #1", "fill 4,16 16,20 #1", "fill 0,4 4,16 #1",
                "fill 16,4 20,16 #1", "fill 4,4 16,16 #1"), g.calls);
    }

    @Test
    void drawScrollingTextFitsOrScrollsInsideAScissor() {
        Font font = new Font();
        // "fits" is 4 x 6 = 24 px, exactly the width 24, so equal width still draws plainly
        // without a scissor.
        CatoGui.drawScrollingText(g, font, Component.literal("fits"), 10, 5, 24, 0xFFFFFF);
        assertEquals(List.of("text 'fits' x=10 y=5 #ffffff"), g.calls);

        g.calls.clear();
        // 12 characters are 72 px in 42, 30 over; the scissor spans x 10..52 and y 5..14, that is
        // y plus the 9 px line height.
        CatoGui.drawScrollingText(g, font, "twelve chars", 10, 5, 42, 0xFFFFFF);
        assertEquals("scissor 10,5 52,14", g.calls.get(0));
        // The scroll offset is not fixed, so the test pulls x out of the text line and checks it
        // against the range.
        int textX = Integer.parseInt(g.calls.get(1).replaceAll(".* x=(-?\\d+) .*", "$1"));
        assertTrue(textX <= 10 && textX >= 10 - 30, "offset within the 30 px overflow: " + textX);
        assertEquals("scissor off", g.calls.get(2));
    }

    @Test
    void drawScrollbarDrawsTrackAndThumbOrNothing() {
        // Zeros for both counts give no fill at all.
        CatoGui.drawScrollbar(g, 0, 0, 4, 100, 0, 0, 1, 2);
        assertEquals(List.of(), g.calls);

        // At 300 of 300 the 25 px thumb sits at the bottom, y 75..100, below the track fill.
        CatoGui.drawScrollbar(g, 0, 0, 4, 100, 300, 300, 1, 2);
        assertEquals(List.of("fill 0,0 4,100 #1", "fill 0,75 4,100 #2"), g.calls);

        g.calls.clear();
        // A very large count still leaves a 16 px thumb.
        CatoGui.drawScrollbar(g, 0, 0, 4, 100, 0, 10000, 1, 2);
        assertEquals("fill 0,0 4,16 #2", g.calls.get(1));
    }

    @Test
    void toastHeightCountsAtMostFiveToasts() {
        Minecraft mc = new Minecraft();
        mc.gui.toastManager().addToast(Component.literal("a"));
        mc.gui.toastManager().addToast(Component.literal("b"));
        // Each toast counts 35 px, so two give 70.
        assertEquals(70, CatoGui.getToastHeight(mc));
        for (int i = 0; i < 5; i++) mc.gui.toastManager().addToast(Component.literal("more"));
        // Seven toasts give 175, five times 35; the two beyond five add nothing.
        assertEquals(175, CatoGui.getToastHeight(mc));
    }

    @Test
    void potionHeightHasARowForEachCategoryPresent() {
        Minecraft mc = new Minecraft();
        // A null player and a player with no effects both give 0.
        assertEquals(0, CatoGui.getPotionHeight(mc));
        mc.player = new LocalPlayer();
        assertEquals(0, CatoGui.getPotionHeight(mc));
        mc.player.addEffect(effect(MobEffectCategory.NEUTRAL));
        assertEquals(25, CatoGui.getPotionHeight(mc));
        mc.player.addEffect(effect(MobEffectCategory.HARMFUL));
        // Neutral and harmful share one 25 px row; only beneficial adds a second.
        assertEquals(25, CatoGui.getPotionHeight(mc));
        mc.player.addEffect(effect(MobEffectCategory.BENEFICIAL));
        assertEquals(50, CatoGui.getPotionHeight(mc));
    }

    private static MobEffectInstance effect(MobEffectCategory category) {
        return new MobEffectInstance(Holder.direct(new MobEffect(category)));
    }
}
