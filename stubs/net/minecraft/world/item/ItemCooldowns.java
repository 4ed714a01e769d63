// Stand-in for the game's ItemCooldowns: the items that cannot be used again yet.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

public class ItemCooldowns {
    private final Set<Item> coolingDown = new HashSet<>();

    public boolean m_41519_(Item item) {
        return coolingDown.contains(item);
    }

    public void addCooldown(Item item) {
        coolingDown.add(item);
    }
}
