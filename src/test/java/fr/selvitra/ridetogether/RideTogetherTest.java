/*
 * Tests the woven stub horse, players and Forge entry point; anything the stubs alone would not
 * produce comes from the mixins. Seats are read by capturing what positionRider passes its move
 * function, and motion is read after one zero-input travel step.
 */
package fr.selvitra.ridetogether;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_ridetogether_common_d56036de7e9b41a3a93d7c43974c746b_25c408de706d3b6248429574239b25bf30e1ede5e925bb3bae5461f7711926ddridetogethercommon1021202devjar.PlatformMethods;
import fr.selvitra.ridetogether.forge.RideTogetherForge;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class RideTogetherTest {
    private final AbstractHorse horse = new AbstractHorse();
    private final Player first = new Player(), second = new Player();

    private double[] seat(int index) {
        double[][] seat = new double[1][];
        // The one-slot array carries x, y, z out of the lambda; null is returned if the move
        // function is never called.
        horse.positionRider(horse.m_20197_().get(index), (e, x, y, z) -> seat[0] = new double[] {x, y, z});
        return seat[0];
    }

    private static double[] travel(AbstractHorse horse) {
        // The stub travel moves position by motion but never changes motion, so only woven code
        // alters the pair returned.
        horse.travel(Vec3.f_82478_);
        return new double[] {horse.m_20184_().f_82479_, horse.m_20184_().f_82480_};
    }

    @Test
    void buildingTheModRegistersItsBus() {
        new RideTogetherForge();
        // EventBuses keeps mod ids in a static map and throws on a repeat, so a second build
        // fails.
        assertThrows(IllegalStateException.class, RideTogetherForge::new);
    }

    @Test
    void secondPlayerRidesToo() {
        horse.mobInteract(first, MAIN_HAND);
        // The stub alone answers PASS once the horse carries anyone, so this SUCCESS comes from
        // woven code.
        assertEquals(SUCCESS, horse.mobInteract(second, MAIN_HAND));
        assertSame(second, horse.m_20197_().get(1));
        assertNotEquals(SUCCESS, horse.mobInteract(new Player(), MAIN_HAND));
    }

    @Test
    void creativePlayerTamesAWildHorse() {
        first.creative = true;
        assertEquals(SUCCESS, horse.mobInteract(first, MAIN_HAND));
        assertTrue(horse.m_30614_() && !horse.m_20160_());
    }

    @Test
    void backSeatIsBehindAndRearingPushesItBackAndUp() {
        first.m_7998_(horse, true);
        second.m_7998_(horse, true);
        horse.yRot = 90;
        horse.f_20883_ = 180;
        // Unwoven, every seat is the horse's own position, the origin, plus a zero offset.
        assertArrayEquals(new double[] {0, 0, 0}, seat(0));
        assertArrayEquals(new double[] {0.5, 0, 0}, seat(1), 1e-6);
        assertEquals(180, second.f_20883_);
        horse.f_30514_ = 0.5F;
        assertArrayEquals(new double[] {0.5, 0.075, 0.35}, seat(1), 1e-6);
    }

    @Test
    void parkedHorseOnlyFallsSlowedOrLiftedByEffects() {
        horse.saddled = true;
        horse.m_20334_(1, 0, 1);
        assertArrayEquals(new double[] {0, -0.0784}, travel(horse), 1e-6);
        horse.effects.put(MobEffects.f_19591_, new MobEffectInstance(0));
        // Each step starts from the motion the one before left, so this value builds on the
        // earlier fall.
        assertEquals(-0.0866, travel(horse)[1], 1e-4);
        horse.m_20334_(0, 0.1, 0);
        assertEquals(0.0196, travel(horse)[1], 1e-4);
        horse.effects.put(MobEffects.f_19620_, new MobEffectInstance(1));
        horse.discardFriction = true;
        assertEquals(0.0357, travel(horse)[1], 1e-4);
    }

    @Test
    void theGameTravelsWhenRiddenUnsaddledOrInWaterLavaOrSnow() {
        // Condition 0 is unsaddled, 1 saddled with a rider, 2 to 4 saddled with one flag set; the
        // same player rides each horse in turn.
        for (int condition = 0; condition < 5; condition++) {
            AbstractHorse each = new AbstractHorse();
            each.m_20334_(1, 0, 1);
            each.saddled = condition > 0;
            each.inWater = condition == 2;
            each.inLava = condition == 3;
            each.f_146808_ = condition == 4;
            if (condition == 1) {
                first.m_7998_(each, true);
            }
            assertEquals(1, travel(each)[0]);
        }
    }

    @Test
    void platformTargetIsForge() {
        assertEquals("forge", PlatformMethods.getCurrentTarget());
    }
}
