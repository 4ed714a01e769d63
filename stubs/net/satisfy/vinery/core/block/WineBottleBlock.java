// Stand-in for Vinery's WineBottleBlock: a placed drink, keeping its number.
package net.satisfy.vinery.core.block;

import net.minecraft.world.level.block.Block;

public class WineBottleBlock extends Block {
    private final int count;

    public WineBottleBlock(Properties properties, int count) {
        super(properties);
        this.count = count;
    }
}
