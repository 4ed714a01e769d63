// Stand-in for the game's BlockPlaceContext: a use that places a block.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.m_43723_(), context.m_43722_(), context.getClickedPos());
    }
}
