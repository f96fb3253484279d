/*
 * Wraps a drawable resource id in an immutable value whose equality, hash and text form depend on
 * that id alone.
 */
package app.resource;

public final class ImageResource {
    
    public final int drawableResId;

    public ImageResource(int drawableResId) {
        this.drawableResId = drawableResId;
    }
    
    public final int getDrawableResId() {
        return this.drawableResId;
    }

    public String toString() {
        return "ImageResource(drawableResId=" + this.drawableResId + ")";
    }

    /**
     * The hash is the id itself, so two instances that equals treats as equal, for example both
     * holding 5, both hash to 5.
     */
    public int hashCode() {
        return this.drawableResId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageResource) {
                ImageResource that = (ImageResource)other;
                if (this.drawableResId == that.getDrawableResId()) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
