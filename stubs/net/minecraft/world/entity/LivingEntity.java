// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public float f_20883_;
    public Map<MobEffects, MobEffectInstance> effects = new HashMap<>();
    public boolean discardFriction;

    public boolean m_21023_(MobEffects effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffects effect) { return effects.get(effect); }
    public boolean m_147223_() { return discardFriction; }
    public void m_267651_(boolean flying) {}

    public Vec3 m_21074_(Vec3 input, float friction) {
        Vec3 motion = m_20184_();
        x += motion.f_82479_;
        y += motion.f_82480_;
        z += motion.f_82481_;
        return motion;
    }

    /**
     * Unlike the game, this only shifts position by the current motion; input, friction, gravity
     * and drag are ignored.
     */
    public void travel(Vec3 input) {
        m_21074_(input, m_9236_().m_8055_(getBlockPosBelowThatAffectsMyMovement()).m_60734_().m_49958_());
    }
}
