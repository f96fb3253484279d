/*
 * Records a survey answer holding a selected age, a selected gender and a display time, on top of
 * a flag held by FlagBase. Objects are created either by deserialization, which checks a four-bit
 * presence mask, or directly with the flag set to false. equals and hashCode use only the three
 * fields declared here.
 */
package app.model;



import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Q0AgeGender extends FlagBase {
    public static final SurveyPainCompanion Companion = new SurveyPainCompanion();
    public final String selectedAge;
    public final String selectedGender;
    public long displayTime;

    /**
     * Bits 0 to 3 of seen each mark one element. For example, seen = 7 gives 7 & 15 = 7, which is
     * not 15, so the constructor throws instead of building the object.
     */
    public Q0AgeGender(int seen, boolean baseFlag, String selectedAge, String selectedGender, long displayTime) {
        super(baseFlag);
        // all four serialized fields are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Q0AgeGenderSerializer.descriptor);
            // The helper throws, and this statement ends the branch so the final fields need no
            // assignment on this path.
            throw null;
        } else {
            this.selectedAge = selectedAge;
            this.selectedGender = selectedGender;
            this.displayTime = displayTime;
        }
    }

    /**
     * Direct construction passes false and 0 to FlagBase, and no presence mask is checked.
     */
    public Q0AgeGender(long displayTime, String selectedAge, String selectedGender) {
        super(false, 0);
        this.selectedAge = selectedAge;
        this.selectedGender = selectedGender;
        this.displayTime = displayTime;
    }

    /**
     * Ignores the FlagBase state, so two answers that differ only in that flag are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (! (object instanceof Q0AgeGender)) {
            return false;
        } else {
            Q0AgeGender other = (Q0AgeGender) object;
            if (! Intrinsics.areEqual(selectedAge, other.selectedAge)) {
                return false;
            } else if (! Intrinsics.areEqual(selectedGender, other.selectedGender)) {
                return false;
            } else if (displayTime != other.displayTime) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Null age or gender contributes 0. The long time is folded into an int by XOR-ing its high
     * and low 32 bits.
     */
    @Override
    public int hashCode() {
        String value = selectedAge;
        int genderHash = 0;
        int ageHash;
        if (value == null) {
            ageHash = 0;
        } else {
            ageHash = value.hashCode();
        }

        value = selectedGender;
        if (value != null) {
            genderHash = value.hashCode();
        }

        long time = displayTime;
        return (ageHash * 31 + genderHash) * 31 + (int) (time ^ time >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Q0AgeGender(selectedAge=");
        builder.append(selectedAge);
        builder.append(", selectedGender=");
        builder.append(selectedGender);
        builder.append(", displayTime=");
        builder.append(displayTime);
        builder.append(")");
        return builder.toString();
    }
}
