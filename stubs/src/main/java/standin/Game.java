/*
 * Plays the host's part on one thread with no window and no network between client and server: it
 * loads the mod into static registries shared by every Game, then turns each typed line into
 * commands, key state, ticks or printed reports.
 */
package standin;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.yourname.yourmod.PapStats;
import com.yourname.yourmod.Stats;
import com.yourname.yourmod.network.KR;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.glfw.GLFW;

// Stand-in game: does the host's part (Minecraft 1.20.1 with Forge 47, integrated single player) for the mod,
// played from typed lines. The mod is loaded once per JVM; each Game is a fresh level with one player.
public class Game {
    private static final Map<String, Integer> KEY_CODES = Map.of("G", GLFW.GLFW_KEY_G, "V", GLFW.GLFW_KEY_V,
            "B", GLFW.GLFW_KEY_B, "X", GLFW.GLFW_KEY_X, "R", GLFW.GLFW_KEY_R, "H", GLFW.GLFW_KEY_H,
            "SPACE", GLFW.GLFW_KEY_SPACE, "SHIFT", GLFW.GLFW_KEY_LEFT_SHIFT);
    private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> BUILT_RENDERERS = new LinkedHashMap<>();
    private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    private static final EntityType<PlainMob> MOB = new EntityType<>(PlainMob::new, 0.6f, 1.8f, "minecraft:mob");
    private static String modId;

    private final MinecraftServer server = new MinecraftServer();
    private final ClientLevel level = new ClientLevel(false);
    private final LocalPlayer player = new LocalPlayer(server, level, "Player");
    private final StringBuilder out = new StringBuilder();

    /** A plain mob with a name and 20 health. */
    static class PlainMob extends Mob {
        String name = "mob";

        PlainMob(EntityType<PlainMob> type, Level level) { super(type, level); }

        @Override
        public Component m_7755_() { return Component.m_237113_(name); }
    }

