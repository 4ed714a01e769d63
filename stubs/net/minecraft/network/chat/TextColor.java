// Stand-in for the game's TextColor.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(ChatFormatting formatting) {
    /**
     * Makes a new record per call; the game returns its shared colour instead.
     */
    public static TextColor m_131270_(ChatFormatting formatting) {
        return new TextColor(formatting);
    }
}
