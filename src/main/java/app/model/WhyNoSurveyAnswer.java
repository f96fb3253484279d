/*
 * Holds one survey answer: a list of selected values, free text and a display time, with
 * serialization support through the Companion and childSerializers. The mask constructor is used
 * when decoding and fills any element missing from the mask with null or 0. The other constructor
 * builds an answer directly. equals, hashCode and toString cover only the three fields declared
 * here.
 */
package app.model;




import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WhyNoSurveyAnswer extends FlagBase {
    public static final PainIntroSerializerHolder Companion = new PainIntroSerializerHolder();
    public static final KSerializer[] childSerializers;
    public long displayTime;
    public final String freeText;
    public final List selectedValues;

    static {
        // Only slot 1 holds a serializer, for the string list; the other slots are left null.
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    }

    public WhyNoSurveyAnswer(int seen, boolean enabled, List selectedValues, String freeText, long displayTime) {
        super(enabled);
        // bit 0 of seen is required; bits 1 to 3 mark the optional elements
        if ((seen & 1) != 1) {
            // This helper throws, so the throw null line that follows is never reached. It only
            // ends this branch for the compiler.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, QFWhyNoSurveySerializer.descriptor);
            throw null;
        }
        // For example, seen = 5 (binary 101) passes the check above, sets selectedValues to null,
        // keeps freeText and sets displayTime to 0.
        if ((seen & 2) == 0) {
            this.selectedValues = null;
        } else {
            this.selectedValues = selectedValues;
        }

        if ((seen & 4) == 0) {
            this.freeText = null;
        } else {
            this.freeText = freeText;
        }

        if ((seen & 8) == 0) {
            this.displayTime = 0L;
        } else {
            this.displayTime = displayTime;
        }

    }

    public WhyNoSurveyAnswer(long builtTimeBasis, String displayed, List selectedValues) {
        // The parameters are stored as they are; displayed becomes freeText and builtTimeBasis
        // becomes displayTime.
        super(false, 0);
        this.selectedValues = selectedValues;
        this.freeText = displayed;
        this.displayTime = builtTimeBasis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhyNoSurveyAnswer)) {
            return false;
        }
        WhyNoSurveyAnswer whyNoSurveyAnswer = (WhyNoSurveyAnswer) obj;

        // Intrinsics.areEqual treats two nulls as equal. State held in FlagBase is not compared.
        if (!Intrinsics.areEqual(this.selectedValues, whyNoSurveyAnswer.selectedValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freeText, whyNoSurveyAnswer.freeText)) {
            return false;
        }
        return this.displayTime == whyNoSurveyAnswer.displayTime;
    }

    @Override
    public final int hashCode() {
        List selectedValues = this.selectedValues;
        String freeText = this.freeText;
        // The hash is (hash(selectedValues) * 31 + hash(freeText)) * 31 + the long's hash, with
        // null counting as 0. For example, both fields null and displayTime 5 gives 5.
        return (int) (this.displayTime ^ this.displayTime >>> 32) + ((freeText != null ? freeText.hashCode() : 0) + ((selectedValues == null ? 0 : selectedValues.hashCode()) * 31)) * 31;
    }

    @Override
    public final String toString() {
        List selectedValues = this.selectedValues;
        String freeText = this.freeText;
        long displayTime = this.displayTime;
        StringBuilder sb = new StringBuilder("QFWhyNoSurvey(selectedValues=");
        sb.append(selectedValues);
        sb.append(", freeText=");
        sb.append(freeText);
        sb.append(", displayTime=");
        sb.append(displayTime);
        sb.append(")");
        return sb.toString();
    }
}
