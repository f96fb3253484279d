package app.state;

import app.ui.share.Colors;

import fontutil.Holder;

import sizes.TextSizes;

import text.TextStyle;

import survey.event.AppResources;

import font.Font;
import font.FontFamily;
import font.FontWeight;

import arrays.ByteUtils;

/**
 * Builds one font family from four font weights, and the text style set that uses it.
 */
public abstract class TypographyKt {
    public static final FontFamily fontFamily;
    public static final Colors typography;

    static {
        // There is one font per weight; if two fonts shared a weight, the family could not pick
        // between them.
        Font[] fontArr = new Font[4];
        int i = AppResources.fontBarlowBold.resourceId;
        FontWeight fontWeight = FontWeight.bold;
        fontArr[0] = Holder.font(i, fontWeight);
        fontArr[1] = Holder.font(AppResources.fontBarlowMedium.resourceId, FontWeight.medium);
        int i2 = AppResources.fontBarlowRegular.resourceId;
        FontWeight fontWeight2 = FontWeight.normal;
        fontArr[2] = Holder.font(i2, fontWeight2);
        fontArr[3] = Holder.font(AppResources.fontBarlowSemibold.resourceId, FontWeight.semibold);
        FontFamily fontFamily2 = new FontFamily(ByteUtils.toList(fontArr));
        fontFamily = fontFamily2;
        // Every style shares the family, with a color of 0L and the same default mask. The sizes
        // run from 20sp down to 10sp, bold or normal.
        typography = new Colors(fontFamily2, new TextStyle(0L, TextSizes.sp(20), fontWeight, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(16), fontWeight, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(16), fontWeight2, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(14), fontWeight, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(14), fontWeight2, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(12), fontWeight, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(12), fontWeight2, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(14), fontWeight2, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(12), fontWeight2, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(14), fontWeight2, fontFamily2, 16777177), new TextStyle(0L, TextSizes.sp(10), fontWeight2, fontFamily2, 16777177), 8448);
    }
}
