/*
 * Tests the drinks: the creative tab's title, icon and order, what drinking gives, and how an aged
 * bottle scales its effects and food, writes its tooltip, is placed while sneaking, and behaves on
 * cooldown or in creative. The mod is loaded once per class, and each test method gets a new
 * instance and so a fresh server-side level and player.
 */
package com.evtenex.sohatuys_drinks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import com.evtenex.sohatuys_drinks.init.CreativeTabInit;
import com.evtenex.sohatuys_drinks.init.EffectInit;
import com.evtenex.sohatuys_drinks.init.ObjectInit;
import com.evtenex.sohatuys_drinks.utils.AdvDrinkBlockItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DrinksTest {
    private static final BlockPos IN_FRONT = new BlockPos(0, 64, 1);
    /**
     * JUnit creates a new instance per test method, so placed blocks and effects from one test
     * never reach another; the registries are shared.
     */
    private final Level level = new Level(false);
    private final Player player = new Player(level);

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @Test
    void creativeTabListsTheDrinksThenCandyThenIngredients() {
        CreativeModeTab tab = CreativeTabInit.DRINKS_TAB.get();
        assertEquals("Evtenex's Drinks", tab.getDisplayName().getString());
        assertSame(ObjectInit.WHITE_WINE_ITEM.get(), tab.getIconItem().getItem());
        List<String> ids = tab.getDisplayItems().stream().map(stack -> Registry.of(ForgeRegistries.ITEMS).getKey(stack.getItem()).m_135815_()).toList();
        // The expected ids follow the tab's display order: the drinks, then the candy, then the
        // ingredients, 28 in all.
        assertEquals(List.of("white_wine", "albus", "coway", "bovper", "shampagne", "frutic", "berry", "cavann", "talgi", "noire",
                "alkie", "trolls_alkie", "treasure_hunter", "berserk", "santa", "borjal", "classik", "pyrate", "darroy", "primal",
                "norret", "haylon", "christmas_candy", "molasses_light", "molasses_dark", "alcohol", "light_whiskey_basis",
                "dark_whiskey_basis"), ids);
    }

    @Test
    void drinkingGivesTheDrinksEffectsAtItsBaseDuration() {
        // Starting from zero food makes the gain exact: one trolls_alkie raises it to 2.
        player.m_36324_().setFoodLevel(0);
        ItemStack bottles = new ItemStack(ObjectInit.TROLLS_ALKIE_ITEM.get(), 2);
        bottles.getItem().finishUsingItem(bottles, level, player);
        // Drinking from a stack of two leaves one.
        assertEquals(1, bottles.getCount());
        assertEquals(2, player.m_36324_().getFoodLevel());
        List<String> effects = player.getActiveEffects().stream().map(e -> Registry.of(ForgeRegistries.MOB_EFFECTS).getKey(e.m_19544_()) + " " + e.m_19557_() + " " + e.m_19564_()).toList();
        // Each entry is id, duration in ticks and amplifier, in the order the effects were
        // applied.
        assertEquals(List.of("minecraft:strength 2400 1", "minecraft:health_boost 2400 1", "minecraft:nausea 2400 0", "minecraft:slowness 2400 1"), effects);

        ItemStack berserk = ObjectInit.BERSERK_ITEM.get().m_7968_();
        berserk.getItem().finishUsingItem(berserk, level, player);
        // EffectsTest relies on this 2800-tick length when it counts down to the berserk death.
        assertEquals(2800, player.m_21124_(EffectInit.BERSERK_EFFECT.get()).m_19557_());
    }

    private static AdvDrinkBlockItem aged(int days) {
        // Berry block, scaling on, one f_19596_ effect at 200 ticks and amplifier 0, no bottle
        // size; only the days differ between calls.
        return new AdvDrinkBlockItem(ObjectInit.BERRY.get(), true, List.of(new MobEffectInstance(MobEffects.f_19596_, 200, 0)), null, days);
    }

    /**
     * Asserts the use result and returns the stack, so the caller can check whether the bottle was
     * used up.
     */
    private ItemStack use(AdvDrinkBlockItem item, InteractionResult expected) {
        ItemStack stack = new ItemStack(item, 1);
        assertEquals(expected, item.m_6225_(new UseOnContext(level, player, stack, IN_FRONT)));
        return stack;
    }

    @Test
    void agedDrinkScalesEffectsAndFood() {
        player.m_36324_().setFoodLevel(0);
        // At 72 days the bottle is emptied, the effect goes from 200 to 400 ticks and from
        // amplifier 0 to 2, food goes from 0 to 6, and no block is placed because the player is
        // not sneaking.
        assertEquals(0, use(aged(72), InteractionResult.SUCCESS).getCount());
        MobEffectInstance speed = player.m_21124_(MobEffects.f_19596_);
        assertEquals(400, speed.m_19557_());
        assertEquals(2, speed.m_19564_());
        assertEquals(6, player.m_36324_().getFoodLevel());
        assertNull(level.getBlockState(IN_FRONT));

        // Held at 144 days: the 3.00 multiplier and three levels up.
        Player other = new Player(level);
        AdvDrinkBlockItem oldest = aged(500);
        oldest.m_6225_(new UseOnContext(level, other, new ItemStack(oldest, 1), IN_FRONT));
        assertEquals(600, other.m_21124_(MobEffects.f_19596_).m_19557_());
        assertEquals(3, other.m_21124_(MobEffects.f_19596_).m_19564_());
    }

    @Test
    void agedDrinkTooltip() {
        List<Component> tooltip = new ArrayList<>();
        // A null stack is enough here; at 10 days four lines come out, the last showing a
        // multiplier of 1.13 formatted to two decimals.
        aged(10).m_7373_(null, level, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("Маленькая бутылка", "Выдержка: 10/144 дней", "До 20-й выдержки: 10 дней", String.format("Множитель эффектов: x%.2f", 1.13f)),
                tooltip.stream().map(Component::getString).toList());
        tooltip.clear();
        aged(20).m_7373_(null, level, tooltip, TooltipFlag.NORMAL);
        // At 20 days one line fewer is written.
        assertEquals(3, tooltip.size());
    }

    @Test
    void agedDrinkIsPlacedOnlyWhileSneaking() {
        // With sneak on, the bottle is placed as the berry block instead of being drunk, so no
        // effect is given.
        player.setShiftKeyDown(true);
        assertEquals(0, use(aged(0), InteractionResult.SUCCESS).getCount());
        assertSame(ObjectInit.BERRY.get(), level.getBlockState(IN_FRONT).getBlock());
        assertNull(player.m_21124_(MobEffects.f_19596_));
    }

    @Test
    void agedDrinkOnCooldownPassesAndCreativeKeepsTheBottle() {
        AdvDrinkBlockItem item = aged(0);
        // On cooldown the use passes, the bottle stays and no effect is given.
        player.m_36335_().addCooldown(item);
        assertEquals(1, use(item, InteractionResult.PASS).getCount());
        assertNull(player.m_21124_(MobEffects.f_19596_));

        // In creative the bottle is drunk but kept, with the base 200 ticks because it is aged 0
        // days.
        player.setCreative(true);
        assertEquals(1, use(aged(0), InteractionResult.SUCCESS).getCount());
        assertEquals(200, player.m_21124_(MobEffects.f_19596_).m_19557_());
    }
}
