// Stand-in for Vinery's DrinkBlockItem: a drink that places its block, keeping its base duration,
// whether that scales with age, and its bottle size.
package net.satisfy.vinery.core.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class DrinkBlockItem extends BlockItem {
    public enum BottleSize {
        SMALL, BIG
    }

    private final int baseDuration;
    private final boolean scaleWithAge;
    private final BottleSize bottleSize;

    public DrinkBlockItem(Block block, Properties properties, int baseDuration, boolean scaleWithAge, BottleSize bottleSize) {
        super(block, properties);
        this.baseDuration = baseDuration;
        this.scaleWithAge = scaleWithAge;
        this.bottleSize = bottleSize;
    }

    public boolean scalesWithAge() {
        return scaleWithAge;
    }

    public BottleSize getBottleSize() {
        return bottleSize;
    }
}
