/*
 * Registers a /role command whose five literal branches each call setRole for the player running
 * it, either storing a role name in Stats or clearing it. setRole first resets one attribute to
 * its default base value and clamps the current value to the new limit, then writes or removes the
 * role and sends a chat message. Per-tick handlers such as SansEvents read the stored role and
 * reapply their own limits afterwards.
 */
package com.yourname.yourmod;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = YourMod.MODID)
public class RoleCommand {

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Every branch returns the 1 from setRole, so the dispatcher counts each run, including
        // remove, as one success.
        dispatcher.register(
            Commands.m_82127_("role")
                .then(Commands.m_82127_("sans")
                    .executes(ctx -> setRole(ctx.getSource().m_81375_(), "sans")))
                .then(Commands.m_82127_("papyrus")
                    .executes(ctx -> setRole(ctx.getSource().m_81375_(), "papyrus")))
                .then(Commands.m_82127_("frisk")
                    .executes(ctx -> setRole(ctx.getSource().m_81375_(), "frisk")))
                .then(Commands.m_82127_("chara")
                    .executes(ctx -> setRole(ctx.getSource().m_81375_(), "chara")))
                .then(Commands.m_82127_("remove")
                    .executes(ctx -> setRole(ctx.getSource().m_81375_(), null)))
        );
    }

    /**
     * The reset runs for every role and for remove, so leaving sans drops the 2.0 value that
     * SansEvents keeps pinning each tick.
     */
    private static int setRole(ServerPlayer player, String role) {

        // back to the default max health; the new role's tick sets its own
        AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
        // When the player has no such attribute, both the reset and the clamp are skipped.
        if (attr != null) {
            attr.m_22100_(attr.m_22099_().m_22082_());
            // Needed when the reset lowers the limit, e.g. 20 current against a new limit of 10
            // becomes 10.
            player.m_21153_(Math.min(player.m_21223_(), player.m_21233_()));
        }

        // ✅ Удаление роли
        if (role == null) {
            // Stamina and KR entries for this player are left untouched.
            Stats.clearRole(player.m_20148_());
            player.m_213846_(Component.m_237113_("Role removed ❌"));
            return 1;
        }

        // ✅ Установка роли
        Stats.setRole(player.m_20148_(), role);
        // Stats stores the role in lower case, while the message shows it upper-cased, e.g.
        // "SANS".
        player.m_213846_(Component.m_237113_("Role set to: " + role.toUpperCase()));
        return 1;
    }
}
