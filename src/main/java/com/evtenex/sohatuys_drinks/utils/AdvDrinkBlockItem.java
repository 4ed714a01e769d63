/*
 * A block item that sends each use on a block either to normal placement or to drinking, decided
 * by the player's m_6144_ check. Drinking runs useAsDrink → applyDrinkEffects →
 * applyAgingToEffect. Every scaled number (duration, amplifier bonus, nutrition, saturation) comes
 * from getAgingStage, which reads the clamped aging and the scalewithage flag. Scaling never
 * alters the stored effect list; a new instance is built on each use. The tooltip shows the same
 * multiplier that the drink applies.
 */
package com.evtenex.sohatuys_drinks.utils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A drink that is placed as a block only while sneaking and drunk otherwise. Its aging in days
 * (0..144) scales effect duration, amplifier and food if scalewithage is set.
 */
public class AdvDrinkBlockItem extends BlockItem {
    /**
     * May be null. getAgingStage treats null like false, so the stage, and with it every aging
     * bonus, is 0.
     */
    private final Boolean scalewithage;
    /**
     * Held on the item, so the add, remove and clear methods change the effects for every stack of
     * this item. Never null after construction.
     */
    private final List<MobEffectInstance> drinkEffects;
    private final BottleSize bottleSize;
    private final int aging;

    private static final int MAX_AGING_DAYS = 144;
    /**
     * The stage reached at MAX_AGING_DAYS. The 50, 100 and 150 thresholds in applyAgingToEffect
     * assume this scale.
     */
    private static final int AGING_STAGES = 200;
    /**
     * The target of the tooltip countdown and the base of getDaysUntilReferenceAging.
     */
    private static final int REFERENCE_AGING = 20;

    public enum BottleSize {
        SMALL("Маленькая бутылка"),
        LARGE("Большая бутылка");

        private final String displayName;

        BottleSize(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    public AdvDrinkBlockItem(Block block, Boolean scalewithage, BottleSize bottleSize, int aging) {
        super(block, new Item.Properties()
                .m_41487_(64)
                .m_41489_(new FoodProperties.Builder().m_38765_().m_38767_())
        );
        this.scalewithage = scalewithage;
        this.drinkEffects = new ArrayList<>();
        this.bottleSize = bottleSize != null ? bottleSize : BottleSize.SMALL;
        // Clamps into 0..MAX_AGING_DAYS, e.g. 200 becomes 144 and -5 becomes 0, which keeps
        // getAgingStage within 0..200.
        this.aging = Math.max(0, Math.min(MAX_AGING_DAYS, aging));
    }

    public AdvDrinkBlockItem(Block block, Boolean scalewithage, List<MobEffectInstance> effects, BottleSize bottleSize, int aging) {
        super(block, new Item.Properties()
                .m_41487_(64)
                .m_41489_(new FoodProperties.Builder().m_38765_().m_38767_())
        );
        this.scalewithage = scalewithage;
        // Copied so that later changes to the caller's list do not reach this item. Null gives an
        // empty list.
        this.drinkEffects = effects != null ? new ArrayList<>(effects) : new ArrayList<>();
        this.bottleSize = bottleSize != null ? bottleSize : BottleSize.SMALL;
        this.aging = Math.max(0, Math.min(MAX_AGING_DAYS, aging));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        Component sizeText = Component.m_237113_(bottleSize.getDisplayName())
                .m_6270_(Style.f_131099_.m_131155_(true).m_131148_(TextColor.m_131270_(ChatFormatting.GRAY)));
        tooltip.add(sizeText);

        Component agingText = Component.m_237113_("Выдержка: " + aging + "/" + MAX_AGING_DAYS + " дней")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131270_(ChatFormatting.GOLD)));
        tooltip.add(agingText);

