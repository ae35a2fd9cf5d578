/*
 * Forge mod entry point: the constructor, run once at load, attaches registers for items, sounds,
 * entity types and creative tabs to the mod bus, then registers a common config and network
 * messages, and puts tick and game-event handlers on the global Forge bus.
 */
package com.yourname.yourmod;

import com.yourname.yourmod.entity.ModEntities;
import com.yourname.yourmod.item.ModItems;
import com.yourname.yourmod.network.ModNetwork;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(YourMod.MODID)
public class YourMod {
    public static final String MODID = "yourmod";

    public YourMod() {
        // Registers are attached to this mod-specific bus during construction so they exist before
        // registry events fire.
        IEventBus modEventBus = 
                FMLJavaModLoadingContext.get().getModEventBus();

        // --- Регистрация и инициализация ---
        ModItems.register(modEventBus);                  // Предметы
        ModSounds.SOUNDS.register(modEventBus);              // Звуки
        ModEntities.ENTITY_TYPES.register(modEventBus);  // Сущности
        ModCreativeTabs.TABS.register(modEventBus);

        // A COMMON config applies on both client and server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PapyrusConfig.COMMON_SPEC);
        
        // --- Регистрация сетевых сообщений ---
        ModNetwork.registerMessages();                   // Сетевые сообщения

        // --- Обработчики событий ---
        MinecraftForge.EVENT_BUS.register(new TickManager()); // Тики игры
        // Registering instances subscribes their non-static event methods on the game-wide bus.
        MinecraftForge.EVENT_BUS.register(new SansEvents());  // События для Санса
    }
}
