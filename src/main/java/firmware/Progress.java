package firmware;

/**
 * How far a firmware update is: stages still pending, stages in all, and the written fraction of
 * the current stage (0 to 1).
 */
public final class Progress {
    public final int pendingStages;
    public final int totalStages;
    public final float stageProgress;

    public Progress(int pendingStages, int totalStages, float stageProgress) {
        this.pendingStages = pendingStages;
        this.totalStages = totalStages;
        this.stageProgress = stageProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Progress)) return false;
        Progress other = (Progress) o;
        // Float.compare is used, not ==, so NaN equals NaN and 0.0 differs from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return pendingStages == other.pendingStages && totalStages == other.totalStages
                && Float.compare(stageProgress, other.stageProgress) == 0;
    }

    @Override
    public int hashCode() {
        // Same 31-based combination as a data class. For example, (1, 3, 0f) gives (1 * 31 + 3) *
        // 31 + 0 = 1054.
        return (pendingStages * 31 + totalStages) * 31 + Float.hashCode(stageProgress);
    }

    @Override
    public String toString() {
        return "Progress(pendingStages=" + pendingStages + ", totalStages=" + totalStages + ", stageProgress=" + stageProgress + ")";
    }
}
