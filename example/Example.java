// Example launcher: plays the host's part. Loads the mod through the stand-in loader, puts one player and one
// attacker in a server-side level, and runs the commands read from standard input, one a line.
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import com.evtenex.sohatuys_drinks.utils.AdvDrinkBlockItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.satisfy.vinery.core.item.DrinkBlockItem;

/**
 * One level, one player and one attacker live for the whole run, so health, food, effects and the
 * held bottle carry over from command to command.
 */
public class Example {
    private static final String MOD_ID = "sohatuys_drinks";
    private static final BlockPos IN_FRONT = new BlockPos(0, 64, 1);
    /**
     * The false flag makes this a server-side level; ModLoadingTest shows the on-hit effects do
     * nothing in a client-side one.
     */
    private final Level level = new Level(false);
    private final Player player = new Player(level);
    private final LivingEntity attacker = new LivingEntity(level);
    /**
     * Every id lookup and every printed id go through this one items registry.
     */
    private final Registry<Item> items = Registry.of(ForgeRegistries.ITEMS);
    /**
     * Only aged sets it and only use reads it, so use throws until aged has run once.
     */
    private ItemStack hand;

    public static void main(String[] args) throws IOException {
        // Fills the registries before any command looks up items, tabs or loot.
        ModLoader.load();
        Example example = new Example();
        // A hungry player, so that what a drink feeds shows.
        example.player.m_36324_().setFoodLevel(10);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads until standard input ends; blank lines are skipped, and each other line is echoed
        // after "> " before it runs.
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                System.out.println("> " + line.trim());
                // Trimming first keeps the split from yielding an empty first word, and \s+ treats
                // any run of spaces as one, so "drink   berry" gives ["drink", "berry"].
                example.run(line.trim().split("\\s+"));
            }
        }
    }

    /**
     * A missing argument throws IndexOutOfBoundsException and a bad number throws
     * NumberFormatException, which is an IllegalArgumentException; both are caught and printed so
     * the loop reads on, while any other exception ends the program.
     */
    private void run(String[] words) {
        try {
            switch (words[0]) {
                case "tab" -> tab();
                case "drink" -> drink(words[1]);
                case "sneak" -> player.setShiftKeyDown(onOrOff(words[1]));
                case "creative" -> player.setCreative(onOrOff(words[1]));
                case "tick" -> tick(Integer.parseInt(words[1]));
                case "hit" -> hit(Float.parseFloat(words[1]));
                case "loot" -> loot(words[1], Integer.parseInt(words[2]));
                case "aged" -> aged(Integer.parseInt(words[1]), words[2]);
                case "use" -> use();
                case "status" -> status();
                default -> System.out.println("unknown command: " + words[0]);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("cannot do " + String.join(" ", words) + ": " + e.getMessage());
        }
    }

    /**
     * Matching is exact and case-sensitive, so "On" or "yes" throws and run reports the line.
     */
    private static boolean onOrOff(String word) {
        if (!word.matches("on|off")) {
            throw new IllegalArgumentException("on or off, not " + word);
        }
        return word.equals("on");
    }

    private Item item(String id) {
        // An id without a colon gets the mod's namespace ("berry" becomes
        // "sohatuys_drinks:berry"); one with a colon is used as given.
        Item item = items.get(ResourceLocation.parse(id.contains(":") ? id : MOD_ID + ":" + id));
        if (item == null) {
            // Thrown instead of returning null so that run reports the unknown id and moves on.
            throw new IllegalArgumentException("no item " + id);
        }
        return item;
    }

    private void tab() {
        // The mod's tab is registered under sohatuys_drinks:sohatuys_drinks.
        CreativeModeTab tab = Registry.of(Registries.f_279569_).get(new ResourceLocation(MOD_ID, MOD_ID));
        System.out.println("title: " + tab.getDisplayName().getString());
        System.out.println("icon: " + items.getKey(tab.getIconItem().getItem()));
        List<ItemStack> entries = tab.getDisplayItems();
        for (int i = 0; i < entries.size(); i++) {
            System.out.println((i + 1) + ". " + items.getKey(entries.get(i).getItem()));
        }
    }

    private void drink(String id) {
        ItemStack stack = item(id).m_7968_();
        // The stack's count after finishUsingItem shows what drinking did to it.
        stack.getItem().finishUsingItem(stack, level, player);
        System.out.println("drank " + items.getKey(stack.getItem()) + ", " + stack.getCount() + " left in the stack");
        status();
    }

    private void tick(int ticks) {
        // Each step ticks the player before the attacker; zero or a negative count ticks nothing
        // but still prints the status.
        for (int i = 0; i < ticks; i++) {
            player.tick();
            attacker.tick();
        }
        System.out.println(ticks + " ticks later");
        status();
    }

    private void hit(float damage) {
        // The attacker is the damage source, so effects on the player that strike back hit it;
        // with fire_spikes, hit 3 leaves the attacker at 19.0 with 20 fire ticks, as
        // ModLoadingTest asserts.
        player.m_6469_(new DamageSource(attacker), damage);
        System.out.printf("player health %.1f, attacker health %.1f, attacker fire ticks %d%n",
                player.m_21223_(), attacker.m_21223_(), attacker.getRemainingFireTicks());
    }

    private void loot(String id, int rolls) {
        // parse defaults to the minecraft namespace, so "chests/simple_dungeon" means
        // minecraft:chests/simple_dungeon.
        LootTable table = LootTable.load(ResourceLocation.parse(id));
        System.out.println("pools: " + table.getPools().stream().map(LootPool::getName).toList());
        // The fixed seed makes the same table and roll count print the same totals on every run.
        Random random = new Random(42);
        Map<String, Integer> counts = new TreeMap<>();
        for (int i = 0; i < rolls; i++) {
            for (ItemStack stack : table.getRandomItems(random)) {
                // Sums stack counts per item id; the TreeMap prints them sorted by id, and
                // String.valueOf turns an unregistered item into "null" instead of failing.
                counts.merge(String.valueOf(items.getKey(stack.getItem())), stack.getCount(), Integer::sum);
            }
        }
        System.out.println(rolls + " rolls gave " + counts);
    }

    private void aged(int days, String id) {
        if (!(item(id) instanceof DrinkBlockItem drink)) {
            throw new IllegalArgumentException(id + " is not a drink");
        }
        // Keeps only the effect instance of each possible effect, passing no chance values on to
        // the aged copy.
        List<MobEffectInstance> effects = drink.getFoodProperties().getEffects().stream().map(FoodProperties.PossibleEffect::effect).toList();
        // Bottle sizes are mapped by position, so both size enums must declare their constants in
        // the same order.
        AdvDrinkBlockItem aged = new AdvDrinkBlockItem(drink.getBlock(), drink.scalesWithAge(), effects,
                AdvDrinkBlockItem.BottleSize.values()[drink.getBottleSize().ordinal()], days);
        // One bottle, so use can show whether it was emptied or kept.
        hand = new ItemStack(aged, 1);
        List<Component> tooltip = new ArrayList<>();
        aged.m_7373_(hand, level, tooltip, TooltipFlag.NORMAL);
        System.out.println("in hand: " + id + " aged " + aged.getAging() + " days");
        tooltip.forEach(line -> System.out.println("  " + line.getString()));
    }

    private void use() {
        if (hand == null) {
            throw new IllegalArgumentException("nothing in hand");
        }
        // Uses the bottle on the block at IN_FRONT; with sneak on, DrinksTest shows the block is
        // placed rather than drunk.
        System.out.println("use: " + ((BlockItem) hand.getItem()).m_6225_(new UseOnContext(level, player, hand, IN_FRONT)) + ", " + hand.getCount() + " in hand");
        BlockState placed = level.getBlockState(IN_FRONT);
        // A null block state means nothing was placed.
        System.out.println("in front: " + (placed == null ? "nothing" : Registry.of(ForgeRegistries.BLOCKS).getKey(placed.getBlock())));
        status();
    }

    private double value(Attribute attribute) {
        return player.getAttributes().m_22146_(attribute).getValue();
    }

    private void status() {
        System.out.printf("health %.1f/%.1f, absorption %.1f, armor %.1f, toughness %.1f, luck %.1f%n",
                player.m_21223_(), player.m_21233_(), player.m_6103_(), value(Attributes.f_22284_), value(Attributes.f_22285_), value(Attributes.f_22286_));
        System.out.printf("food %d, saturation %.1f, %s, fire ticks %d%n", player.m_36324_().getFoodLevel(),
                player.m_36324_().getSaturationLevel(), player.isAlive() ? "alive" : "dead", player.getRemainingFireTicks());
        for (MobEffectInstance effect : player.getActiveEffects()) {
            // The printed level is the amplifier plus one, so amplifier 0 shows as level 1.
            System.out.println("  " + Registry.of(ForgeRegistries.MOB_EFFECTS).getKey(effect.m_19544_()) + " " + effect.m_19557_() + " ticks, level " + (effect.m_19564_() + 1));
        }
    }
}
