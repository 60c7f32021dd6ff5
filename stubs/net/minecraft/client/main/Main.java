// Stand-in for the game: two riders on one horse.
package net.minecraft.client.main;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;

public class Main {
    /**
     * Unlike the game's launcher, this only prints each rider's seat.
     */
    public static void main(String[] args) {
        AbstractHorse horse = new AbstractHorse();
        horse.mobInteract(new Player(), InteractionHand.MAIN_HAND);
        horse.mobInteract(new Player(), InteractionHand.MAIN_HAND);
        horse.m_20197_().forEach(rider -> horse.positionRider(rider, (e, x, y, z) -> System.out.println(x + " " + y + " " + z)));
    }
}
