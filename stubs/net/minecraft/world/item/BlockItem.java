// Stand-in for the game's BlockItem: an item that places its block where it is used.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** Places the block, and uses one from the stack unless the player is creative. */
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        BlockState state = block.defaultBlockState();
        if (!m_40610_(placeContext, state)) {
            return InteractionResult.FAIL;
        }
        placeContext.getLevel().setBlock(placeContext.getClickedPos(), state);
        Player player = placeContext.m_43723_();
        if (player == null || !player.m_7500_()) {
            placeContext.m_43722_().m_41774_(1);
        }
        return InteractionResult.SUCCESS;
    }

    /** The place must be free. */
    protected boolean m_40610_(BlockPlaceContext context, BlockState state) {
        return context.getLevel().getBlockState(context.getClickedPos()) == null;
    }
}
