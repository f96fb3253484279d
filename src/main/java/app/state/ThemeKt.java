/*
 * Supplies theme values to composed screens. A static initializer builds two static composition
 * locals whose defaults come from SeedStateSupplier.FIRST and SECOND. It also builds two
 * FlashState sets, lightDimens and darkDimens, each from fixed integers plus its child-treatment
 * AppResources entry, and a Material Shapes set. themedContent reads the current Configuration and
 * picks darkDimens in night mode or lightDimens otherwise. It provides that set through
 * lightColors and a default ThemeSettings through darkColors, then composes the caller's content
 * inside that scope.
 */
package app.state;

import android.content.res.Configuration;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material.Shapes;

import compose.ui.ScreenHeightFraction;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

import survey.event.AppResources;

import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Pair;

import kotlin.Unit;

public abstract class ThemeKt {
    public static final ProvidableCompositionLocal lightColors;
    public static final ProvidableCompositionLocal darkColors;
    public static final FlashState lightDimens;
    public static final FlashState darkDimens;
    public static final Shapes shapes;

    static {
        SeedStateSupplier seedStateSupplier = SeedStateSupplier.FIRST;
        lightColors = CompositionLocalKt.staticCompositionLocalOf(seedStateSupplier);
        SeedStateSupplier seedStateSupplier2 = SeedStateSupplier.SECOND;
        darkColors = CompositionLocalKt.staticCompositionLocalOf(seedStateSupplier2);
        lightDimens = new FlashState(2131165460, 2131165323, AppResources.rawIcTreatmentChildLight.resourceId, 2131165438, 2131165472, 2131165457, 2131165489, new Pair(Integer.valueOf(2131165360), Integer.valueOf(2131165333)), new Pair(Integer.valueOf(2131165374), Integer.valueOf(2131165346)));
        darkDimens = new FlashState(2131165459, 2131165322, AppResources.rawIcTreatmentChildDark.resourceId, 2131165439, 2131165471, 2131165456, 2131165488, new Pair(Integer.valueOf(2131165359), Integer.valueOf(2131165332)), new Pair(Integer.valueOf(2131165373), Integer.valueOf(2131165345)));
        // The three arguments fill the Material small, medium and large shape slots in that order,
        // with corner values 4, 6 and 10.
        shapes = new Shapes(ThemeValues.roundedCorners(4), ThemeValues.roundedCorners(6), ThemeValues.roundedCorners(10));
    }

    public static final void themedContent(Function2 content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Example of the skip test below: with i = 0 and content unchanged the flags become 2, and
        // 2 & 11 == 2, so a skipping composer jumps to the group end; if content changed they
        // become 4, 4 & 11 == 0, and the body runs.
        composerImpl.startRestartGroup(-974246229);
        // Skips the group when the content is unchanged and the composer allows skipping.
        if ((((i & 14) == 0 ? (composerImpl.changed(content) ? 4 : 2) | i : i) & 11) != 2 || !composerImpl.getSkipping()) {
            // uiMode & 48 keeps Android's night-mode bits, and 32 is the night-yes value, so
            // darkDimens is used only when night mode is on; an undefined or off mode falls back
            // to lightDimens.
            FlashState flashState = (((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32 ? darkDimens : lightDimens;
            // ThemeSettings(false, 255) sets every default bit, and bit 1 forces navBarWithString
            // to true, so the provided bottomBarHeight is 60 rather than 50.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{lightColors.provides(flashState), darkColors.provides(new ThemeSettings(false, 255))}, (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1713732757, true, new ScreenHeightFraction(content, 1)), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda that recomposes this scope by calling themedContent again with
            // the same content and the caller's flags with the low bit set.
            endRestartGroup.updateScope((c, f) -> { themedContent(content, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
