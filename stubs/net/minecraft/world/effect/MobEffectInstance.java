// Stand-in for Minecraft.
package net.minecraft.world.effect;

public record MobEffectInstance(int amplifier) {
    public int m_19564_() { return amplifier; }
}
