package app.treatment2;

import adapters.IntAdapter;

import adapters.ShortAdapter;

import androidx.lifecycle.o0_2;

import app.db.mapping2.Adapter;

import app.model.BaseEvent;

/**
 * Every field holds an Adapter whatever its name suggests. Only four distinct instances are used,
 * so several fields share one instance.
 */
public final class TreatmentDispatchers {
    public final Adapter ioDispatcher;
    public final Adapter mainDispatcher;
    public final Adapter defaultDispatcher;
    public final Adapter unconfinedDispatcher;
    public final Adapter backgroundDispatcher;
    public final Adapter computeDispatcher;
    public final Adapter networkDispatcher;
    public final Adapter uiDispatcher;
    public final Adapter timerDispatcher;
    public final Adapter retryDispatcher;
    public final Adapter syncDispatcher;
    public final Adapter uploadDispatcher;
    public final Adapter cleanupDispatcher;

    public TreatmentDispatchers() {
        // ShortAdapter fills six fields, rank2 five, rank1 one and IntAdapter one.
        ShortAdapter shortAdapter = ShortAdapter.INSTANCE;
        o0_2 baseEventV2 = BaseEvent.rank2;
        o0_2 rank1 = BaseEvent.rank1;
        IntAdapter intAdapter = IntAdapter.INSTANCE;
        this.ioDispatcher = shortAdapter;
        this.mainDispatcher = baseEventV2;
        this.defaultDispatcher = shortAdapter;
        this.unconfinedDispatcher = baseEventV2;
        this.backgroundDispatcher = baseEventV2;
        this.computeDispatcher = baseEventV2;
        this.networkDispatcher = shortAdapter;
        this.uiDispatcher = rank1;
        this.timerDispatcher = intAdapter;
        this.retryDispatcher = shortAdapter;
        this.syncDispatcher = baseEventV2;
        this.uploadDispatcher = shortAdapter;
        this.cleanupDispatcher = shortAdapter;
    }
}
