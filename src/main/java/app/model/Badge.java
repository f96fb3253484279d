package app.model;

/**
 * Immutable triple of an image resource and two string resources that describe one badge.
 */
public final class Badge {
    public final z9.a imageResource;
    public final z9.b_2 nameStringResource;
    public final z9.b_2 descriptionStringResource;

    public Badge(z9.a imageResource, z9.b_2 stringResource, z9.b_2 stringResource2) {
        this.imageResource = imageResource;
        this.nameStringResource = stringResource;
        this.descriptionStringResource = stringResource2;
    }

    public final z9.b_2 getDescriptionStringResource() {
        return this.descriptionStringResource;
    }

    public final z9.a getImageResource() {
        return this.imageResource;
    }

    public final z9.b_2 getNameStringResource() {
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
        return jb.b_2.i(this.imageResource, badge.imageResource) && jb.b_2.i(this.nameStringResource, badge.nameStringResource) && jb.b_2.i(this.descriptionStringResource, badge.descriptionStringResource);
    }

    @Override
    public int hashCode() {
        // Hashes the field a of each resource. This assumes all three are non-null, unlike equals,
        // which tolerates null.
        return (((this.imageResource.a * 31) + this.nameStringResource.a) * 31) + this.descriptionStringResource.a;
    }

    @Override
    public String toString() {
        return "Badge(imageResource=" + this.imageResource + ", nameStringResource=" + this.nameStringResource + ", descriptionStringResource=" + this.descriptionStringResource + ")";
    }
}
