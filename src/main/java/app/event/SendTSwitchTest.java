/*
 * Device event pairing a temperature switch test with its curve values, compared and hashed by
 * both fields. equals delegates each comparison to Checks.areEqual, and hashCode combines the two
 * with the usual multiply-by-31 step so equal events hash alike.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

import app.database.Checks;
import app.temperature.TemperatureSwitchTest;

public final class SendTSwitchTest extends DeviceEvent {

    public final TemperatureSwitchTest tSwitchTest;
    /**
     * Declared as List but filled from the ArrayList the constructor takes; hashCode calls its
     * hashCode with no null guard, so a null list would throw there.
     */
    public final List curveValues;

    public SendTSwitchTest(TemperatureSwitchTest tSwitchTest, ArrayList curveValues) {
        Checks.checkParameter("curveValues",
                curveValues);
        this.tSwitchTest = tSwitchTest;
        this.curveValues = curveValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SendTSwitchTest)) return false;
        SendTSwitchTest other = (SendTSwitchTest) o;
        TemperatureSwitchTest tSwitchTest = this.tSwitchTest;
        TemperatureSwitchTest otherTSwitchTest = other.tSwitchTest;
        if (!Checks.areEqual(tSwitchTest, otherTSwitchTest)) return false;
        List curveValues = this.curveValues;
        List otherCurveValues = other.curveValues;
        if (!Checks.areEqual(curveValues, otherCurveValues)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // tSwitchTest is compared null-safely in equals, and a null row hashes to zero here.
        int result = tSwitchTest != null ? tSwitchTest.hashCode() : 0;
        // Example: a null tSwitchTest contributes 0, so with an empty list, whose List hash is 1,
        // the result is 0 * 31 + 1 = 1.
        result = result * 31 + curveValues.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SendTSwitchTest(" +
                "tSwitchTest=" + tSwitchTest + ", " +
                "curveValues=" + curveValues +
                ")";
    }

}
