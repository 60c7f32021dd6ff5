// Stand-in for Minecraft: the game's default friction.
package net.minecraft.world.level.block;

public class Block {
    public float m_49958_() { return 0.6F; }
}
