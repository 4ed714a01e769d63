// Stand-in for the game's Attributes: the ones the mod names.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    /** Max health, base 20. */
    public static final Attribute f_22276_ = new Attribute(20.0);
    /** Armor. */
    public static final Attribute f_22284_ = new Attribute(0.0);
    /** Armor toughness. */
    public static final Attribute f_22285_ = new Attribute(0.0);
    /** Luck. */
    public static final Attribute f_22286_ = new Attribute(0.0);
}
