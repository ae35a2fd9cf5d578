/*
 * Builds one creative tab titled "YourMod", with the spoon item as its icon and two items listed,
 * and registers it under "yourmod_tab" through the deferred register TABS.
 */
package com.yourname.yourmod;

import com.yourname.yourmod.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, YourMod.MODID);

    /**
     * The tab is built when the class loads and the supplier hands back this same instance. The
     * icon and item lambdas run later, so the ModItems entries only need to be registered by then.
     */
    public static final CreativeModeTab YOURMOD_TAB = CreativeModeTab.builder()
            .m_257941_(Component.m_237113_("YourMod"))
            .m_257737_(() -> new ItemStack(ModItems.SPOON_OF_JUSTICE.get()))
            .m_257501_((params, output) -> {
                output.m_246326_(ModItems.SPOON_OF_JUSTICE.get());
                output.m_246326_(ModItems.SPOON_OF_JUSTACE.get());
            })
            .m_257652_();

    public static final RegistryObject<CreativeModeTab> YOURMOD =
            TABS.register("yourmod_tab", () -> YOURMOD_TAB);
}
