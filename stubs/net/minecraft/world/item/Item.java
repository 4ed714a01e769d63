// Stand-in for the game's Item: stack size, food, and what eating it does.
package net.minecraft.world.item;

import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    private static final Random RANDOM = new Random();
    private final FoodProperties foodProperties;

    public Item(Properties properties) {
        this.foodProperties = properties.foodProperties;
    }

    public FoodProperties getFoodProperties() {
        return foodProperties;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this, 1);
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Eating or drinking ends: a food item feeds a player, adds each of its effects that its probability
     * lets through, and one is used from the stack.
     */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (foodProperties != null) {
            if (entity instanceof Player player) {
                player.m_36324_().m_38707_(foodProperties.getNutrition(), foodProperties.getSaturationModifier());
            }
            // Effects are rolled on either side here; the game adds food effects only when the
            // level is not the client's.
            for (FoodProperties.PossibleEffect possible : foodProperties.getEffects()) {
                MobEffectInstance effect = possible.effect();
                if (RANDOM.nextFloat() < possible.probability()) {
                    entity.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_(), effect.m_19571_(), effect.m_19572_(), effect.m_19575_()));
                }
            }
            // Shrinks even for a creative player, whose stack the game's eating leaves alone.
            stack.m_41774_(1);
        }
        return stack;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private FoodProperties foodProperties;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41489_(FoodProperties foodProperties) {
            this.foodProperties = foodProperties;
            return this;
        }
    }
}
