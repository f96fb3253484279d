/*
 * Immutable value that holds an image resource, a description link and six float placement values,
 * all set once by the constructor. Equality, hashing and the text form cover all eight fields, and
 * equals and hashCode treat the floats in matching ways.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

import text.OtgLink;
import text.OtgLink;
import app.resource.ImageResource;

/**
 * Represents a body image with its resource, description, position and size.
 */
public final class BodyImage {

    public final ImageResource resource;
    public final OtgLink stringDesc;
    /**
     * The offset and size fields are named as percentages, but the code does not check their
     * range.
     */
    public final float offsetXPercent;
    public final float offsetYPercent;
    public final float widthPercent;
    public final float heightPercent;
    public final float centerX;
    public final float centerY;

    public BodyImage(ImageResource resource, OtgLink stringDesc, float offsetXPercent, float offsetYPercent, float widthPercent, float heightPercent, float centerX, float centerY) {
        this.resource = resource;
        this.stringDesc = stringDesc;
        this.offsetXPercent = offsetXPercent;
        this.offsetYPercent = offsetYPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public String toString() {
        return "BodyImage(resource=" + this.resource + ", stringDesc=" + this.stringDesc + ", offsetXPercent=" + this.offsetXPercent + ", offsetYPercent=" + this.offsetYPercent + ", widthPercent=" + this.widthPercent + ", heightPercent=" + this.heightPercent + ", centerX=" + this.centerX + ", centerY=" + this.centerY + ")";
    }

    @Override
    public int hashCode() {
        // Hashing starts from the resource's drawableResId rather than its hashCode. Each later
        // field is folded in with the usual multiply-by-31 step, so a running result r becomes
        // r*31 + h for the next field's hash h.
        int result = this.resource.drawableResId;
        result = result * 31 + this.stringDesc.hashCode();
        // floatToIntBits matches the Float.compare used in equals: NaN values hash alike, and 0.0f
        // and -0.0f give different bits, just as they compare unequal.
        result = result * 31 + Float.floatToIntBits(this.offsetXPercent);
        result = result * 31 + Float.floatToIntBits(this.offsetYPercent);
        result = result * 31 + Float.floatToIntBits(this.widthPercent);
        result = result * 31 + Float.floatToIntBits(this.heightPercent);
        result = result * 31 + Float.floatToIntBits(this.centerX);
        result = result * 31 + Float.floatToIntBits(this.centerY);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise each field must match, checked in
        // declaration order, and the first mismatch returns false.
        if (this != other) {
            if (other instanceof BodyImage) {
                BodyImage that = (BodyImage)other;
                if (!Intrinsics.areEqual(this.resource, that.resource)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.stringDesc, that.stringDesc)) {
                    return false;
                }

                // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from
                // -0.0f, which keeps equals consistent with hashCode.
                if (Float.compare(this.offsetXPercent, that.offsetXPercent) != 0) {
                    return false;
                }

                if (Float.compare(this.offsetYPercent, that.offsetYPercent) != 0) {
                    return false;
                }

                if (Float.compare(this.widthPercent, that.widthPercent) != 0) {
                    return false;
                }

                if (Float.compare(this.heightPercent, that.heightPercent) != 0) {
                    return false;
                }

                if (Float.compare(this.centerX, that.centerX) != 0) {
                    return false;
                }

                if (Float.compare(this.centerY, that.centerY) != 0) {
                    return false;
                }
            } else {
                // Any object that is not a BodyImage, including null, is unequal.
                return false;
            }
        }

        return true;
    }

    }
