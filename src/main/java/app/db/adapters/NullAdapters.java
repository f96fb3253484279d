package app.db.adapters;

import app.db.mapping2.Adapter;

/**
 * The adapter a holder puts in the slots its caller does not fill: the plain Short one.
 */
public final class NullAdapters {
    /**
     * Raw Adapter type, so it fits any holder slot. It only converts Short values, so a filled
     * slot must hold a Short column or go unused.
     */
    public static final Adapter NONE = DefaultColumnAdapter.instance;

    private NullAdapters() {
    }
}
