// Stand-in for the game's Style: colour and italics of a text.
package net.minecraft.network.chat;

public record Style(TextColor color, Boolean italic) {
    public static final Style f_131099_ = new Style(null, null);

    public Style m_131155_(Boolean italic) {
        return new Style(color, italic);
    }

    public Style m_131148_(TextColor color) {
        return new Style(color, italic);
    }
}
