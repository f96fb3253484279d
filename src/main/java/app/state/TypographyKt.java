/*
 * Builds, once at class load, one font family from four AppResources font entries and a Material
 * Typography whose styles all use that family.
 */
package app.state;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.font.FontFamilyKt;



import survey.event.AppResources;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;

public abstract class TypographyKt {
    public static final FontFamily fontFamily;
    public static final Typography typography;

    static {
        // Each font pairs a resource id with its weight: bold, medium, normal and semibold, in
        // that order.
        Font[] fontArr = new Font[4];
        int i = AppResources.fontBarlowBold.resourceId;
        FontWeight fontWeight = FontWeight.Companion.getBold();
        fontArr[0] = ThemeValues.font(i, fontWeight);
        fontArr[1] = ThemeValues.font(AppResources.fontBarlowMedium.resourceId, FontWeight.Companion.getMedium());
        int i2 = AppResources.fontBarlowRegular.resourceId;
        FontWeight fontWeight2 = FontWeight.Companion.getNormal();
        fontArr[2] = ThemeValues.font(i2, fontWeight2);
        fontArr[3] = ThemeValues.font(AppResources.fontBarlowSemibold.resourceId, FontWeight.Companion.getSemiBold());
        FontFamily fontFamily2 = FontFamilyKt.FontFamily(Arrays.asList(fontArr));
        fontFamily = fontFamily2;
        // The eleven styles passed after the family have sizes 20, 16, 16, 14, 14, 12, 12, 14, 12,
        // 14 and 10. The first, second, fourth and sixth take the bold weight and the rest take
        // normal, so none of these styles selects the medium or semibold faces.
        typography = ThemeValues.typography(fontFamily2, ThemeValues.textStyle(20, fontWeight, fontFamily2), ThemeValues.textStyle(16, fontWeight, fontFamily2), ThemeValues.textStyle(16, fontWeight2, fontFamily2), ThemeValues.textStyle(14, fontWeight, fontFamily2), ThemeValues.textStyle(14, fontWeight2, fontFamily2), ThemeValues.textStyle(12, fontWeight, fontFamily2), ThemeValues.textStyle(12, fontWeight2, fontFamily2), ThemeValues.textStyle(14, fontWeight2, fontFamily2), ThemeValues.textStyle(12, fontWeight2, fontFamily2), ThemeValues.textStyle(14, fontWeight2, fontFamily2), ThemeValues.textStyle(10, fontWeight2, fontFamily2));
    }
}
