/*
 * Immutable value of four ints: low and high settings and low and high pain values. equals,
 * hashCode and toString cover all four.
 */
package app.survey3;

public final class PainCalibrationResult {

    public final int lowSettings;
    public final int highSettings;
    public final int lowPainValue;
    public final int highPainValue;


    @Override
    public boolean equals(Object Object) {
        if (this == Object) {
            return true;
        }
        if (!(Object instanceof PainCalibrationResult)) {
            return false;
        }
        PainCalibrationResult painCalibrationResult = (PainCalibrationResult) Object;
        // Equal only when all four fields match, position by position, so (1, 2, 3, 4) differs
        // from (2, 1, 3, 4).
        return this.lowSettings == painCalibrationResult.lowSettings && this.highSettings == painCalibrationResult.highSettings && this.lowPainValue == painCalibrationResult.lowPainValue && this.highPainValue == painCalibrationResult.highPainValue;
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 chain. For example, (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        // Large values wrap on overflow, which does not affect hashing.
        return (((((this.lowSettings * 31) + this.highSettings) * 31) + this.lowPainValue) * 31) + this.highPainValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PainCalibrationResult(lowSettings=");
        sb.append(this.lowSettings);
        sb.append(", highSettings=");
        sb.append(this.highSettings);
        sb.append(", lowPainValue=");
        sb.append(this.lowPainValue);
        sb.append(", highPainValue=");
        return sb.append(this.highPainValue).append(")").toString();
    }

    public PainCalibrationResult(int lowSettings, int highSettings, int lowPainValue, int highPainValue) {
        this.lowSettings = lowSettings;
        this.highSettings = highSettings;
        this.lowPainValue = lowPainValue;
        this.highPainValue = highPainValue;
    }
}
