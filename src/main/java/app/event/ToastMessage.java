/*
 * Treatment event carrying an OtgLink message plus a random ensureReEmit. Equality needs both the
 * message and the random value to match, so two toasts with the same message are normally
 * distinct.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;
import text.OtgLink;

public final class ToastMessage extends TreatmentEvent {
    // Random value so that otherwise equal events are still emitted again.
    public final int ensureReEmit;
    public final OtgLink message;

    public ToastMessage(OtgLink message) {
        super();
        this.ensureReEmit = Random.Default.nextInt();
        // A null message is rejected with an exception; the random value is already drawn at that
        // point.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.ToastMessage)) return false;

        app.event.ToastMessage toastMessage = (app.event.ToastMessage) object;
        if (!Intrinsics.areEqual(this.message, toastMessage.message)) return false;
        return this.ensureReEmit == toastMessage.ensureReEmit;
    }

    @Override
    public int hashCode() {
        // For example, a message hash of 7 and an ensureReEmit of 3 give 7*31 + 3 = 220.
        return (this.message.hashCode() * 31) + this.ensureReEmit;
    }

    @Override
    public String toString() {
        return "ToastMessage(message=" + this.message + ", ensureReEmit=" + this.ensureReEmit + ')';
    }
}
