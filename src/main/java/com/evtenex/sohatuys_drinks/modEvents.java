/*
 * Listens on the Forge event bus for a living entity being hurt and turns three of the victim's
 * effects into retaliation against the entity taken from the damage source. Fire armor sets that
 * entity on fire, fire spikes both damages it and sets it on fire, and spikeness only damages it.
 * Each result scales with the effect's amplifier. The three checks are independent, so a victim
 * carrying several of these effects applies all of them in one hit.
 */
package com.evtenex.sohatuys_drinks;

import com.evtenex.sohatuys_drinks.init.EffectInit;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sohatuys_drinks", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class modEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // When the victim's level reports f_46443_, the handler returns before reading any effect,
        // so no retaliation happens in that case.
        if (event.getEntity().m_9236_().f_46443_) return;

        LivingEntity hurtEntity = event.getEntity();
        MobEffectInstance fireSpikes = hurtEntity.m_21124_(EffectInit.FIRE_SPIKES.get());
        MobEffectInstance burnOnHitInstance = hurtEntity.m_21124_(EffectInit.FIRE_ARMOR.get());
        MobEffectInstance spikenessEffect = hurtEntity.m_21124_(EffectInit.SPIKENESS.get());


        // Nothing happens for a source without a LivingEntity, such as one with no entity at all.
        if (burnOnHitInstance != null && event.getSource().m_7640_() instanceof LivingEntity attackerFromHit) {
            igniteAttacker(attackerFromHit, burnOnHitInstance.m_19564_());
        }

        if (fireSpikes != null && event.getSource().m_7640_() instanceof LivingEntity attacker) {
            int amplifier = fireSpikes.m_19564_();
            // Damage is one point per amplifier step, plus one. Amplifier 0 deals 1.0 and
            // amplifier 2 deals 3.0.
            float damageToDeal = 1.0f * (amplifier + 1);
            attacker.m_6469_(hurtEntity.m_269291_().m_269374_(hurtEntity), damageToDeal);

            // Also ignite the attacker
            igniteAttacker(attacker, amplifier);
        }

        // Spikeness adds to fire spikes rather than replacing it. With both effects at amplifier
        // 1, the attacker takes 2.0 twice.
        if (spikenessEffect != null && event.getSource().m_7640_() instanceof LivingEntity attacker) {
            int amplifier = spikenessEffect.m_19564_();
            float damageToDeal = 1.0f * (amplifier + 1);
            attacker.m_6469_(hurtEntity.m_269291_().m_269374_(hurtEntity), damageToDeal);
        }
    }

    /**
     * Fire armor and fire spikes both use this method. A victim with both effects calls it twice
     * in one hit, the second time with the fire spikes amplifier.
     */
    public static void igniteAttacker(LivingEntity attacker, int amplifier) {
        // For example, amplifier 2 passes 3 to m_20254_.
        int burnSeconds = 1 + amplifier; // 1 second for level 0, one more per level
        attacker.m_20254_(burnSeconds);
    }
}
