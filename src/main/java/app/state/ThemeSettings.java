/*
 * Holds a flag and seven float sizes for bars, paddings, a survey action button and elevation,
 * chosen by a bitmask constructor and compared, hashed and printed by value.
 */
package app.state;

import units.FloatUtils;


public final class ThemeSettings {
    public final boolean navBarWithString;
    public final float topBarHeight;
    public final float bottomBarHeight;
    public final float smallPadding;
    public final float mediumPadding;
    public final float bigPadding;
    /**
     * The only non-final field; reassigning it after construction changes what equals, hashCode
     * and toString report for the object.
     */
    public float surveyActionButtonHeight;
    public final float defaultElevation;

    /**
     * Example: i = 255 sets all eight bits, so z becomes true and the floats are 45, 60, 3, 6, 16,
     * 0 and 3; i = 4 with z false gives bottomBarHeight 50 and zero for every other float.
     */
    public ThemeSettings(boolean z, int i) {
        // Each set bit of i selects a field's default value; float fields whose bit is clear stay zero.
        if ((i & 1) != 0) {
            z = true;
        }
        float f = (i & 2) != 0 ? 45 : 0.0f;
        // The bottom bar default reads z after bit 1 has been applied, so this line must stay
        // after the forcing step above.
        float f2 = (i & 4) != 0 ? (z ? 60 : 50) : 0.0f;
        float f3 = (i & 8) != 0 ? 3 : 0.0f;
        float f4 = (i & 16) != 0 ? 6 : 0.0f;
        float f5 = (i & 32) != 0 ? 16 : 0.0f;
        // Bit 64 yields 0 whether it is set or clear, so surveyActionButtonHeight always starts at
        // zero.
        float f6 = (i & 64) != 0 ? 0 : 0.0f;
        float f7 = (i & 128) != 0 ? 3 : 0.0f;
        this.navBarWithString = z;
        this.topBarHeight = f;
        this.bottomBarHeight = f2;
        this.smallPadding = f3;
        this.mediumPadding = f4;
        this.bigPadding = f5;
        this.surveyActionButtonHeight = f6;
        this.defaultElevation = f7;
    }

    public final float getBigPadding() {
        return this.bigPadding;
    }

    public final float getBottomBarHeight() {
        return this.bottomBarHeight;
    }

    public final float getMediumPadding() {
        return this.mediumPadding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSettings)) {
            return false;
        }
        ThemeSettings themeSettings = (ThemeSettings) obj;
        // Floats go through FloatUtils.floatEquals rather than ==, so each of the seven sizes is
        // compared by that helper's rules.
        if (this.navBarWithString != themeSettings.navBarWithString || !FloatUtils.floatEquals(this.topBarHeight, themeSettings.topBarHeight) || !FloatUtils.floatEquals(this.bottomBarHeight, themeSettings.bottomBarHeight) || !FloatUtils.floatEquals(this.smallPadding, themeSettings.smallPadding) || !FloatUtils.floatEquals(this.mediumPadding, themeSettings.mediumPadding) || !FloatUtils.floatEquals(this.bigPadding, themeSettings.bigPadding) || !FloatUtils.floatEquals(this.surveyActionButtonHeight, themeSettings.surveyActionButtonHeight) || !FloatUtils.floatEquals(this.defaultElevation, themeSettings.defaultElevation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        if (this.navBarWithString) {
            i = 1231;
        } else {
            i = 1237;
        }
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each float then
        // enters by its raw bits in declaration order, the running total being multiplied by 31
        // before each addition.
        return Float.floatToIntBits(this.defaultElevation) + 31 * (Float.floatToIntBits(this.surveyActionButtonHeight) + 31 * (Float.floatToIntBits(this.bigPadding) + 31 * (Float.floatToIntBits(this.mediumPadding) + 31 * (Float.floatToIntBits(this.smallPadding) + 31 * (Float.floatToIntBits(this.bottomBarHeight) + 31 * (Float.floatToIntBits(this.topBarHeight) + i * 31))))));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ThemeSettings(navBarWithString=");
        sb.append(this.navBarWithString);
        sb.append(", topBarHeight=");
        // Floats are formatted by FloatUtils.floatToString, and the text keeps field declaration
        // order, the same order equals compares in.
        sb.append(FloatUtils.floatToString(this.topBarHeight));
        sb.append(", bottomBarHeight=");
        sb.append(FloatUtils.floatToString(this.bottomBarHeight));
        sb.append(", smallPadding=");
        sb.append(FloatUtils.floatToString(this.smallPadding));
        sb.append(", mediumPadding=");
        sb.append(FloatUtils.floatToString(this.mediumPadding));
        sb.append(", bigPadding=");
        sb.append(FloatUtils.floatToString(this.bigPadding));
        sb.append(", surveyActionButtonHeight=");
        sb.append(FloatUtils.floatToString(this.surveyActionButtonHeight));
        sb.append(", defaultElevation=");
        sb.append(FloatUtils.floatToString(this.defaultElevation));
        sb.append(')');
        return sb.toString();
    }
}
