package app.model;


import androidx.lifecycle.o0_2;
import java.util.ArrayList;
import kotlinx.serialization.Serializable;
import v4.Chip2;
import app.di2.AppDatabase;
import kotlin.LazyThreadSafetyMode;
import xa.SettingsCallbacks;

@Serializable
public abstract class BaseEvent {

    public static final BaseEventCompanion Companion = new BaseEventCompanion();
    public static final o0_2 firstAction = new o0_2(3);
    public static final o0_2 secondAction = new o0_2(2);
    public static final o0_2 thirdAction = new o0_2(1);
    public static final o0_2 fourthAction = new o0_2(0);
    /**
     * The serializer is created lazily on first use. PUBLICATION mode may build it more than once
     * under concurrent access, but only one result is ever published.
     */
    public static final SettingsCallbacks cachedSerializer = Chip2.lazy(LazyThreadSafetyMode.PUBLICATION, BaseEventSerializerProvider.INSTANCE);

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
     * The seenMask argument is ignored.
     */
    public BaseEvent(int seenMask) {
    }
}
