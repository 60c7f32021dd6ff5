// Stand-in for Minecraft, on flat ground.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public interface MoveFunction { void m_20372_(Entity entity, double x, double y, double z); }

    public double x, y, z;
    public float yRot;
    public boolean inWater, inLava, f_146808_;
    private Vec3 motion = Vec3.f_82478_;
    private final List<Entity> passengers = new ArrayList<>();

    public double m_20185_() { return x; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public boolean m_20069_() { return inWater; }
    public boolean m_20077_() { return inLava; }
    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public List<Entity> m_20197_() { return passengers; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public Vec3 m_292590_(Entity passenger) { return new Vec3(x, y, z); }
    public double m_6049_(Entity vehicle) { return 0; }
    public Level m_9236_() { return new Level(); }

    /**
     * Unlike the game, the rider keeps no vehicle and may be added to the same one again; only the
     * vehicle's list changes.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        return (force || !vehicle.m_20160_()) && vehicle.passengers.add(this);
    }

    protected BlockPos getBlockPosBelowThatAffectsMyMovement() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y) - 1, (int) Math.floor(z));
    }
}
