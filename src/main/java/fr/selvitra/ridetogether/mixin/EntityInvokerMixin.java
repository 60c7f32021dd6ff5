/*
 * Invoker mixin exposing Entity's protected getBlockPosBelowThatAffectsMyMovement, so other mixins
 * can cast an entity to this interface and call it.
 */
package fr.selvitra.ridetogether.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Entity.class)
public interface EntityInvokerMixin {
    
    @Invoker("getBlockPosBelowThatAffectsMyMovement")
    BlockPos invokeGetBlockPosBelowThatAffectsMyMovement();
}
