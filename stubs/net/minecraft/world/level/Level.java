// Stand-in for Minecraft: the same ground everywhere.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public BlockState m_8055_(BlockPos pos) { return new BlockState(); }
}
