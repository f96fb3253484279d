/*
 * Action carrying a maximum text length. Equality is by that int, and the int serves as its own
 * hash, so TextTooLong(140) hashes to 140.
 */
package app.event;



public final class TextTooLong extends Action {
    public final int maximumLength;

    public TextTooLong(int maximumLength) {
        this.maximumLength = maximumLength;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TextTooLong)) return false;

        return this.maximumLength == ((TextTooLong) object).maximumLength;
    }

    @Override
    public int hashCode() {
        return this.maximumLength;
    }

    @Override
    public String toString() {
        return "TextTooLong(maximumLength=" + this.maximumLength + ')';
    }
}
