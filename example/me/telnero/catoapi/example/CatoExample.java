/*
 * Exercises the library from one main method. The client half loads the shared
 * Minecraft.getInstance() client with two effects and two toasts. It then draws through one
 * GuiGraphicsExtractor, which keeps each call as a line, and prints those lines and the toast and
 * potion heights. The server half adds two players, broadcasts twice, prints their chat, then the
 * colour helpers and both platform targets.
 */
package me.telnero.catoapi.example;

import architectury_inject_CatoAPI_common_0d4e624d22474e14b40da279bfe87289_cff7edf85733dba6127416c4631223d6573a97f50eec0ff7c1e2248be637aa9dCatoAPICommon26210betadevjar.PlatformMethods;
import architectury_inject_CatoAPI_common_0d4e624d22474e14b40da279bfe87289_cff7edf85733dba6127416c4631223d6573a97f50eec0ff7c1e2248be637aa9dCatoAPICommon26210betadevjar.PlatformMethods_neoforge;
import me.telnero.catoapi.gui.CatoGui;
import me.telnero.catoapi.utils.CatoMessageUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;

// A calling mod: sets the stand-in client and server up, calls each helper once and prints what came back.
public class CatoExample {
    public static void main(String[] args) {
        // CLIENT
        Minecraft mc = Minecraft.getInstance();
        // The player has to be set before addEffect and before getPotionHeight reads it; the tests
        // show a null player gives a height of 0.
        mc.player = new LocalPlayer();
        mc.player.addEffect(new MobEffectInstance(Holder.direct(new MobEffect(MobEffectCategory.BENEFICIAL))));
        mc.player.addEffect(new MobEffectInstance(Holder.direct(new MobEffect(MobEffectCategory.HARMFUL))));
        mc.gui.toastManager().addToast(Component.literal("Saved"));
        mc.gui.toastManager().addToast(Component.literal("Joined"));

        GuiGraphicsExtractor g = new GuiGraphicsExtractor();
        Font font = new Font();
        // Texture 7 is named catoapi:hud/icon_7 and, by the tests' pattern, is blitted at 4,4 at
        // 16x16 from uv 0,0 of a 16x16 texture.
        CatoGui.drawTexture(g, 7, 4, 4, 16, 16, "hud/icon_");
        CatoGui.drawTexture(g, 0, 4, 4, 16, 16, "hud/icon_"); // nothing drawn
        // Traced from the tests' 100-wide slice case: pieces 8, 84 and 8 wide at x 4, 12 and 96, y
        // 24, reading u 0, 8 and 24 of the 32x16 texture.
        CatoGui.drawTexture3Slice(g, 8, 4, 24, 100, 16, 32, 16, 8, "hud/button_");
        CatoGui.pushPose(g);
        CatoGui.scale(g, 2);
        // This is read between push and pop, so it shows the scale of 2; the print after popPose
        // shows 1 again.
        System.out.println("pose scale while pushed: " + g.pose().m00);
        CatoGui.popPose(g);
        System.out.println("pose scale after pop: " + g.pose().m00);
        // Gives five fills that leave each 4x4 corner of the 20x20 square empty.
        CatoGui.drawCutCorners(g, 0, 0, 20, 20, 4, 0xFF27272A);
        // 4 characters at 6 px are 24 px, within 60, so this is one plain text call with no
        // scissor.
        CatoGui.drawScrollingText(g, font, Component.literal("Fits"), 4, 44, 60, 0xFFFFFF);
        // 23 characters are 138 px, 78 over the 60 px width, so the text is clipped to 4,56 to
        // 64,65 and drawn at some x from -74 to 4.
        CatoGui.drawScrollingText(g, font, "A title too long to fit", 4, 56, 60, 0xFFFFFF);
        // Draws a track fill then a thumb fill; the tests show no fill at all when both counts are
        // 0.
        CatoGui.drawScrollbar(g, 120, 0, 4, 100, 150, 300, 0xFF000000, 0xFFAAAAAA);
        // Prints every recorded draw in call order, including the scissor on and off lines from
        // the long title.
        g.calls.forEach(call -> System.out.println("drawn: " + call));
        // By the tests' figures, two toasts at 35 px each give 70.
        System.out.println("toast height: " + CatoGui.getToastHeight(mc));
        // One beneficial and one harmful effect make two 25 px rows, so 50.
        System.out.println("potion height: " + CatoGui.getPotionHeight(mc));

        // SERVER
        MinecraftServer server = new MinecraftServer();
        server.getPlayerList().getPlayers().add(new ServerPlayer());
        server.getPlayerList().getPlayers().add(new ServerPlayer());
        System.out.print("console: ");
        // The console line is "[Cato] Welcome back!" with every code removed; each player gets the
        // coloured component in chat.
        CatoMessageUtils.sendBroadcastMessage(server, "&7[Cato] ", "&aWelcome &l&#FF8800back&r!");
        System.out.print("console: ");
        // A lone & before a space is no code and stays in the text, as "&z" does in the tests.
        CatoMessageUtils.sendBroadcastMessage(server, "Restart in 5 & counting");
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            // Each list holds both broadcasts, in sending order.
            System.out.println("player chat: " + player.chat);
        }
        // Both the &a and the &#FF8800 codes go, leaving "Welcome back".
        System.out.println("stripped: " + CatoMessageUtils.stripColors("&aWelcome &#FF8800back"));
        System.out.println("coloured: " + CatoMessageUtils.getGreenMessage("green") + CatoMessageUtils.getRedMessage(" red")
                + CatoMessageUtils.getGrayMessage(" gray"));
        // The tests expect "fabric" and "neoforge" here.
        System.out.println("targets: " + PlatformMethods.getCurrentTarget() + ", " + PlatformMethods_neoforge.getCurrentTarget());
    }
}
