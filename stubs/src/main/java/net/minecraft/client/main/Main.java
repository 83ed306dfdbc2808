// Stand-in for Minecraft's Main: loads the mod, makes a world, logs a player in and plays the actions given.
package net.minecraft.client.main;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import com.google.gson.Gson;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

/**
 * Unlike Minecraft's Main, which starts the game client, this class loads the mod from the
 * classpath, builds a world and replays text actions.
 */
public class Main {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build(), GAME_BUS = NeoForge.EVENT_BUS;
    public static final ModContainer CONTAINER = new ModContainer();
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
        ServerLevel level = newWorld();
        ServerPlayer player = new ServerPlayer();
        play(level, player, "join");
        for (String action : args) play(level, player, action);
    }

    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Path root = Path.of(toml.toURI()).resolve("../..").normalize(), lang;
            String modId = Files.readString(Path.of(toml.toURI())).replaceFirst("(?s).*?modId\\s*=\\s*\"(.+?)\".*", "$1");
            for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId))
                    type.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, CONTAINER);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // Only subscribers whose sides include Dist.CLIENT are registered, so a
                // server-only subscriber never gets events here.
                if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT))
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).register(type);
            }
            if (Files.exists(lang = root.resolve("assets/" + modId + "/lang/en_us.json")))
                Component.LANG.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
            System.out.println("Mod loaded: " + modId);
        }
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        MOD_BUS.post(new RegisterKeyMappingsEvent());
        for (DeferredHolder<?, ?> holder : DeferredRegister.REGISTERED)
            if (holder.get() instanceof CreativeModeTab tab) System.out.println("Creative tab " + tab.getDisplayName() + ": " + names(tab.getDisplayItems()));
        System.out.println("Configs: " + CONTAINER.configs.keySet());
        KeyMapping.REGISTERED.forEach(key -> System.out.println("Key " + Component.translatable(key.name) + " (" + Component.translatable(key.category) + ") on " + (char) key.keyCode));
    }

    public static ServerLevel newWorld() {
        ServerLevel level = new ServerLevel();
        GAME_BUS.post(new LevelEvent.CreateSpawnPosition(level));
        System.out.println("World: spawn " + level.spawn);
        new TreeMap<>(level.blocks.values().stream().collect(Collectors.groupingBy(state -> state.getBlock().toString(), Collectors.counting())))
                .forEach((block, count) -> System.out.println("  " + count + " " + block));
        level.entities.forEach(entity -> System.out.println("  " + entity.getType() + " at " + entity.x + " " + entity.y + " " + entity.z));
        return level;
    }

    // Une action par mot : l'évènement du jeu, puis ce que le joueur voit
    @SuppressWarnings("unchecked")
    public static List<String> play(ServerLevel level, ServerPlayer player, String action) {
        String[] word = action.split(":", 2);
        // Arguments are upper-cased to match field names: break:oak_log looks up Blocks.OAK_LOG,
        // and travel:the_nether drops THE_ to reach Level.NETHER.
        String arg = word.length > 1 ? word[1].toUpperCase() : "";
        var screen = Minecraft.getInstance().screen;
        try {
            switch (word[0]) {
                case "pickup" -> GAME_BUS.post(new ItemEntityPickupEvent.Pre(player, new ItemEntity(new ItemStack((Item) constant(Items.class, arg)))));
                case "craft" -> GAME_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack((Item) constant(Items.class, arg))));
                case "smelt" -> GAME_BUS.post(new PlayerEvent.ItemSmeltedEvent(player, new ItemStack((Item) constant(Items.class, arg))));
                case "break" -> GAME_BUS.post(new BlockEvent.BreakEvent(level, level.spawn, ((Block) constant(Blocks.class, arg)).defaultBlockState(), player));
                case "travel" -> GAME_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, Level.OVERWORLD, (ResourceKey<Level>) constant(Level.class, arg.replace("THE_", ""))));
                case "kill" -> GAME_BUS.post(new LivingDeathEvent((LivingEntity) ((EntityType<?>) constant(EntityType.class, arg)).create(level), new DamageSource(player)));
                case "scroll" -> {
                    if (screen == null) throw new NoSuchFieldException("screen");
                    screen.mouseScrolled(0, 0, 0, Double.parseDouble(arg));
                }
                case "join", "relog" -> GAME_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
                case "key" -> {
                    if (!arg.matches("[A-Z]")) throw new NoSuchFieldException(arg);
                    if (screen != null) screen.keyPressed(arg.charAt(0), 0, 0);
                    else KeyMapping.click(arg.charAt(0));
                    GAME_BUS.post(new ClientTickEvent.Post());
                }
                default -> throw new NoSuchFieldException(word[0]);
            }
        } catch (ReflectiveOperationException | NumberFormatException e) {
            System.out.println("> " + action + ": unknown or no screen, skipped");
            return List.of();
        }

        List<String> lines = new ArrayList<>();
        player.connection.received.forEach(packet -> lines.add("Title: " + packet));
        player.chat.forEach(message -> lines.add("Chat: " + message));
        player.connection.received.clear();
        player.chat.clear();
        lines.add("Inventory: " + names(player.getInventory().items));
        // The screen is read again after the event, so a screen this action opened or closed is
        // the one rendered.
        if ((screen = Minecraft.getInstance().screen) != null) {
            GuiGraphics graphics = new GuiGraphics();
            screen.renderBackground(graphics, 0, 0, 0);
            screen.render(graphics, 0, 0, 0);
            lines.add("Screen:");
            lines.addAll(graphics.lines);
        }
        // Section-sign formatting codes are stripped so tests compare plain text.
        lines.replaceAll(line -> line.replaceAll("§.", ""));
        System.out.println("> " + action + "\n  " + String.join("\n  ", lines));
        return lines;
    }

    private static Object constant(Class<?> holder, String name) throws ReflectiveOperationException {
        return holder.getField(name).get(null);
    }

    private static List<String> names(List<ItemStack> stacks) {
        return stacks.stream().map(stack -> stack.getCount() + "x " + stack.getHoverName()).toList();
    }
}
