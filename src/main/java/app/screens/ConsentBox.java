/*
 * Immutable description of one consent box: an image id, a markdown text resource, a border flag
 * and an optional icon link. The constructor derives the border flag and the link from a bit mask
 * rather than taking them directly. equals, hashCode and toString all cover the four fields.
 */
package app.screens;

import java.util.Objects;

import app.resource.StringResource;

public final class ConsentBox {

    public final int imageId;

    public final StringResource mdText;

    public final boolean withBorder;

    public final String iconLink;

    // defaultsMask: bit 4 turns the border on, bit 8 drops the icon link
    public ConsentBox(int imageId, StringResource mdText, String iconLink, int defaultsMask) {
	super();
	// Example: mask 12 sets both bits, so the box gets a border and a null link; mask 0 keeps
	// iconLink and leaves the border off.
	boolean border = (defaultsMask & 4) != 0;
	String link = (defaultsMask & 8) != 0 ? null : iconLink;
	this.imageId = imageId;
	this.mdText = mdText;
	this.withBorder = border;
	this.iconLink = link;
    }

    @Override
    public boolean equals(Object other) {
	if (this == other) { return true; }
	if (!(other instanceof ConsentBox)) { return false; }
	ConsentBox consentBox = (ConsentBox) other;
	if (imageId != consentBox.imageId) { return false; }
	if (!Objects.equals(mdText, consentBox.mdText)) { return false; }
	if (withBorder != consentBox.withBorder) { return false; }
	if (!Objects.equals(iconLink, consentBox.iconLink)) { return false; }
	return true;
    }

    @Override
    public int hashCode() {
	int result = imageId * 31;
	result = (result + mdText.resourceId) * 31;
	boolean hasBorder = withBorder;
	// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
	result = result + (hasBorder ? 1231 : 1237);
	String link = iconLink;
	result = result * 31 + (link == null ? 0:link.hashCode());
	return result;
    }

    @Override
    public String toString() {
	return "ConsentBox(imageId="+imageId+", mdText="+mdText+", withBorder="+withBorder+", iconLink="+iconLink+")";
    }

}
