/*
 * Treatment event asking for a notification under a tag, after a delay, with a toast message and a
 * time to the next evaluation. Each construction draws a random int into ensureReEmit, and equals
 * and hashCode both include it, so rebuilding a notification with identical content still yields a
 * distinct value, barring a one-in-2^32 collision.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import text.OtgLink;
import text.StringResolver;

public final class ShowNotification extends TreatmentEvent {

    public final String tag;

    public final long delayInSeconds; // in seconds

    public final OtgLink toastMessage;

    public final long timeToNextEvaluation;

    // Random value, so two otherwise equal notifications never compare equal
    public final int ensureReEmit;

    /**
     * @param tag                   Tag of the notification
     * @param delayInSeconds        Delay in seconds
     * @param toastMessage          Resolver for the toast message
     * @param timeToNextEvaluation  Time to the next evaluation
     */
    public ShowNotification(String tag, long delayInSeconds, StringResolver toastMessage, long timeToNextEvaluation) {
        ensureReEmit = Random.Default.nextInt();
        // Kotlin's check throws NullPointerException naming "tag" when tag is null, before the
        // other fields are set; hashCode depends on this, since it calls tag.hashCode() with no
        // null guard.
        Intrinsics.checkNotNullParameter(tag,
                "tag");
        this.tag = tag;
        this.delayInSeconds = delayInSeconds;
        this.toastMessage = toastMessage;
        this.timeToNextEvaluation = timeToNextEvaluation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowNotification)) return false;
        ShowNotification other = (ShowNotification) o;
        String tag = this.tag;
        String otherTag = other.tag;
        if (!Intrinsics.areEqual(tag, otherTag)) return false;
        if (delayInSeconds != other.delayInSeconds) return false;
        if (!Intrinsics.areEqual(toastMessage, other.toastMessage)) return false;
        if (timeToNextEvaluation != other.timeToNextEvaluation) return false;
        if (ensureReEmit != other.ensureReEmit) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = tag.hashCode();
        // Folds the 64-bit delay into an int the way Long.hashCode does: for delayInSeconds 5 the
        // high word is 0, giving 5 ^ 0 = 5, while a value at or above 2^32 mixes its high word
        // into the low one.
        result = result * 31 + ((int) (delayInSeconds ^ (delayInSeconds >>> 32)));
        result = result * 31 + (toastMessage != null ? toastMessage.hashCode() : 0);
        result = result * 31 + ((int) (timeToNextEvaluation ^ (timeToNextEvaluation >>> 32)));
        result = result * 31 + ensureReEmit;
        return result;
    }

    @Override
    public String toString() {
        return "ShowNotification(" +
                "tag=" + tag + ", " +
                "delayInSeconds=" + delayInSeconds + ", " +
                "toastMessage=" + toastMessage + ", " +
                "timeToNextEvaluation=" + timeToNextEvaluation + ", " +
                "ensureReEmit=" + ensureReEmit +
                ")";
    }

}
