// Stand-in for the game's UseOnContext: who uses which stack on which place of a level.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final ItemStack itemInHand;
    private final BlockPos clickedPos;

    /**
     * Takes the position outright; the game's context reads it from a block hit result.
     */
    public UseOnContext(Level level, Player player, ItemStack itemInHand, BlockPos clickedPos) {
        this.level = level;
        this.player = player;
        this.itemInHand = itemInHand;
        this.clickedPos = clickedPos;
    }

    public Level getLevel() {
        return level;
    }

    public Player m_43723_() {
        return player;
    }

    public ItemStack m_43722_() {
        return itemInHand;
    }

    public BlockPos getClickedPos() {
        return clickedPos;
    }
}
