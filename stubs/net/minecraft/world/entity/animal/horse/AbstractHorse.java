// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AbstractHorse extends LivingEntity {
    public boolean tamed, saddled;
    public float f_30514_;

    public boolean m_30614_() { return tamed; }
    public void m_30637_(Player player) { tamed = true; }
    public boolean m_6254_() { return saddled; }
    protected void m_6835_(Player player) { player.m_7998_(this, false); }

    /**
     * Unlike the game, held items, sneaking and age are ignored: an occupied horse passes, an
     * empty one takes the player.
     */
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (m_20160_()) {
            return InteractionResult.PASS;
        }
        m_6835_(player);
        return InteractionResult.SUCCESS;
    }

    public void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
        Vec3 point = m_292590_(passenger);
        moveFunction.m_20372_(passenger, point.f_82479_, point.f_82480_ + passenger.m_6049_(this), point.f_82481_);
    }
}
