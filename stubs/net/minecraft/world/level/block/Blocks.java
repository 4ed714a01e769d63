// Stand-in for the game's Blocks: the one vanilla block the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    /** Glass: breaks quickly and lets light through. */
    public static final Block f_50058_ = new Block(new BlockBehaviour.Properties(0.3F, false));
}
