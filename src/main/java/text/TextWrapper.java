package text;

import android.content.Context;

/**
 * A text given as a plain string.
 */
public final class TextWrapper extends OtgLink {
    public final String text;

    public TextWrapper(String text) {
        this.text = text;
    }

    @Override
    public String localized(Context context) {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by content. A null text makes equals and hashCode throw.
        return other instanceof TextWrapper && ((TextWrapper) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        // The bare text, unlike StringResolver's toString, which names the resource id.
        return text;
    }
}
