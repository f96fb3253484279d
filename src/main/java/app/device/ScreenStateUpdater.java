/*
 * Coroutine body that mirrors the latest TreatmentEvent from $dataState into three UI state
 * holders: loading, error and data. Each invoke builds a fresh copy through create and runs
 * invokeSuspend once. The body has no suspension point, so it finishes before invoke returns.
 * Events other than the three handled kinds leave all three holders as they were.
 */
package app.device;

import app.event.TelroFenPaired;
import app.event.ShowSettingsSideEffect;
import app.event.ToastMessage;
import app.event.TreatmentEvent;

import e0.g1_2;
import e0.m3_2;

import kotlinx.coroutines.CoroutineScope;

import survey.event.AppResources;

public final class ScreenStateUpdater extends eb.i_2 implements mb.o_2 {
    public final m3_2 $dataState;
    public final g1_2 $hasError;
    public final g1_2 $isLoading;
    public final g1_2 data$delegate;

    public ScreenStateUpdater(m3_2 dataState, g1_2 isLoading, g1_2 hasError, g1_2 dataDelegate, cb.e_2 continuation) {
        super(2, continuation);
        this.$dataState = dataState;
        this.$isLoading = isLoading;
        this.$hasError = hasError;
        this.data$delegate = dataDelegate;
    }

    @Override
    public final cb.e_2 create(Object value, cb.e_2 continuation) {
        return new ScreenStateUpdater(this.$dataState, this.$isLoading, this.$hasError, this.data$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScreenStateUpdater screenStateUpdater = (ScreenStateUpdater) create((CoroutineScope) scope, (cb.e_2) continuation);
        xa.x_2 unit = xa.x_2.a;
        screenStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean bool;
        db.a coroutineSingletons = db.a.COROUTINE_SUSPENDED;
        r4.s_2.z0(result);
        TreatmentEvent treatmentEvent = (TreatmentEvent) this.$dataState.getValue();
        // A paired event turns loading on, clears the error and stores deviceHasFlashLightFeature
        // as the data value.
        if (treatmentEvent instanceof TelroFenPaired) {
            this.$isLoading.setValue(Boolean.TRUE);
            TelroFenPaired telroFenPaired = (TelroFenPaired) treatmentEvent;
            telroFenPaired.getClass();
            this.$hasError.setValue(Boolean.FALSE);
            this.data$delegate.setValue(telroFenPaired.deviceHasFlashLightFeature);
        } else {
            // A settings side effect resets loading, data and error to false.
            if (treatmentEvent instanceof ShowSettingsSideEffect) {
                bool = Boolean.FALSE;
                this.$isLoading.setValue(bool);
                this.data$delegate.setValue(bool);
                this.$hasError.setValue(bool);
            } else if ((treatmentEvent instanceof ToastMessage) && jb.b_2.i(((ToastMessage) treatmentEvent).message, r4.s_2.L(AppResources.stringToastTelroFenDisconnectedText))) {
                bool = Boolean.FALSE;
                this.$isLoading.setValue(bool);
                this.data$delegate.setValue(bool);
                this.$hasError.setValue(bool);
            }
        }
        return xa.x_2.a;
    }
}
