/*
 * Draws a stamina bar, for the client only, centered horizontally near the top of the screen on
 * each post-overlay render event. It reads the local player's role from Stats and the stamina from
 * PapStats for papyrus or from Stats otherwise. It picks a maximum and a color per role, then
 * draws a dark backdrop, a bar filled in proportion to stamina over the maximum, and a label
 * above. A player with no stored role sees nothing.
 */
package com.yourname.yourmod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = YourMod.MODID, value = Dist.CLIENT)
public class StaminaHUD {

    private static final int WIDTH = 100;
    private static final int HEIGHT = 10;

    @SubscribeEvent
    public static void renderStamina(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null) return;

        String role = Stats.getRole(player.m_20148_());
        if (role == null || role.isEmpty()) return;

        GuiGraphics gui = event.getGuiGraphics();
        // Integer division centers the 100-pixel bar: a value of 427 from m_85445_ gives x = 163,
        // so the bar spans 163 to 263.
        int x = (mc.m_91268_().m_85445_() - WIDTH) / 2;
        int y = 20;

        int stamina = "papyrus".equals(role) ? PapStats.getStamina(player.m_20148_()) : Stats.getStamina(player.m_20148_()); // значение стамины
        float maxStamina;
        int color;

        // frisk, chara and any unrecognized role share the green default with Stats.MAX_STAMINA.
        switch (role.toLowerCase()) {
            case "papyrus":
                maxStamina = PapStats.MAX_STAMINA; // Max Stamina
                color = 0xFFFF5555; // красный
                break;
            case "sans":
                maxStamina = Stats.MAX_STAMINA; // Max Stamina
                color = 0xFF55AAFF; // синий
                break;
            case "frisk":
            case "chara":
            default:
                maxStamina = Stats.MAX_STAMINA;
                color = 0xFF55FF55; // зелёный
                break;
        }

        // maxStamina is a float, so this is float division, clamped to 0–1. Sans at 250/500 gives
        // 0.5 and a 50-pixel bar, and any stamina above the maximum draws a full bar.
        float progress = Math.max(0f, Math.min(1f, stamina / maxStamina));
        int barWidth = (int) (WIDTH * progress);

        // фон
        gui.m_280509_(x - 2, y - 2, x + WIDTH + 2, y + HEIGHT + 2, 0xAA000000);
        // полоса стамины
        gui.m_280509_(x, y, x + barWidth, y + HEIGHT, color);

        // текст с ролью и значением
        String text = role.toUpperCase() + " STAMINA: " + stamina;
        int textWidth = mc.f_91062_.m_92895_(text);
        // The label sits 12 pixels above the bar and is centered using its measured width.
        gui.m_280430_(mc.f_91062_, Component.m_237113_(text), x + (WIDTH - textWidth) / 2, y - 12, 0xFFFFFF);
    }
}
