/*
 * A plain item with no overrides, built only from properties set by m_41487_(64).
 */
package com.evtenex.sohatuys_drinks.utils;

import net.minecraft.world.item.Item;

public class WhiskeyStage extends Item {
    public WhiskeyStage()
    {
        super(new Properties().m_41487_(64));
    }
}
