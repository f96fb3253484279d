/*
 * Holds two survey flags on top of FlagBase, and bases equality, hashing and text form on those
 * two flags alone. The four-argument constructor takes a presence mask plus the base flag for
 * FlagBase, in the shape used for deserialization against QfBaseSurveyScreenSerializer's
 * descriptor. The two-argument constructor sets the base flag to true itself.
 */
package app.model;






import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QFBase extends FlagBase {
    public static final QFBaseCompanion Companion = new QFBaseCompanion();
    /**
     * Not final, unlike requestFeedback. Because equals and hashCode read it, changing it while
     * the object is a key in a hash-based map or set makes that entry unfindable.
     */
    public boolean alreadyShown;
    public final boolean requestFeedback;

    public QFBase(int seen, boolean baseFlag, boolean alreadyShown, boolean requestFeedback) {
        super(baseFlag);
        // Mask 7 covers bits 0 to 2, so all three fields are required. If any is absent, a
        // missing-field exception is thrown before the fields are set.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, QfBaseSurveyScreenSerializer.descriptor);
            throw null;
        }
        this.alreadyShown = alreadyShown;
        this.requestFeedback = requestFeedback;
    }

    @Override
    public String toString() {
        return "QFBase(alreadyShown=" + this.alreadyShown + ", requestFeedback=" + this.requestFeedback + ')';
    }

    /**
     * Used for direct construction: there is no presence check, and FlagBase is built through its
     * two-argument constructor with true and 0 instead of from a passed base flag.
     */
    public QFBase(boolean alreadyShown, boolean requestFeedback) {
        super(true, 0);
        this.alreadyShown = alreadyShown;
        this.requestFeedback = requestFeedback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QFBase)) {
            return false;
        }
        QFBase qFBase = (QFBase) obj;
        if (this.alreadyShown != qFBase.alreadyShown) {
            return false;
        }
        return this.requestFeedback == qFBase.requestFeedback;
    }

    @Override
    public int hashCode() {
        // Example: alreadyShown true and requestFeedback false give 1231 * 31 + 1237 = 39398. The
        // FlagBase flag plays no part here or in equals.
        return ((this.alreadyShown ? 1231 : 1237) * 31) + (this.requestFeedback ? 1231 : 1237);
    }
}
