// Stand-in for the game's FoodProperties: what eating an item gives, and the effects it may add.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    public record PossibleEffect(MobEffectInstance effect, float probability) {
    }

    private int nutrition;
    private float saturationModifier;
    private final List<PossibleEffect> effects = new ArrayList<>();

    public int getNutrition() {
        return nutrition;
    }

    public float getSaturationModifier() {
        return saturationModifier;
    }

    public List<PossibleEffect> getEffects() {
        return effects;
    }

    public static class Builder {
        private final FoodProperties food = new FoodProperties();

        public Builder m_38760_(int nutrition) {
            food.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            food.saturationModifier = saturationModifier;
            return this;
        }

        /** Always edible: the stand-in host never refuses food, so this changes nothing. */
        public Builder m_38765_() {
            return this;
        }

        /** Eaten fast: the stand-in host has no eating time, so this changes nothing. */
        public Builder m_38766_() {
            return this;
        }

        public Builder m_38762_(MobEffectInstance effect, float probability) {
            food.effects.add(new PossibleEffect(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() {
            return food;
        }
    }
}
