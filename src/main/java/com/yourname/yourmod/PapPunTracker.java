/*
 * Watches server chat from players whose role is "sans" and counts each message containing a pun
 * word. Every counted message gets an escalating reply, and the tenth also triggers an explosion
 * on the player, then resets the count.
 */
package com.yourname.yourmod;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yourmod")
public class PapPunTracker {

    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {

        ServerPlayer p = event.getPlayer();

        // only track puns from sans
        if (!"sans".equals(Stats.getRole(p.m_20148_()))) return;

        // Lowercasing first makes the match case-insensitive, so "BONE" and "Bone" both count.
        String msg = event.getMessage().getString().toLowerCase();

        if (!containsPun(msg)) return;

        int count = PapPunData.addPun(p.m_20148_());

        p.m_213846_(Component.m_237113_(getLine(count)));

        if (count >= 10) {
            triggerExplosion(p);
            PapPunData.reset(p.m_20148_());
        }
    }

    /**
     * These are plain substring checks, so words such as "backbone" or "hehe" count too. A message
     * adds one however many words match.
     */
    private static boolean containsPun(String msg) {
        return msg.contains("bone")
                || msg.contains("spine")
                || msg.contains("heh")
                || msg.contains("pasta")
                || msg.contains("sans")
                || msg.contains("boned");
    }

    /**
     * Counts 1 to 5 get the first line, 6 to 8 the second and 9 or more the third. Count 10
     * therefore shows the last line just before the explosion.
     */
    private static String getLine(int count) {

        if (count <= 5) return "SANS STOP IT";
        if (count <= 8) return "SSSAAAANNSS STOP WITH THE PUNS";
        return "SSSSSSSSSSSAAAAAAAAANNNNNNNNSSSSSSS";
    }

    private static void triggerExplosion(ServerPlayer p) {

        // An explosion of power 4.0 at the player's position with MOB interaction, then a further
        // 20.0 damage to the player.
        p.m_9236_().m_254849_(
                null,
                p.m_20185_(),
                p.m_20186_(),
                p.m_20189_(),
                4.0f,
                Level.ExplosionInteraction.MOB
        );

        p.m_6469_(p.m_269291_().m_269264_(), 20.0f);
    }
}
