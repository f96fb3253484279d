package app.treatment3;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import de.ka.kamedi.heat_it.R;

import app.db.mapping2.Adapter;
import rows.TemperatureRow;

/**
 * Holds either tooltip window state, when built from a Context, or four adapters, when built from
 * adapters; the same Object fields serve both uses.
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
   * that constructor always fills with TemperatureRow.INSTANCE.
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

  /**
   * Sets mode 4, so the getters take their default branches; those casts fail here because the
   * fields hold window objects, not adapters.
   */
  public TooltipPopup(Context context) {
    super();
    this.mode = 4;
    this.layoutParams = new WindowManager.LayoutParams();
    this.tmpRect = new Rect();
    this.anchorLocation = new int[2];
    this.screenLocation = new int[2];
    this.context = context;
    this.contentView = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
    this.messageView = (TextView) ((View) this.contentView).findViewById(R.id.message);
    WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.layoutParams;
    params.setTitle((CharSequence) this.getClass().getSimpleName());
    ((WindowManager.LayoutParams) this.layoutParams).packageName = context.getPackageName();
    ((WindowManager.LayoutParams) this.layoutParams).type = 1002;
    ((WindowManager.LayoutParams) this.layoutParams).width = -2;
    ((WindowManager.LayoutParams) this.layoutParams).height = -2;
    ((WindowManager.LayoutParams) this.layoutParams).format = -3;
    ((WindowManager.LayoutParams) this.layoutParams).windowAnimations = R.style.Animation_AppCompat_Tooltip;
    ((WindowManager.LayoutParams) this.layoutParams).flags = 24;
  }

  // Every mode stores the given adapters in the same slots.
  public TooltipPopup(Adapter first, Adapter second, Adapter third, Adapter fourth, Adapter fifth, int mode) {
    // anchorLocation and screenLocation always receive this shared default, so getThird never
    // returns a passed adapter.
    TemperatureRow defaultAdapter = TemperatureRow.INSTANCE;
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

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) getThird();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) getFirst();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }
}
