/*
 * An action holding a DbEventBase screen; its equality and hash code are taken from that screen.
 */
package app.event;

import app.model.DbEventBase;
import app.database.Checks;

public final class CrmScreen extends Action {
    public final DbEventBase screen;

    /**
     * hashCode dereferences screen, so this argument must be non-null.
     */
    public CrmScreen(DbEventBase dbEventBase) {
        super();
        this.screen = dbEventBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrmScreen)) {
            return false;
        }
        CrmScreen crmScreen = (CrmScreen) obj;
        if (!Checks.areEqual(this.screen, crmScreen.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.screen.hashCode();
    }

    @Override
    public final String toString() {
        return "CrmScreen(screen=" + this.screen + ")";
    }
}
