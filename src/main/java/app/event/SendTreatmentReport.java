/*
 * A device event pairing an optional Treatment with a list of curve values, compared field by
 * field.
 */
package app.event;

import app.treatment.Treatment;
import java.util.ArrayList;
import java.util.List;
import app.database.Checks;

public final class SendTreatmentReport extends DeviceEvent {
    public final List curveValues;
    public final Treatment treatment;

    public SendTreatmentReport(Treatment treatment, ArrayList curveValues) {
        super();
        // Only curveValues is checked. treatment may be null, and hashCode counts a null treatment
        // as 0.
        Checks.checkNotNullParameter("curveValues", curveValues);
        this.treatment = treatment;
        this.curveValues = curveValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendTreatmentReport)) {
            return false;
        }
        SendTreatmentReport sendTreatmentReport = (SendTreatmentReport) obj;
        Treatment treatment = sendTreatmentReport.treatment;
        if (!Checks.areEqual(this.treatment, treatment)) {
            return false;
        }
        if (!Checks.areEqual(this.curveValues, sendTreatmentReport.curveValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the treatment hash plus the list hash. With a null treatment and an
        // empty list the result is 1, the hash of an empty List.
        return this.curveValues.hashCode() + ((this.treatment == null ? 0 : this.treatment.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SendTreatmentReport(treatment=" + this.treatment + ", curveValues=" + this.curveValues + ")";
    }
}
