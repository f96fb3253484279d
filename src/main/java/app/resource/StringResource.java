/*
 * Immutable value holding one string resource id; equals, hashCode and toString all use only that
 * id.
 */
package app.resource;

public final class StringResource {
    

    public final int resourceId;

    public StringResource(int resourceId) {
        this.resourceId = resourceId;
    }

    public String toString() {
        return "StringResource(resourceId=" + this.resourceId + ")";
    }

    public int hashCode() {
        // Returning the id keeps hashing consistent with equals, so instances with the same id
        // always share a hash.
        return this.resourceId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringResource) {
                StringResource that = (StringResource)other;
                if (this.resourceId == that.resourceId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
