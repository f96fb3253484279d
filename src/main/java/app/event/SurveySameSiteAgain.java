/*
 * Treatment event carrying a body part name, a time delta in minutes and a random ensureReEmit.
 * Equality compares all three, so two events built from the same delta and body part are still
 * distinct unless their random ints match.
 */
package app.event;
import helpers.Callbacks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public final class SurveySameSiteAgain extends TreatmentEvent {
    // Random value so that otherwise equal events are still emitted again.
    public final int ensureReEmit;
    public final String bodyPart;
    public final int timeDeltaInMinutes;

    public SurveySameSiteAgain(int timeDeltaInMinutes, String bodyPart) {
        super();

        // A null bodyPart is rejected with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(bodyPart, "bodyPart");
        this.timeDeltaInMinutes = timeDeltaInMinutes;
        this.bodyPart = bodyPart;
        this.ensureReEmit = Random.Default.nextInt();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.SurveySameSiteAgain)) return false;

        app.event.SurveySameSiteAgain surveySameSiteAgain = (app.event.SurveySameSiteAgain) object;
        if (this.timeDeltaInMinutes != surveySameSiteAgain.timeDeltaInMinutes) return false;
        if (!Intrinsics.areEqual(this.bodyPart, surveySameSiteAgain.bodyPart)) return false;
        return this.ensureReEmit == surveySameSiteAgain.ensureReEmit;
    }

    @Override
    public int hashCode() {
        // Callbacks.combineStringHash gets the body part, the running hash timeDeltaInMinutes*31
        // and the multiplier 31. The random int is then added straight onto its result, with no
        // further multiply.
        return Callbacks.combineStringHash(this.bodyPart, this.timeDeltaInMinutes * 31, 31) + this.ensureReEmit;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SurveySameSiteAgain(timeDeltaInMinutes=");
        sb.append(this.timeDeltaInMinutes);
        sb.append(", bodyPart=");
        sb.append(this.bodyPart);
        sb.append(", ensureReEmit=");
        sb.append(this.ensureReEmit);
        sb.append(')');
        return sb.toString();
    }
}