        // Shown only below the reference, e.g. aging 5 shows 15 days. The 20 inside the text is
        // written out, not read from REFERENCE_AGING.
        if (aging < REFERENCE_AGING) {
            int daysLeft = REFERENCE_AGING - aging;
            Component daysLeftText = Component.m_237113_("До 20-й выдержки: " + daysLeft + " дней")
                    .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131270_(ChatFormatting.YELLOW)).m_131155_(true));
            tooltip.add(daysLeftText);
        }

        // The same value that applyDrinkEffects uses, e.g. aging 72 (stage 100) shows x2.00. With
        // scalewithage off it is always x1.00.
        float effectMultiplier = calculateEffectMultiplier();
        Component multiplierText = Component.m_237113_(String.format("Множитель эффектов: x%.2f", effectMultiplier))
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131270_(ChatFormatting.GREEN)));
        tooltip.add(multiplierText);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        // A null player also falls through to drinking, but useAsDrink returns PASS for it.
        if (player != null && player.m_6144_()) {
            return super.m_6225_(context);
        }
        return useAsDrink(context);
    }

    @Override
    protected boolean m_40610_(BlockPlaceContext context, BlockState state) {
        // Repeats the sneaking rule at the placement check itself, so placement is refused without
        // sneaking even when super would allow it.
        return context.m_43723_() != null &&
                context.m_43723_().m_6144_() &&
                super.m_40610_(context, state);
    }

    private InteractionResult useAsDrink(UseOnContext context) {
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();

        // Returns before the sound, the effects and the stack change, so a use during cooldown
        // consumes nothing.
        if (player == null || player.m_36335_().m_41519_(this)) {
            return InteractionResult.PASS;
        }

        player.m_5496_(SoundEvents.f_11970_, 1.0F, 1.0F);
        applyDrinkEffects(player);

        // Exactly one item is taken per drink, and none when m_7500_ is true.
        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }

        return InteractionResult.SUCCESS;
    }

    private void applyDrinkEffects(Player player) {
        float effectMultiplier = calculateEffectMultiplier();

        for (MobEffectInstance effect : drinkEffects) {
            MobEffectInstance modifiedEffect = applyAgingToEffect(effect, effectMultiplier);
            player.m_7292_(modifiedEffect);
        }

        // Food scales at twice the effect rate and is applied even with scalewithage off. Stage 0
        // gives 2 nutrition and 0.5 saturation, stage 27 gives (int)3.08 = 3 and 0.77, and stage
        // 200 gives 10 and 2.5.
        float agingMultiplier = 1.0f + (getAgingStage() * 0.02f);
        int nutrition = (int) (2 * agingMultiplier);
        float saturation = 0.5f * agingMultiplier;
        player.m_36324_().m_38707_(nutrition, saturation);
    }

    private MobEffectInstance applyAgingToEffect(MobEffectInstance originalEffect, float multiplier) {
        // Duration is scaled, then truncated. The amplifier gains 1 from stage 50, 2 from 100 and
        // 3 from 150. Example: aging 72 gives stage 100 and multiplier 2.0, so a 600-long effect
        // at amplifier 0 becomes 1200 long at amplifier 2.
        int amplifiedDuration = (int) (originalEffect.m_19557_() * multiplier);
        int amplifiedAmplifier = originalEffect.m_19564_();

        int agingStage = getAgingStage();
        if (agingStage >= 150) {
            amplifiedAmplifier += 3;
        } else if (agingStage >= 100) {
            amplifiedAmplifier += 2;
        } else if (agingStage >= 50) {
            amplifiedAmplifier += 1;
        }

        // The effect type and the last three settings are copied unchanged from the stored
        // instance.
        return new MobEffectInstance(
                originalEffect.m_19544_(),
                amplifiedDuration,
                amplifiedAmplifier,
                originalEffect.m_19571_(),
                originalEffect.m_19572_(),
                originalEffect.m_19575_()
        );
    }

    private float calculateEffectMultiplier() {
        return 1.0f + (getAgingStage() * 0.01f);
    }

    /**
     * Maps days onto 200 stages and truncates: aging 20 → 27 (27.7), 72 → 100, 144 → 200; 0 when
     * the drink does not scale with age.
     */
    private int getAgingStage() {
        return Boolean.TRUE.equals(scalewithage) ? (int) ((aging / (float) MAX_AGING_DAYS) * AGING_STAGES) : 0;
    }

    public int getDaysUntilReferenceAging() {
        // Zero once aging reaches 20, and never negative.
        return Math.max(0, REFERENCE_AGING - aging);
    }

    public void addDrinkEffect(MobEffectInstance effect) {
        this.drinkEffects.add(effect);
    }

    public void removeDrinkEffect(MobEffectInstance effect) {
        this.drinkEffects.remove(effect);
    }

    public void clearDrinkEffects() {
        this.drinkEffects.clear();
    }

    public List<MobEffectInstance> getDrinkEffects() {
        // Returns a copy, so editing it does not change the drink; the add and remove methods do
        // that.
        return new ArrayList<>(drinkEffects);
    }

    public Boolean getScaleWithAge() {
        return scalewithage;
    }

    public BottleSize getBottleSize() {
        return bottleSize;
    }

    public int getAging() {
        return aging;
    }

    public int getMaxAgingDays() {
        return MAX_AGING_DAYS;
    }

    public int getAgingStages() {
        return AGING_STAGES;
    }
}
