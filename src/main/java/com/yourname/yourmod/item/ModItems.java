/*
 * Declares the mod's items in a deferred item register under the "yourmod" namespace: a
 * diamond-tier sword whose hit override puts a mob effect on its target, and an item built from
 * SpoonOfJustace. The items are only created once register has been called with an event bus.
 */
package com.yourname.yourmod.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * This is declared before the item fields because static fields initialize in textual order,
     * and the fields below call ITEMS.register during class initialization, so they would
     * otherwise see null.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "yourmod");

    /**
     * This attaches the register to the bus. Without this call none of the suppliers below run,
     * and every RegistryObject stays unresolved.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    public static final RegistryObject<Item> SPOON_OF_JUSTICE =
            ITEMS.register("spoon_of_justice",
                    () -> new SwordItem(
                            Tiers.DIAMOND,
                            7,   // attack damage
                            -2.4f, // attack speed
                            new Item.Properties()
                                    .m_41487_(1)
                                    .m_41486_()
                    ) {
                        // This runs on each hit. It adds the effect first and then returns
                        // whatever the inherited m_7579_ returns, so the superclass handling still
                        // takes place.
                        @Override
                        public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

                            // Apply Slowness
                            if (!target.m_9236_().f_46443_) {
                                // A new instance is built on every hit and guarded by f_46443_
                                // being false. The three trailing booleans are passed to
                                // MobEffectInstance as given.
                                target.m_7292_(new MobEffectInstance(
                                        MobEffects.f_19597_,
                                        100,   // duration (5 seconds)
                                        254,    // amplifier
                                        false,
                                        false,
                                        true
                                ));
                            }

                            return super.m_7579_(stack, target, attacker);
                        }
                    }
            );

    /**
     * This is a separate entry under its own registry name, built with an Item.Properties on which
     * no setters are called.
     */
    public static final RegistryObject<Item> SPOON_OF_JUSTACE =
            ITEMS.register("spoon_of_justace", () -> new SpoonOfJustace(new Item.Properties()));
}
