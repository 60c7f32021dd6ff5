/*
 * Forge entry point for mod id "ridetogether": the constructor registers this mod's event bus with
 * Architectury under that id, then runs the shared RideTogether.init, in that order.
 */
package fr.selvitra.ridetogether.forge;

import dev.architectury.platform.forge.EventBuses;

import fr.selvitra.ridetogether.RideTogether;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ridetogether")
public final class RideTogetherForge {
    public RideTogetherForge() {
        // Submit our event bus to architectury.
        EventBuses.registerModEventBus("ridetogether", FMLJavaModLoadingContext.get().getModEventBus());
        RideTogether.init();
    }
}
