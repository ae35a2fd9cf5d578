/*
 * An item whose override, only when the level's f_46443_ flag is false, finds living entities in a
 * box stretched along the player's look vector, damages each by 7 and applies an effect to it. On
 * either side it returns the stack in the used hand wrapped by m_19090_.
 */
package com.yourname.yourmod.item;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpoonOfJustace extends Item {
    /**
     * REACH scales the look vector, so end lies 10 units from start.
     */
    private static final double REACH = 10.0;
    private static final float DAMAGE = 7.0f;

    public SpoonOfJustace(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (!world.f_46443_) {
            // server side: hit every living entity in a box along the look direction
            Vec3 look = player.m_20154_();
            Vec3 start = player.m_20182_().m_82520_(0, player.m_20192_(), 0);
            Vec3 end = start.m_82549_(look.m_82490_(REACH));

            // The box runs from 0.5 to 10 units along look before m_82377_ widens it by 1.0 per
            // axis. The filter drops the player and any entity failing m_6084_.
            AABB area = new AABB(start.m_82549_(look.m_82490_(0.5)), end).m_82377_(1.0, 1.0, 1.0);
            List<LivingEntity> list = world.m_6443_(LivingEntity.class, area,
                    e -> e != player && e.m_6084_());

            for (LivingEntity ent : list) {
                ent.m_6469_(player.m_269291_().m_269075_(player), DAMAGE);
                // Each hit gets a 100-tick effect at amplifier 255.
                ent.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 255, false, true, true));
            }
        }

        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
