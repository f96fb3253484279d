/*
 * Carries four optional strings and a showIFU flag as an immutable Voyager screen and draws them
 * with ScreenBodiesKt.InfoContent. None of the strings is null-checked, so equals, hashCode and
 * toString all handle null. Every instance reports the same key, INFO, whatever its field values.
 */
package app.device;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import cafe.adriel.voyager.core.screen.Screen;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class InfoScreen implements Screen, KoinComponent {
    /**
     * May be null, like the three strings below; the constructor stores all of them without
     * checks.
     */
    public final String serialNumber;

    public final String telroFenUDI;

    public final String manufacturingDate;

    public final String telroFenLotNumber;

    public final boolean showIFU;

    /**
     * Unlike the after-treatment screens, this constructor has no null checks, so Content receives
     * whatever nulls were passed.
     */
    public InfoScreen(String serialNumber, String telroFenUDI, String manufacturingDate, String telroFenLotNumber, boolean showIFU) {
        this.serialNumber = serialNumber;
        this.telroFenUDI = telroFenUDI;
        this.manufacturingDate = manufacturingDate;
        this.telroFenLotNumber = telroFenLotNumber;
        this.showIFU = showIFU;
    }

    @Override
    public final Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    /**
     * Compares the four strings null-safely, then the flag, stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InfoScreen)) {
            return false;
        }

        InfoScreen screen = (InfoScreen) other;

        if (!Intrinsics.areEqual(this.serialNumber, screen.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telroFenUDI, screen.telroFenUDI)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturingDate, screen.manufacturingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telroFenLotNumber, screen.telroFenLotNumber)) {
            return false;
        }
        if (this.showIFU != screen.showIFU) {
            return false;
        }

        return true;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1926253941);
        // Skips when the flags and composer.changed agree the screen is unchanged and not forced;
        // for example, changed 0 with an unchanged screen gives 2. Otherwise InfoContent runs with
        // all five fields.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // No lookup is needed here; everything InfoContent gets comes from this instance's
            // fields.
            ScreenBodiesKt.InfoContent(this.serialNumber, this.telroFenUDI, this.manufacturingDate, this.telroFenLotNumber, this.showIFU, composerImpl, 0);
        }
        // Registers the lambda that restarts this content on recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * The key is constant, so two InfoScreen instances with different fields share one key even
     * though equals tells them apart.
     */
    @Override
    public final String getKey() {
        return "INFO";
    }

    @Override
    public final int hashCode() {
        // Each null string counts as 0. With all strings null and showIFU false, the result is
        // (((0*31+0)*31+0)*31+0)*31+1237 = 1237.
        String serialNumber = this.serialNumber;
        int hash = (serialNumber == null ? 0 : serialNumber.hashCode()) * 31;
        String telroFenUDI = this.telroFenUDI;
        int withUdi = (hash + (telroFenUDI == null ? 0 : telroFenUDI.hashCode())) * 31;
        String manufacturingDate = this.manufacturingDate;
        int withDate = (withUdi + (manufacturingDate == null ? 0 : manufacturingDate.hashCode())) * 31;
        String telroFenLotNumber = this.telroFenLotNumber;
        return (withDate + (telroFenLotNumber != null ? telroFenLotNumber.hashCode() : 0)) * 31 + (this.showIFU ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder b;
        b = new StringBuilder();
        b.append("InfoScreen(serialNumber=");
        b.append(this.serialNumber);
        b.append(", telroFenUDI=");
        b.append(this.telroFenUDI);
        b.append(", manufacturingDate=");
        b.append(this.manufacturingDate);
        b.append(", telroFenLotNumber=");
        b.append(this.telroFenLotNumber);
        b.append(", showIFU=");
        b.append(this.showIFU);
        b.append(')');
        return b.toString();
    }
}
