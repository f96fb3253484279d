/*
 * Runs one pass of a coroutine body that, when the observed treatment event is a close-screen side
 * effect, reloads three notification-channel toggles from the settings store and calls a callback
 * if the advertisement toggle changed. The constructor captures the shared Compose states, the
 * store and the callback. create builds a fresh instance with the same captures for each new
 * continuation, and invoke calls create and then invokeSuspend. invokeSuspend never suspends: it
 * reads, writes and returns Unit in one step.
 */
package app.device;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.event.CloseScreenSideEffect;
import app.event.TreatmentEvent;
import app.event.TreatmentStateMachine;
import app.notify.AdvertisementChannel;
import app.notify.SurveyChannel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AdSettingsSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState advertisementState;
    public final MutableState generalInfoState;
    public final Function0 onAdsChanged;
    public final TreatmentStateMachine settingsStore;
    public final State stateHolder;
    public final MutableState surveyState;

    public AdSettingsSyncTask(State stateHolder, MutableState state, TreatmentStateMachine settingsHolder, MutableState surveyState, MutableState generalInfoState, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.advertisementState = state;
        this.settingsStore = settingsHolder;
        this.surveyState = surveyState;
        this.generalInfoState = generalInfoState;
        this.onAdsChanged = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own continuation but shares the same state objects and store, so
        // writes from any run land in the same UI state.
        return new AdSettingsSyncTask(this.stateHolder, this.advertisementState, this.settingsStore, this.surveyState, this.generalInfoState, this.onAdsChanged, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return ((AdSettingsSyncTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is read or written.
        ResultKt.throwOnFailure(obj);
        TreatmentEvent treatmentEvent = (TreatmentEvent) this.stateHolder.getValue();
        // Any other event, or a null one, leaves all three states untouched and skips the
        // callback.
        if (treatmentEvent instanceof CloseScreenSideEffect) {
            MutableState mutableState = this.advertisementState;
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            AdvertisementChannel advertisementChannel = AdvertisementChannel.advertisementDefault;
            TreatmentStateMachine treatmentStateMachine = this.settingsStore;
            int i = 0;
            // The old toggle is compared with the store before it is overwritten. Example: the
            // state holds true and the store now reports false, so i becomes 1 and the callback
            // fires at the end.
            if (booleanValue != treatmentStateMachine.isChannelEnabled("advertisement_default")) {
                i = 1;
            }
            // The store is queried again here rather than reusing the value from the comparison
            // above.
            mutableState.setValue(Boolean.valueOf(treatmentStateMachine.isChannelEnabled("advertisement_default")));
            SurveyChannel surveyChannel = SurveyChannel.surveyGeneral;
            Boolean surveyGeneral = treatmentStateMachine.isChannelEnabled("survey_general");
            this.surveyState.setValue(surveyGeneral);
            // The general-information toggle is looked up with a null channel id.
            Boolean generalInfo = treatmentStateMachine.isChannelEnabled((String) null);
            this.generalInfoState.setValue(generalInfo);
            // The callback runs only after all three states have been written, so it sees the new
            // values.
            if (i != 0) {
                this.onAdsChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
