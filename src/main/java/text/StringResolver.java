package text;

import android.content.Context;

import app.resource.StringResource;

/**
 * A text given by a string resource.
 */
public final class StringResolver extends OtgLink {
    public final StringResource resource;

    public StringResolver(StringResource resource) {
        this.resource = resource;
    }

    public static StringResolver resolve(StringResource resource) {
        return new StringResolver(resource);
    }

    @Override
    public String localized(Context context) {
        // The text comes from the given context, so it follows that context's configuration and
        // not the one current when the resolver was built.
        return context.getString(resource.resourceId);
    }

    @Override
    public boolean equals(Object other) {
        // Only the resource id counts, so resolvers holding different StringResource objects with
        // the same id are equal; hashCode uses the same id.
        return other instanceof StringResolver && ((StringResolver) other).resource.resourceId == resource.resourceId;
    }

    @Override
    public int hashCode() {
        return resource.resourceId;
    }

    @Override
    public String toString() {
        return "StringResolver(resourceId=" + resource.resourceId + ")";
    }
}
