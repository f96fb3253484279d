package app.device.memory;

/**
 * Column adapters for InternalMemory rows; the short columns share one
 * adapter and the int columns share the other.
 */
public final class QueryRegistry {
    public final i5.a idAdapter;

    public final i5.a blacklistedAdapter;

    public final i5.a counterBootsAdapter;

    public final i5.a counterFinishedTreatmentsAdapter;

    public final i5.a counterReprogAdapter;

    public final i5.a counterWatchdogAdapter;

    public final i5.a errorHeatingElementAdapter;

    public final i5.a errorOverTemperatureAdapter;

    public final i5.a errorTempSwitchAdapter;

    public final i5.a errorTemperatureSensorAdapter;

    public final i5.a flashWriteCounterAdapter;

    public final i5.a maxTemperatureAdapter;

    public final i5.a serialNumberIdAdapter;

    public final i5.a treatment00CounterAdapter;

    public final i5.a treatment00MaxTAdapter;

    public final i5.a treatment01CounterAdapter;

    public final i5.a treatment01MaxTAdapter;

    public final i5.a treatment02CounterAdapter;

    public final i5.a treatment02MaxTAdapter;

    public final i5.a treatment03CounterAdapter;

    public final i5.a treatment03MaxTAdapter;

    public final i5.a treatment04CounterAdapter;

    public final i5.a treatment04MaxTAdapter;

    public final i5.a treatment05CounterAdapter;

    public final i5.a treatment05MaxTAdapter;

    public final i5.a treatment06CounterAdapter;

    public final i5.a treatment06MaxTAdapter;

    public final i5.a treatment07CounterAdapter;

    public final i5.a treatment07MaxTAdapter;

    public final i5.a treatment08CounterAdapter;

    public final i5.a treatment08MaxTAdapter;

    public final i5.a treatment09CounterAdapter;

    public final i5.a treatment09MaxTAdapter;

    public final i5.a treatment10CounterAdapter;

    public final i5.a treatment10MaxTAdapter;

    public final i5.a treatment11CounterAdapter;

    public final i5.a treatment11MaxTAdapter;

    public final i5.a userInfoIdAdapter;

    public final i5.a sendStatusAdapter;

    public final i5.a tryToSendCountAdapter;

    /**
     * Every adapter is one of two shared instances, so the choice between them per column must
     * match that column's width in the InternalMemory table.
     */
    public QueryRegistry() {
        // Serves every short column: ids, error flags, maximum temperatures, the reprogram counter
        // and the send state fields.
        j5.c_2 shortAdapter = j5.c_2.e;
        // Serves every int column: boot, watchdog, finished treatment and flash write counters and
        // each per treatment counter.
        j5.b_2 intAdapter = j5.b_2.e;
        idAdapter = shortAdapter;
        blacklistedAdapter = shortAdapter;
        counterBootsAdapter = intAdapter;
        counterFinishedTreatmentsAdapter = intAdapter;
        counterReprogAdapter = shortAdapter;
        counterWatchdogAdapter = intAdapter;
        errorHeatingElementAdapter = shortAdapter;
        errorOverTemperatureAdapter = shortAdapter;
        errorTempSwitchAdapter = shortAdapter;
        errorTemperatureSensorAdapter = shortAdapter;
        flashWriteCounterAdapter = intAdapter;
        maxTemperatureAdapter = shortAdapter;
        serialNumberIdAdapter = shortAdapter;
        // Each of the twelve treatment slots pairs an int counter with a short maximum
        // temperature; a new slot needs both lines.
        treatment00CounterAdapter = intAdapter;
        treatment00MaxTAdapter = shortAdapter;
        treatment01CounterAdapter = intAdapter;
        treatment01MaxTAdapter = shortAdapter;
        treatment02CounterAdapter = intAdapter;
        treatment02MaxTAdapter = shortAdapter;
        treatment03CounterAdapter = intAdapter;
        treatment03MaxTAdapter = shortAdapter;
        treatment04CounterAdapter = intAdapter;
        treatment04MaxTAdapter = shortAdapter;
        treatment05CounterAdapter = intAdapter;
        treatment05MaxTAdapter = shortAdapter;
        treatment06CounterAdapter = intAdapter;
        treatment06MaxTAdapter = shortAdapter;
        treatment07CounterAdapter = intAdapter;
        treatment07MaxTAdapter = shortAdapter;
        treatment08CounterAdapter = intAdapter;
        treatment08MaxTAdapter = shortAdapter;
        treatment09CounterAdapter = intAdapter;
        treatment09MaxTAdapter = shortAdapter;
        treatment10CounterAdapter = intAdapter;
        treatment10MaxTAdapter = shortAdapter;
        treatment11CounterAdapter = intAdapter;
        treatment11MaxTAdapter = shortAdapter;
        // userInfoId and serialNumberId are short keys, the same width as the row id.
        userInfoIdAdapter = shortAdapter;
        // sendStatus takes the short adapter, matching the short field in InternalMemoryRow and
        // the short status that updateSendStatus writes.
        sendStatusAdapter = shortAdapter;
        tryToSendCountAdapter = shortAdapter;
    }
}
