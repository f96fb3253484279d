/*
 * Holds one questionnaire record: a treatment type and id, a location, the last itch and pain
 * levels, two timestamps, an insect, optional itch and pain values, a reason text, and display and
 * timing values. It extends FlagBase. One constructor serves decoding with a seen bitmask: nine
 * fields are required and eight fall back to null or 0. The other serves code with a defaultsMask,
 * and there the two durations always start at 0. displayTime and the two change timestamps stay
 * mutable, and equals, hashCode and toString cover the sixteen fields declared here but not the
 * FlagBase flag.
 */
package app.model;

import helpers.Callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QnWhyRetreatBodySite extends FlagBase {
    public static final SerializerHolder8 Companion = new SerializerHolder8();
    public final String treatmentType;
    public final short requestedTreatmentId;
    public final String currentLocation;
    public final short lastItch;
    public final short lastPain;
    public final long treatmentTimestamp;
    public final long requestTimestamp;
    public final String insect;
    /**
     * itchValue and painValue are nullable Short values. They are null when absent from the input
     * or when defaulted by mask bit 256 or 512.
     */
    public final Short itchValue;
    public final Short painValue;
    public final String reasonForReTreatment;
    /**
     * displayTime and the two change timestamps are not final, yet equals and hashCode use them.
     * Changing one after construction changes the instance's hash.
     */
    public long displayTime;
    /**
     * Both durations are final. They stay 0 when built through the defaultsMask constructor, so
     * only the seen-bitmask constructor can give them other values.
     */
    public final long durationAfterItch;
    public final long durationAfterPain;
    public long lastItchChangeTimestamp;
    public long lastPainChangeTimestamp;

    // Deserialization constructor: seen has one bit per field that was present; missing optional fields get defaults.
    public QnWhyRetreatBodySite(int seen, boolean bottomBarVisible, String treatmentType, short requestedTreatmentId, String currentLocation, short lastItch, short lastPain, long treatmentTimestamp, long requestTimestamp, String insect, Short itchValue, Short painValue, String reasonForReTreatment, long displayTime, long durationAfterItch, long durationAfterPain, long lastItchChangeTimestamp, long lastPainChangeTimestamp) {
        // bottomBarVisible goes to FlagBase before the presence check below runs.
        super(bottomBarVisible);
        // Bits 0 to 8 stand for bottomBarVisible and the eight fields from treatmentType to
        // insect, all of them required. 511 is those nine bits together.
        if (511 != (seen & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, QnWhyRetreatBodySiteSerializer.descriptor);
            throw null;
        }
        this.treatmentType = treatmentType;
        this.requestedTreatmentId = requestedTreatmentId;
        this.currentLocation = currentLocation;
        this.lastItch = lastItch;
        this.lastPain = lastPain;
        this.treatmentTimestamp = treatmentTimestamp;
        this.requestTimestamp = requestTimestamp;
        this.insect = insect;
        // From here on, each optional field checks its own bit, from 512 for itchValue up to 65536
        // for lastPainChangeTimestamp, and falls back to null or 0 when that bit is clear. For
        // example, seen 4607 (511 | 4096) keeps displayTime and nulls or zeroes the other seven.
        if ((seen & 512) == 0) {
            this.itchValue = null;
        } else {
            this.itchValue = itchValue;
        }
        if ((seen & 1024) == 0) {
            this.painValue = null;
        } else {
            this.painValue = painValue;
        }
        if ((seen & 2048) == 0) {
            this.reasonForReTreatment = null;
        } else {
            this.reasonForReTreatment = reasonForReTreatment;
        }
        if ((seen & 4096) == 0) {
            this.displayTime = 0;
        } else {
            this.displayTime = displayTime;
        }
        if ((seen & 8192) == 0) {
            this.durationAfterItch = 0;
        } else {
            this.durationAfterItch = durationAfterItch;
        }
        if ((seen & 16384) == 0) {
            this.durationAfterPain = 0;
        } else {
            this.durationAfterPain = durationAfterPain;
        }
        if ((32768 & seen) == 0) {
            this.lastItchChangeTimestamp = 0;
        } else {
            this.lastItchChangeTimestamp = lastItchChangeTimestamp;
        }
        if ((seen & 65536) == 0) {
            this.lastPainChangeTimestamp = 0;
        } else {
            this.lastPainChangeTimestamp = lastPainChangeTimestamp;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnWhyRetreatBodySite)) {
            return false;
        }
        QnWhyRetreatBodySite qnWhyRetreatBodySite = (QnWhyRetreatBodySite) obj;
        // The FlagBase flag is not compared, so two records that differ only in bottomBarVisible
        // are equal. Boxed Short and String fields use Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(this.treatmentType, qnWhyRetreatBodySite.treatmentType)) {
            return false;
        }
        if (this.requestedTreatmentId != qnWhyRetreatBodySite.requestedTreatmentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentLocation, qnWhyRetreatBodySite.currentLocation)) {
            return false;
        }
        if (this.lastItch != qnWhyRetreatBodySite.lastItch) {
            return false;
        }
        if (this.lastPain != qnWhyRetreatBodySite.lastPain) {
            return false;
        }
        if (this.treatmentTimestamp != qnWhyRetreatBodySite.treatmentTimestamp) {
            return false;
        }
        if (this.requestTimestamp != qnWhyRetreatBodySite.requestTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insect, qnWhyRetreatBodySite.insect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itchValue, qnWhyRetreatBodySite.itchValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.painValue, qnWhyRetreatBodySite.painValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasonForReTreatment, qnWhyRetreatBodySite.reasonForReTreatment)) {
            return false;
        }
        if (this.displayTime != qnWhyRetreatBodySite.displayTime) {
            return false;
        }
        if (this.durationAfterItch != qnWhyRetreatBodySite.durationAfterItch) {
            return false;
        }
        if (this.durationAfterPain != qnWhyRetreatBodySite.durationAfterPain) {
            return false;
        }
        if (this.lastItchChangeTimestamp != qnWhyRetreatBodySite.lastItchChangeTimestamp) {
            return false;
        }
        return this.lastPainChangeTimestamp == qnWhyRetreatBodySite.lastPainChangeTimestamp;
    }

    @Override
    public final int hashCode() {
        // Folds all sixteen fields in declaration order with multiplier 31. Short values widen to
        // int and are added as they are.
        int result = (this.treatmentType.hashCode() * 31 + this.requestedTreatmentId) * 31;
        result = ((Callbacks.hashCombine(this.currentLocation, result, 31) + this.lastItch) * 31 + this.lastPain) * 31;
        long treatmentTimestamp = this.treatmentTimestamp;
        long requestTimestamp = this.requestTimestamp;
        // Each long is folded as (int)(v ^ v >>> 32), the same as Long.hashCode. For example, v =
        // 4294967296 (1 shifted left by 32) contributes 1.
        result = Callbacks.hashCombine(this.insect, ((result + (int) (treatmentTimestamp ^ treatmentTimestamp >>> 32)) * 31
                + (int) (requestTimestamp ^ requestTimestamp >>> 32)) * 31, 31);
        Short itchValue = this.itchValue;
        // The three nullable fields contribute 0 when null.
        result = (result + (itchValue == null ? 0 : itchValue.hashCode())) * 31;
        Short painValue = this.painValue;
        result = (result + (painValue == null ? 0 : painValue.hashCode())) * 31;
        String reasonForReTreatment = this.reasonForReTreatment;
        result = (result + (reasonForReTreatment != null ? reasonForReTreatment.hashCode() : 0)) * 31;
        long displayTime = this.displayTime;
        long durationAfterItch = this.durationAfterItch;
        long durationAfterPain = this.durationAfterPain;
        long lastItchChangeTimestamp = this.lastItchChangeTimestamp;
        long lastPainChangeTimestamp = this.lastPainChangeTimestamp;
        return ((((result + (int) (displayTime ^ displayTime >>> 32)) * 31 + (int) (durationAfterItch ^ durationAfterItch >>> 32)) * 31
                + (int) (durationAfterPain ^ durationAfterPain >>> 32)) * 31
                + (int) (lastItchChangeTimestamp ^ lastItchChangeTimestamp >>> 32)) * 31
                + (int) (lastPainChangeTimestamp ^ lastPainChangeTimestamp >>> 32);
    }

    @Override
    public final String toString() {
        // Lists all sixteen fields in declaration order, and null optionals print as null.
        // bottomBarVisible is not included.
        StringBuilder sb = new StringBuilder("QnWhyRetreatBodySite(treatmentType=");
        sb.append(this.treatmentType);
        sb.append(", requestedTreatmentId=");
        sb.append(this.requestedTreatmentId);
        sb.append(", currentLocation=");
        sb.append(this.currentLocation);
        sb.append(", lastItch=");
        sb.append(this.lastItch);
        sb.append(", lastPain=");
        sb.append(this.lastPain);
        sb.append(", treatmentTimestamp=");
        sb.append(this.treatmentTimestamp);
        sb.append(", requestTimestamp=");
        sb.append(this.requestTimestamp);
        sb.append(", insect=");
        sb.append(this.insect);
        sb.append(", itchValue=");
        sb.append(this.itchValue);
        sb.append(", painValue=");
        sb.append(this.painValue);
        sb.append(", reasonForReTreatment=");
        sb.append(this.reasonForReTreatment);
        sb.append(", displayTime=");
        sb.append(this.displayTime);
        sb.append(", durationAfterItch=");
        sb.append(this.durationAfterItch);
        sb.append(", durationAfterPain=");
        sb.append(this.durationAfterPain);
        sb.append(", lastItchChangeTimestamp=");
        sb.append(this.lastItchChangeTimestamp);
        sb.append(", lastPainChangeTimestamp=");
        sb.append(this.lastPainChangeTimestamp);
        sb.append(")");
        return sb.toString();
    }

    // defaultsMask marks the optional arguments that take their default value.
    public QnWhyRetreatBodySite(String treatmentType, short requestedTreatmentId, String currentLocation, short lastItch, short lastPain, long treatmentTimestamp, long requestTimestamp, String insect, Short itchValue, Short painValue, String reasonForReTreatment, long displayTime, long lastItchChangeTimestamp, long lastPainChangeTimestamp, int defaultsMask) {
        // FlagBase is built from the fixed arguments false and 0, so no caller argument reaches
        // it.
        super(false, 0);
        // treatmentType, currentLocation and insect are the only arguments checked for null. Each
        // failure throws before any field is set.
        Intrinsics.checkNotNullParameter(treatmentType, "treatmentType");
        Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
        Intrinsics.checkNotNullParameter(insect, "insect");
        this.treatmentType = treatmentType;
        this.requestedTreatmentId = requestedTreatmentId;
        this.currentLocation = currentLocation;
        this.lastItch = lastItch;
        this.lastPain = lastPain;
        this.treatmentTimestamp = treatmentTimestamp;
        this.requestTimestamp = requestTimestamp;
        this.insect = insect;
        // Each mask bit matches its value's place in the field order. Bits 12 and 13 belong to the
        // two durations, which this constructor does not take, so 256 is itchValue, 2048 is
        // displayTime and 16384 is lastItchChangeTimestamp. A set bit discards the value passed
        // in. For example, mask 768 nulls both itchValue and painValue whatever the caller gave.
        this.itchValue = (defaultsMask & 256) != 0 ? null : itchValue;
        this.painValue = (defaultsMask & 512) != 0 ? null : painValue;
        this.reasonForReTreatment = (defaultsMask & 1024) != 0 ? null : reasonForReTreatment;
        this.displayTime = (defaultsMask & 2048) != 0 ? 0 : displayTime;
        this.durationAfterItch = 0;
        this.durationAfterPain = 0;
        this.lastItchChangeTimestamp = (defaultsMask & 16384) != 0 ? 0 : lastItchChangeTimestamp;
        this.lastPainChangeTimestamp = (defaultsMask & 32768) != 0 ? 0 : lastPainChangeTimestamp;
    }
}
