/*
 * Abstract serializable event that reports an id and a type string, and updates database send
 * status for a list of ids through sendCommand and sendPayload.
 */
package app.model;


import java.util.ArrayList;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import app.di2.AppDatabase;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@Serializable
public abstract class BaseEvent {

    public static final BaseEventCompanion Companion = new BaseEventCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DatabaseClassSerializer.INSTANCE);

    public BaseEvent() {
    }

    public abstract int getId();

    public abstract String getEventType();

    public abstract void sendCommand(
            AppDatabase db,
            ArrayList ids
    );

    public abstract void sendPayload(
            AppDatabase db,
            ArrayList ids
    );

    /**
     * The argument is ignored; the subclasses shown call this with 0 when they build an event from
     * a database row.
     */
    public BaseEvent(int seenMask) {
    }
}
