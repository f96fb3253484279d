/*
 * Holds the state of one pain-evaluation screen: which arm, how many colored and top-bar elements,
 * the previous and current values, whether treatment is done, display time, whether it belongs to
 * Q0, and the related treatment ids. lastValue, treatmentDone and displayTime can change after
 * construction, while the others are final. Three constructors fill the same fields: a full one, a
 * short one that starts empty, and a deserialization one that substitutes defaults for omitted
 * fields. The FlagBase superclass receives either false or the decoded flag.
 */
package app.model;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class PainEvaluation extends FlagBase {
    public static final SerializerProvider5 Companion = new SerializerProvider5();
    /**
     * Only slot 9, treatmentIds, has an explicit serializer, a list of Int; the other nine slots
     * are null.
     */
    public static final KSerializer[] serializers;
    public final boolean isRightArm;
    public final int numberOfColoredElements;
    public final int numberOfTopBarElements;
    /**
     * Mutable, like treatmentDone and displayTime, and all three feed equals and hashCode, so
     * changing one changes the hash of an instance already held in a hashed collection.
     */
    public Integer lastValue;
    public final Integer currentValue;
    public boolean treatmentDone;
    public long displayTime;
    public final boolean isPartOfQ0;
    public final List treatmentIds;

    static {
        serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE)};
    }

    /**
     * treatments must be non-null; the superclass always gets false and 0 from this path.
     */
    public PainEvaluation(int numberOfColoredElements, int numberOfTopBarElements, long displayTime, Integer lastValue, Integer currentValue, List treatments, boolean isRightArm, boolean treatmentDone, boolean isPartOfQ0) {
        super(false, 0);
        Intrinsics.checkNotNullParameter(treatments, "treatmentIds");
        this.isRightArm = isRightArm;
        this.numberOfColoredElements = numberOfColoredElements;
        this.numberOfTopBarElements = numberOfTopBarElements;
        this.lastValue = lastValue;
        this.currentValue = currentValue;
        this.treatmentDone = treatmentDone;
        this.displayTime = displayTime;
        this.isPartOfQ0 = isPartOfQ0;
        this.treatmentIds = treatments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainEvaluation)) {
            return false;
        }
        PainEvaluation painEvaluation = (PainEvaluation) obj;
        // Compares fields in declaration order and returns false at the first mismatch; nullable
        // values are equal when both are null.
        if (this.isRightArm != painEvaluation.isRightArm || this.numberOfColoredElements != painEvaluation.numberOfColoredElements || this.numberOfTopBarElements != painEvaluation.numberOfTopBarElements) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastValue, painEvaluation.lastValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentValue, painEvaluation.currentValue) || this.treatmentDone != painEvaluation.treatmentDone) {
            return false;
        }
        if (this.displayTime == painEvaluation.displayTime) {
            return this.isPartOfQ0 == painEvaluation.isPartOfQ0 && Intrinsics.areEqual(this.treatmentIds, painEvaluation.treatmentIds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 or 1237 and nulls contribute 0, the same values
        // Boolean.hashCode and a null check give.
        int result = (((this.isRightArm ? 1231 : 1237) * 31 + this.numberOfColoredElements) * 31 + this.numberOfTopBarElements) * 31;
        Integer last = this.lastValue;
        int withLast = (result + (last == null ? 0 : last.hashCode())) * 31;
        Integer current = this.currentValue;
        int withCurrent = ((withLast + (current != null ? current.hashCode() : 0)) * 31 + (this.treatmentDone ? 1231 : 1237)) * 31;
        long time = this.displayTime;
        // displayTime is folded to an int by xoring its high and low 32 bits, as Long.hashCode
        // does; for example, 4294967297 (2^32 + 1) folds to 0.
        int withTime = ((withCurrent + (int) (time ^ (time >>> 32))) * 31 + (this.isPartOfQ0 ? 1231 : 1237)) * 31;
        return this.treatmentIds.hashCode() + withTime;
    }

    @Override
    public final String toString() {
        boolean isRightArm = this.isRightArm;
        int numberOfColoredElements = this.numberOfColoredElements;
        int numberOfTopBarElements = this.numberOfTopBarElements;
        Integer lastValue = this.lastValue;
        Integer currentValue = this.currentValue;
        boolean treatmentDone = this.treatmentDone;
        long displayTime = this.displayTime;
        boolean isPartOfQ0 = this.isPartOfQ0;
        List list = this.treatmentIds;
        StringBuilder sb = new StringBuilder("PainEvaluation(isRightArm=");
        sb.append(isRightArm);
        sb.append(", numberOfColoredElements=");
        sb.append(numberOfColoredElements);
        sb.append(", numberOfTopBarElements=");
        sb.append(numberOfTopBarElements);
        sb.append(", lastValue=");
        sb.append(lastValue);
        sb.append(", currentValue=");
        sb.append(currentValue);
        sb.append(", treatmentDone=");
        sb.append(treatmentDone);
        sb.append(", displayTime=");
        sb.append(displayTime);
        sb.append(", isPartOfQ0=");
        sb.append(isPartOfQ0);
        sb.append(", treatmentIds=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Deserialization constructor: bit 1 << n of seen is set when element n was read, and the
     * lowest bit belongs to baseFlag, which is passed to the superclass.
     */
    public PainEvaluation(int seen, boolean baseFlag, boolean isRightArm, int numberOfColoredElements, int numberOfTopBarElements, Integer lastValue, Integer currentValue, boolean treatmentDone, long displayTime, boolean isPartOfQ0, List list) {
        super(baseFlag);
        // 769 = 1 + 256 + 512, so baseFlag, isPartOfQ0 and treatmentIds are required, and those
        // last two fields are assigned below without defaults.
        if (769 != (seen & 769)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 769, PainEvaluationSerializer.descriptor);
            throw null;
        }
        if ((seen & 2) == 0) {
            // With seen = 769 alone, the result is the right arm, 5 colored and 5 top-bar
            // elements, null values, not done, and zero display time.
            this.isRightArm = true;
        } else {
            this.isRightArm = isRightArm;
        }
        if ((seen & 4) == 0) {
            this.numberOfColoredElements = 5;
        } else {
            this.numberOfColoredElements = numberOfColoredElements;
        }
        if ((seen & 8) == 0) {
            this.numberOfTopBarElements = 5;
        } else {
            this.numberOfTopBarElements = numberOfTopBarElements;
        }
        if ((seen & 16) == 0) {
            this.lastValue = null;
        } else {
            this.lastValue = lastValue;
        }
        if ((seen & 32) == 0) {
            this.currentValue = null;
        } else {
            this.currentValue = currentValue;
        }
        if ((seen & 64) == 0) {
            this.treatmentDone = false;
        } else {
            this.treatmentDone = treatmentDone;
        }
        if ((seen & 128) == 0) {
            this.displayTime = 0L;
        } else {
            this.displayTime = displayTime;
        }
        this.isPartOfQ0 = isPartOfQ0;
        this.treatmentIds = list;
    }

    /**
     * Starts a fresh screen with no last or current value, not done, and zero display time.
     */
    public PainEvaluation(boolean isRightArm, int numberOfColoredElements, int numberOfTopBarElements, boolean isPartOfQ0, ArrayList treatments) {
        this(numberOfColoredElements, numberOfTopBarElements, 0L, null, null, treatments, isRightArm, false, isPartOfQ0);
    }
}
