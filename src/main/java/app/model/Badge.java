/*
 * Immutable value that pairs one image resource with a name string resource and a description
 * string resource, with value equality over all three.
 */
package app.model;
import app.resource.ImageResource;
import app.resource.StringResource;


import kotlin.jvm.internal.Intrinsics;

public final class Badge {
    public final ImageResource imageResource;
    public final StringResource nameStringResource;
    public final StringResource descriptionStringResource;

    /**
     * Stores the arguments as given: the first string resource becomes the name, the second the
     * description, with no null checks.
     */
    public Badge(ImageResource imageResource, StringResource stringResource, StringResource stringResource2) {
        this.imageResource = imageResource;
        this.nameStringResource = stringResource;
        this.descriptionStringResource = stringResource2;
    }

    public final StringResource getDescriptionStringResource() {
        return this.descriptionStringResource;
    }

    public final ImageResource getImageResource() {
        return this.imageResource;
    }

    public final StringResource getNameStringResource() {
        return this.nameStringResource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) other;
        // Delegates to each resource's own equals; Intrinsics.areEqual also accepts null on both
        // sides.
        return Intrinsics.areEqual(this.imageResource, badge.imageResource) && Intrinsics.areEqual(this.nameStringResource, badge.nameStringResource) && Intrinsics.areEqual(this.descriptionStringResource, badge.descriptionStringResource);
    }

    @Override
    public int hashCode() {
        // Reads drawableResId and the two resourceId values directly, so every resource must be
        // non-null here; ids 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        return (((this.imageResource.drawableResId * 31) + this.nameStringResource.resourceId) * 31) + this.descriptionStringResource.resourceId;
    }

    @Override
    public String toString() {
        return "Badge(imageResource=" + this.imageResource + ", nameStringResource=" + this.nameStringResource + ", descriptionStringResource=" + this.descriptionStringResource + ")";
    }
}
