/*
 * A treatment phase event with no data, shared through INSTANCE. equals checks only the type and
 * hashCode is a fixed constant, so all instances count as one.
 */
package app.event;


public final class UsageInfo extends TreatmentPhaseEvent {
    public static final UsageInfo INSTANCE = new UsageInfo();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageInfo)) {
            return false;
        }
        UsageInfo usageInfo = (UsageInfo) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1064350466;
    }

    @Override
    public final String toString() {
        return "UsageInfo";
    }
}