    public Game() {
        load();
        server.levels.put(level.m_46472_(), level);
        join(player);
        player.permissionLevel = 4; // the host of a single player world with cheats on
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91080_ = null;
        KeyMapping.releaseAll();
        GLFW.HELD_KEYS.clear();
        GLFW.HELD_BUTTONS.clear();
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game();
        System.out.print(game.run("loaded"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) System.out.print("> " + line + "\n" + game.run(line));
    }

    /** Loads the mod as Forge does: finds its @Mod class and subscribers, constructs it, posts the registration events. */
    private static synchronized void load() {
        if (modId != null) return;
        try {
            Path toml = Path.of(Game.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            Path root = toml.getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.').replaceAll("\\.class$", "");
                    classes.add(Class.forName(name, false, Game.class.getClassLoader()));
                }
            }
            modId = m.group(1);
            for (Class<?> c : classes) {
                if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) c.getDeclaredConstructor().newInstance();
            }
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // The annotation's Dist list is not checked, so subscribers for any side are
                // registered; Forge skips those not meant for the running side.
                if (sub != null && sub.modid().equals(modId)) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
            modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
            modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
            // Commands go into one static dispatcher filled once per JVM; the game posts this
            // event each time a server builds its command tree.
            MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
        } catch (Exception e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    /** Runs one typed line and returns what the game printed. */
    public String run(String line) {
        out.setLength(0);
        String[] w = line.trim().split("\\s+");
        String verb = w[0];
        try {
            if (line.startsWith("/")) command(line.substring(1));
            else if (verb.equals("complete")) complete(line.substring(line.indexOf(' ') + 1));
            else if (verb.equals("hold") || verb.equals("release")) key(w[1], verb.equals("hold"));
            else if (verb.equals("screen")) {
                Minecraft.m_91087_().f_91080_ = w.length > 1 ? new Screen(Component.m_237113_(w[1])) : null;
                KeyMapping.releaseAll();
            }
            else if (verb.equals("press")) {
                key(w[1], true);
                tick();
                key(w[1], false);
            } else if (verb.equals("tick")) {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) tick();
            } else if (verb.equals("spawn")) {
                PlainMob mob = MOB.m_20615_(level);
                mob.name = w[1];
                mob.m_6027_(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                level.m_7967_(mob);
            } else if (verb.equals("join")) join(new ServerPlayer(server, level, w[1]));
            else if (verb.equals("op")) player.permissionLevel = Integer.parseInt(w[1]);
            else if (verb.equals("tp")) {
                player.m_6027_(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
                if (w.length > 5) {
                    player.m_146922_(Float.parseFloat(w[4]));
                    player.m_146926_(Float.parseFloat(w[5]));
                }
            } else if (verb.equals("hurt")) player.m_6469_(player.m_269291_().m_269264_(), Float.parseFloat(w[1]));
            else if (verb.equals("give")) {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[1]));
                if (item == null) print("Unknown item: " + w[1]);
                else player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
            } else if (verb.equals("attack")) {
                Entity target = level.entities().stream().filter(e -> e.m_7755_().getString().equalsIgnoreCase(w[1])).findFirst().orElse(null);
                if (target == null) print("No entity named " + w[1]);
                else player.m_5706_(target);
            } else if (verb.equals("use")) {
                ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
                if (stack.m_41720_() == null) print("Nothing in hand");
                else print("use: " + stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).result());
            } else if (verb.equals("status")) status();
            else if (verb.equals("render")) render();
            else if (verb.equals("loaded")) loaded();
            else if (!line.isBlank()) chat(line);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            print("Bad line: " + line);
        }
        return out.toString();
    }

    private void print(String text) { out.append(text).append('\n'); }

    private void join(ServerPlayer p) {
        server.m_6846_().m_11314_().add(p);
        level.m_7967_(p);
    }

    private void command(String input) {
        try {
            // Runs the command directly with the player's source; in the game the client sends it
            // to the server, which runs it.
            COMMANDS.execute(input, player.m_20203_());
        } catch (CommandSyntaxException e) {
            print(e.getMessage());
        }
    }

    private void complete(String input) {
        String text = input.startsWith("/") ? input.substring(1) : input;
        List<String> found = new ArrayList<>();
        COMMANDS.getCompletionSuggestions(COMMANDS.parse(text, player.m_20203_())).join().getList().forEach(s -> found.add(s.getText()));
        print("suggestions: " + found);
    }

    private void chat(String line) {
        if (MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, Component.m_237113_(line)))) return;
        for (ServerPlayer p : server.m_6846_().m_11314_()) p.m_213846_(Component.m_237113_("<" + player.m_7755_().getString() + "> " + line));
    }

    private void key(String name, boolean down) {
        String k = name.toUpperCase();
        if (k.equals("LEFT") || k.equals("RIGHT")) {
            int button = k.equals("LEFT") ? GLFW.GLFW_MOUSE_BUTTON_LEFT : GLFW.GLFW_MOUSE_BUTTON_RIGHT;
            if (down) GLFW.HELD_BUTTONS.add(button);
            else GLFW.HELD_BUTTONS.remove(button);
            return;
        }
        Integer code = KEY_CODES.get(k);
        if (code == null) {
            print("Unknown key: " + name);
            return;
        }
        if (down) GLFW.HELD_KEYS.add(code);
        else GLFW.HELD_KEYS.remove(code);
        InputConstants.Key key = new InputConstants.Key(InputConstants.Type.KEYSYM, code);
        if (Minecraft.m_91087_().f_91080_ != null) return; // an open screen takes the keys
        KeyMapping.m_90837_(key, down);
        if (down) KeyMapping.m_90835_(key);
        if (k.equals("SHIFT")) player.m_20260_(down);
        if (k.equals("SPACE")) player.m_6862_(down);
    }

    /** One game tick: the client tick, then the server tick with the entities and each player. */
    private void tick() {
        // Client and server ticks run one after the other on one thread; in integrated single
        // player they run on separate threads.
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
        for (Entity e : level.entities()) {
            if (!(e instanceof Player) && e.m_6084_()) tickEntity(e);
        }
        for (ServerPlayer p : server.m_6846_().m_11314_()) {
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            tickEntity(p);
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
    }

    private static void post(Event event) { MinecraftForge.EVENT_BUS.post(event); }

    private static void tickEntity(Entity e) {
        e.f_19790_ = e.m_20185_();
        e.f_19791_ = e.m_20186_();
        e.f_19792_ = e.m_20189_();
        e.f_19859_ = e.m_146908_();
        e.f_19860_ = e.m_146909_();
        e.f_19797_++;
        e.m_8119_();
    }

    private void status() {
        for (ServerPlayer p : server.m_6846_().m_11314_()) {
            print(String.format("%s [%s] health %.1f/%.1f stamina %d pap %d KR %d netKR %d at %s motion %s%s effects %s",
                    p.m_7755_().getString(), Stats.getRole(p.m_20148_()), p.m_21223_(), p.m_21233_(),
                    Stats.getStamina(p.m_20148_()), PapStats.getStamina(p.m_20148_()), Stats.getKR(p.m_20148_()),
                    KR.get(p.m_20148_()), p.m_20182_(), p.m_20184_(), p.m_20096_() ? " on ground" : "", p.m_21220_()));
            p.messages.forEach(msg -> print("  " + p.m_7755_().getString() + " sees: " + msg));
            p.messages.clear();
        }
        for (Entity e : level.entities()) {
            if (e instanceof Player) continue;
            String text = e.m_6095_() + " " + e.m_7755_().getString() + " at " + e.m_20182_() + " motion " + e.m_20184_();
            if (e instanceof LivingEntity le) text += String.format(" health %.1f netKR %d effects %s", le.m_21223_(), KR.get(le.m_20148_()), le.m_21220_());
            print(text);
        }
        level.sounds.forEach(s -> print("sound " + s));
        level.particles.forEach((name, count) -> print("particles " + name + " x" + count));
        level.explosions.forEach(x -> print(String.format("explosion at (%.2f, %.2f, %.2f) power %.1f", x.x(), x.y(), x.z(), x.power())));
        level.sounds.clear();
        level.particles.clear();
        level.explosions.clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render() {
        GuiGraphics gui = new GuiGraphics();
        post(new RenderGuiOverlayEvent.Post(gui));
        gui.drawn.forEach(d -> print("hud " + d));
        for (Entity e : level.entities()) {
            EntityRendererProvider<?> provider = RENDERERS.get(e.m_6095_());
            if (provider == null) continue;
            // Each renderer is built on first render and cached for the JVM; the game builds all
            // of them when resources reload.
            EntityRenderer renderer = BUILT_RENDERERS.computeIfAbsent(e.m_6095_(), t -> provider.m_174009_(new EntityRendererProvider.Context(LAYERS)));
            List<String> types = new ArrayList<>();
            TreeSet<String> looks = new TreeSet<>();
            int[] cubes = {0};
            VertexConsumer consumer = (min, max, light, overlay, r, g, b, a) -> {
                cubes[0]++;
                looks.add(String.format("rgb %.1f/%.1f/%.1f light %d", r, g, b, light));
            };
            // The partial tick is fixed at 1.0 rather than varying with frame timing.
            renderer.m_7392_(e, e.m_146908_(), 1.0f, new PoseStack(), type -> {
                types.add(type.toString());
                return consumer;
            }, 0xF00000);
            print("render " + e.m_6095_() + ": " + cubes[0] + " cubes " + looks + " " + types + " texture " + renderer.m_5478_(e));
        }
    }

    private void loaded() {
        print("mod " + modId);
        print("items " + ForgeRegistries.ITEMS.getValues().stream().map(i -> ForgeRegistries.ITEMS.getKey(i)).toList());
        print("sounds " + ForgeRegistries.SOUND_EVENTS.getValues().stream().map(s -> s.m_11660_()).toList());
        print("entities " + ForgeRegistries.ENTITY_TYPES.getValues());
        for (CreativeModeTab tab : ForgeRegistries.byKey(Registries.f_279569_).getValues()) {
            print("tab \"" + tab.title.getString() + "\" icon " + ForgeRegistries.ITEMS.getKey(tab.icon.get().m_41720_()) + " items "
                    + tab.m_260957_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_())).toList());
        }
        print("key mappings " + KEY_MAPPINGS);
        print("model layers " + LAYERS.keySet());
        print("renderers " + RENDERERS.keySet());
        print("commands " + COMMANDS.parse("", null).node().getChildren().stream().map(n -> n.getName()).toList());
        print("configs " + ModLoadingContext.get().configs);
    }
}
