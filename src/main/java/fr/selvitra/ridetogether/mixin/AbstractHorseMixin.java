/*
 * Lets a second player board a horse and places that rider behind the first. At the head of
 * mobInteract, the handler may set SUCCESS, which cancels the original interaction. At the head of
 * positionRider, only passenger index 1 is placed here and the original placement is cancelled;
 * any other passenger falls through to the original logic. While the shadowed f_30514_ is above
 * zero, the rear rider is pushed further back and up.
 */
package fr.selvitra.ridetogether.mixin;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractHorse.class)
public abstract class AbstractHorseMixin {
    
    /**
     * Shadowed members resolve to the horse's own m_6835_ and f_30514_, so this code can call and
     * read them directly.
     */
    @Shadow protected abstract void m_6835_(Player player);
    @Shadow private float f_30514_;
    
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void mobInteract(Player player, InteractionHand interactionHand, CallbackInfoReturnable<InteractionResult> cir) {

        AbstractHorse horse = (AbstractHorse)(Object) this;

        // When m_30614_ is false and m_7500_ is true, m_30637_ runs with the player. The handler
        // does not return afterwards, so the check below is still evaluated.
        if (!horse.m_30614_() && player.m_7500_()) {
            horse.m_30637_(player);

            // Setting a return value on this cancellable head injection cancels mobInteract, so
            // the original interaction code is skipped.
            cir.setReturnValue(InteractionResult.SUCCESS);
        }

        // Needs m_20160_ to hold and fewer than two passengers. Example: one rider gives size 1,
        // so the player is attached as the second through m_7998_ with true.
        if (horse.m_20160_() && horse.m_20197_().size() < 2){
            m_6835_(player);
            player.m_7998_(horse, true);

            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }

    @Inject(at = @At ("HEAD"), method =
        "positionRider(Lnet/minecraft/world/entity/Entity;" +
        "Lnet/minecraft/world/entity/Entity$MoveFunction;)V",
        cancellable = true)

    @OnlyIn(Dist.CLIENT)
    protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction, CallbackInfo ci) {

        // The cast through Object is needed because the mixin class is not an AbstractHorse at
        // compile time.
        if ((Object) this instanceof AbstractHorse abstractHorse) {

            // indexOf gives -1 for a non-passenger; only index 1 is handled here.
            int passengerIndex = abstractHorse.m_20197_().indexOf(passenger);

            if (passengerIndex == 1) { //1: la position du passager arrière
                // The height comes from the y component of m_292590_ for this passenger plus the
                // passenger's m_6049_.
                double baseY = abstractHorse.m_292590_(passenger).f_82480_ 
                                + passenger.m_6049_(passenger);
                
                // Calcul de la position arrière du cavalier avec la rotation du cheval
                float yawRad = (float) Math.toRadians(-abstractHorse.m_146908_());
                
                // Décalage vers l'arrière (selon la direction du cheval)
                double backX = Math.sin(yawRad) * 0.5;
                // Example: a yaw of 0 gives backX 0 and backZ 0.5, so finalZ is z minus 0.5. A yaw
                // of 90 gives yawRad -π/2 and backX -0.5, so finalX is x plus 0.5.
                double backZ = Math.cos(yawRad) * 0.5;
                
                double finalX = abstractHorse.m_20185_() - backX;
                double finalZ = abstractHorse.m_20189_() - backZ;
                
                if (this.f_30514_ > 0.0F) {
                    // Animation lors du saut/cabré
                    float bodyYawRad = abstractHorse.f_20883_ * 0.017453292F;
                    float sinYaw = Mth.m_14031_(bodyYawRad);
                    float cosYaw = Mth.m_14089_(bodyYawRad);
                    float rearOffset = 0.7F * this.f_30514_; // 0.7F: Facteur d'ajustement de l'offset arrière, multiplicateur pour le recul du passager pendant le saut
                    // Example: with f_30514_ at 1, rearOffset is 0.7 and the rider rises by 0.15.
                    float heightOffset = 0.15F * this.f_30514_; // 0.15F: Facteur d'ajustement de l'elevation pendant le saut
                    
                    // backX and backZ are still subtracted, so the rear offset adds to the 0.5
                    // step back.
                    finalX = abstractHorse.m_20185_() + sinYaw * rearOffset - backX;
                    finalZ = abstractHorse.m_20189_() - cosYaw * rearOffset - backZ;
                    baseY += heightOffset;
                }
                
                // The position goes through the supplied moveFunction, as the original
                // positionRider does.
                moveFunction.m_20372_(passenger, finalX, baseY, finalZ);
                
                if (passenger instanceof LivingEntity livingEntity) {
                    // Copying f_20883_ keeps the rear rider's body turned the same way as the
                    // horse.
                    livingEntity.f_20883_ = abstractHorse.f_20883_;
                }
                
                // Cancelling stops the original positionRider from overwriting this placement.
                ci.cancel();
            }
        }
    }
}
