/*
 * Takes over LivingEntity.travel for horses that pass a test on m_20160_, m_6254_, m_20069_,
 * m_20077_ and f_146808_. For those horses, horizontal motion is set to zero and only vertical
 * motion is computed from gravity and effects, then the original travel is cancelled. Other
 * entities, and horses that fail the test, run the original travel.
 */
package fr.selvitra.ridetogether.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    
    @Inject(method = "travel", at = @At("HEAD"), cancellable = true)
    private void travel(Vec3 vec3, CallbackInfo ci) {
        if ((Object) this instanceof AbstractHorse horse) {
            // All must hold: m_20160_ false, m_6254_ true, m_20069_ and m_20077_ both false,
            // f_146808_ false.
            if (!horse.m_20160_() && (
                                        (horse.m_6254_()) && (
                                        (!horse.m_20069_() && !horse.m_20077_()) && 
                                        !horse.f_146808_)))
            {

                double gravity = 0.08;
                // A vertical speed of exactly zero also counts as falling.
                boolean falling = horse.m_20184_().f_82480_ <= 0.0;
                if (falling && horse.m_21023_(MobEffects.f_19591_)) {
                    // min(0.08, 0.01) lowers gravity to 0.01 while falling under this effect.
                    gravity = Math.min(gravity, 0.01);
                }

                BlockPos blockPos = ((EntityInvokerMixin)horse).invokeGetBlockPosBelowThatAffectsMyMovement();
                // The friction comes from the block under the horse, read through the invoker
                // above.
                float friction = horse.m_9236_().m_8055_(blockPos).m_60734_().m_49958_();
    
                Vec3 vec = horse.m_21074_(Vec3.f_82478_, friction);
                double motionY = vec.f_82480_;//retrieves movements
                if (horse.m_21023_(MobEffects.f_19620_)) {
                    // Amplifier 0 targets 0.05, and motionY moves 20% of the way from vec's y toward it.
                    // Gravity is not applied in this branch.
                    motionY += (0.05 * (horse.m_21124_(MobEffects.f_19620_).m_19564_() + 1) - vec.f_82480_) * 0.2;
                } else {
                    // Example: a vec y of 0 gives a motionY of -0.08.
                    motionY -= gravity;
                }
    
                if (horse.m_147223_()) {
                    // The x and z components are zero in both branches, so the horse does not
                    // drift sideways.
                    horse.m_20334_(0.0, motionY, 0.0);
                } else {
                    // Vertical motion is damped here: a motionY of -0.08 becomes about -0.0784.
                    horse.m_20334_(0.0, motionY * 0.98F, 0.0);
                }
                // m_267651_(false) runs before the cancel, so it still takes effect even though
                // the original travel is skipped.
                horse.m_267651_(false);
                ci.cancel();
            }
        }
    }
}
