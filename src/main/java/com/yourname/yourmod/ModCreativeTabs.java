package com.yourname.yourmod;

import com.yourname.yourmod.item.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ModCreativeTabs {

    public static final CreativeModeTab YOURMOD_TAB = CreativeModeTab.builder()
            .m_257941_(Component.m_237113_("YourMod"))
            .m_257737_(() -> new ItemStack((ItemLike) ModItems.SPOON_OF_JUSTICE.get()))
            .m_257652_();
}
