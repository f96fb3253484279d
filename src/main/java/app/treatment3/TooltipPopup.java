package app.treatment3;

import app.db.mapping2.Adapter;
import app.db.adapters.DefaultColumnAdapter;

/**
 * Holds the column adapters of a table (the adapters given, and the default adapter in the slots
 * the caller does not fill); mode picks which field each getter reads.
 */
@SuppressWarnings("ALL")
public final class TooltipPopup {
  public final Object context;
  public final Object contentView;
  public final Object messageView;
  public final Object layoutParams;
  public final Object tmpRect;
  public final Object anchorLocation;
  public final Object screenLocation;
  public final int mode;

  /**
   * Only valid on an adapter-built instance; on a Context-built instance the cast fails, since
   * context holds a Context.
   */
  public final Adapter getFirst() {
    switch (mode) {
      case 0: return (Adapter) this.context;
      case 1: return (Adapter) this.context;
      case 2: return (Adapter) this.context;
      default: return (Adapter) this.context;
    }
  }

  /**
   * Mode 0 reads the fourth constructor argument; every other mode reads anchorLocation, which
   * that constructor always fills with DefaultColumnAdapter.instance.
   */
  public final Adapter getSecond() {
    switch (mode) {
      case 0: return (Adapter) this.layoutParams;
      case 1: return (Adapter) this.anchorLocation;
      case 2: return (Adapter) this.anchorLocation;
      default: return (Adapter) this.anchorLocation;
    }
  }

  public final Adapter getThird() {
    switch (mode) {
      case 0: return (Adapter) this.screenLocation;
      case 1: return (Adapter) this.screenLocation;
      case 2: return (Adapter) this.screenLocation;
      default: return (Adapter) this.screenLocation;
    }
  }

  /**
   * Mode 0 reads the third argument, modes 1 and 2 the fifth, and any other mode the fourth.
   */
  public final Adapter getFourth() {
    switch (mode) {
      case 0: return (Adapter) this.messageView;
      case 1: return (Adapter) this.tmpRect;
      case 2: return (Adapter) this.tmpRect;
      default: return (Adapter) this.layoutParams;
    }
  }

  public TooltipPopup(Adapter first, Adapter second, Adapter third, Adapter fourth, Adapter fifth, int mode) {
    // anchorLocation and screenLocation always receive this shared default, so getThird never
    // returns a passed adapter.
    Adapter defaultAdapter = DefaultColumnAdapter.instance;
    this.mode = mode;
    if (mode != 1) {
      if (mode != 2) {
        if (mode != 3) {
          this.context = first;
          this.contentView = second;
          this.messageView = third;
          this.layoutParams = fourth;
          this.tmpRect = fifth;
          this.anchorLocation = defaultAdapter;
          this.screenLocation = defaultAdapter;
          return;
        }
        this.context = first;
        this.contentView = second;
        this.messageView = third;
        this.layoutParams = fourth;
        this.tmpRect = fifth;
        this.anchorLocation = defaultAdapter;
        this.screenLocation = defaultAdapter;
        return;
      }
      this.context = first;
      this.contentView = second;
      this.messageView = third;
      this.layoutParams = fourth;
      this.tmpRect = fifth;
      this.anchorLocation = defaultAdapter;
      this.screenLocation = defaultAdapter;
      return;
    }
    this.context = first;
    this.contentView = second;
    this.messageView = third;
    this.layoutParams = fourth;
    this.tmpRect = fifth;
    this.anchorLocation = defaultAdapter;
    this.screenLocation = defaultAdapter;
  }

    /** The send_status adapter and the id adapter (Int or Short ids by table), as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) getThird();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter valueAdapter() {
        return getFirst();
    }

    public final app.cash.sqldelight.ColumnAdapter getValueAdapter() {
        return valueAdapter();
    }

    /* Typed adapters under the column names the statement lambdas read them by: the id in the first
     * slot, send_status in the third, the other Short columns through the default Short adapter and
     * the Int columns (GeoLocation's latitude and longitude) through the Int adapter. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getIdAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) getFirst();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getSendStatusAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) getThird();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getInteractionTypeAdapter() {
        return DefaultColumnAdapter.instance;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getUserInfoIdAdapter() {
        return DefaultColumnAdapter.instance;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getTreatmentCountAdapter() {
        return DefaultColumnAdapter.instance;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getTryToSendCountAdapter() {
        return DefaultColumnAdapter.instance;
    }

    public final app.cash.sqldelight.ColumnAdapter<Integer, Long> getLatitudeAdapter() {
        return app.db.adapters.IntColumnAdapter.INSTANCE;
    }

    public final app.cash.sqldelight.ColumnAdapter<Integer, Long> getLongitudeAdapter() {
        return app.db.adapters.IntColumnAdapter.INSTANCE;
    }

    public final app.cash.sqldelight.ColumnAdapter<Long, Long> getTimestampAdapter() {
        return app.db.adapters.LongColumnAdapter.INSTANCE;
    }

}
