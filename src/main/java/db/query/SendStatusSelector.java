/*
 * Holds four given column adapters plus two NullAdapters.NONE slots and hands them out under
 * several accessor names. Kind changes only what getSecondary, getTertiary and getQuaternary
 * return. Every other accessor reads a fixed field, and some names share a field, for example
 * getStreamAdapter and getSendStatusAdapter. The typed accessors cast to ColumnAdapter<Short,
 * Long>. Only the raw ColumnAdapter type is checked at runtime, so a wrong type argument shows up
 * only where the adapter's values are used.
 */
package db.query;

import app.db.adapters.NullAdapters;
import app.cash.sqldelight.ColumnAdapter;
import app.db.mapping2.Adapter;

public final class SendStatusSelector {
  public final int kind;
  public final Adapter primary;
  public final Adapter secondary;
  public final Adapter tertiary;
  public final Adapter quaternary;
  public final Adapter fallback;
  public final Adapter extra;

  /**
   * Every case assigns the same values: primary and extra always become NONE, and the other four
   * fields are taken from the arguments.
   */
  public SendStatusSelector(Adapter secondary, Adapter tertiary, Adapter quaternary, Adapter fallback, int kind) {
    Adapter none = NullAdapters.NONE;
    this.kind = kind;
    switch (kind) {
      case 1:
        primary = none;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.fallback = fallback;
        extra = none;
        break;
      case 2:
        primary = none;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.fallback = fallback;
        extra = none;
        break;
      case 3:
        primary = none;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.fallback = fallback;
        extra = none;
        break;
      default:
        primary = none;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.fallback = fallback;
        extra = none;
        break;
    }
  }

  public final Adapter getPrimary() {
    return primary;
  }

  public final Adapter getSecondary() {
    // For kind 1 this returns tertiary; for any other kind it returns fallback. keyAdapter reads
    // through this method.
    switch (kind) {
      case 1:
        return tertiary;
      default:
        return fallback;
    }
  }

  public final Adapter getTertiary() {
    // For kind 1 this returns quaternary. Otherwise it returns extra, which the constructor always
    // sets to NONE.
    switch (kind) {
      case 1:
        return quaternary;
      default:
        return extra;
    }
  }

  public final Adapter getQuaternary() {
    // Case 0 returns quaternary, kind 1 returns secondary, and any other kind returns tertiary.
    // Java switch matches case labels no matter where default is placed, so listing case 0 after
    // default does not change this.
    switch (kind) {
      case 1:
        return secondary;
      default:
        return tertiary;
      case 0:
        return quaternary;
    }
  }

  /** The adapters, typed, under the names the status binder reads them by. */
  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> keyAdapter() {
    // This resolves to tertiary when kind is 1 and to fallback otherwise.
    return (ColumnAdapter<Short, Long>) getSecondary();
  }

  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> getValueAdapter() {
    // primary is always NONE, so this method, getSerialAdapter and getIdAdapter all return that
    // same adapter.
    return (ColumnAdapter<Short, Long>) primary;
  }

  /** The adapters under the names the SerialNumber row mapper reads them by (column order). */
  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> getSerialAdapter() {
    return (ColumnAdapter<Short, Long>) primary;
  }

  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> getProductionAdapter() {
    return (ColumnAdapter<Short, Long>) secondary;
  }

  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> getTransferAdapter() {
    return (ColumnAdapter<Short, Long>) tertiary;
  }

  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> getVerificationAdapter() {
    return (ColumnAdapter<Short, Long>) quaternary;
  }

  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> getStreamAdapter() {
    return (ColumnAdapter<Short, Long>) fallback;
  }

  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> getNiPortAdapter() {
    // extra is always NONE, so this returns the same adapter as getTryToSendCountAdapter and
    // getProductSubIdAdapter.
    return (ColumnAdapter<Short, Long>) extra;
  }


  /** The UserInfo send_status and try_to_send_count adapters. */
  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> getSendStatusAdapter() {
    // This reads the same fallback field as getStreamAdapter.
    return (ColumnAdapter<Short, Long>) fallback;
  }

  @SuppressWarnings("unchecked")
  public final ColumnAdapter<Short, Long> getTryToSendCountAdapter() {
    return (ColumnAdapter<Short, Long>) extra;
  }

    /* Typed adapters under the column names the statement lambdas read them by. */
  public final ColumnAdapter<Short, Long> getIdAdapter() {
    // The column names map onto fields as follows: id to primary, user_info__id to secondary, and
    // the product sub id to extra.
    return getSerialAdapter();
  }

  public final ColumnAdapter<Short, Long> getUserInfoIdAdapter() {
    return getProductionAdapter();
  }

  public final ColumnAdapter<Short, Long> getProductSubIdAdapter() {
    return getNiPortAdapter();
  }

  public final ColumnAdapter<Integer, Long> getProductIdAdapter() {
    // Both Integer adapters ignore the selector's fields and return the shared
    // IntColumnAdapter.INSTANCE.
    return app.db.adapters.IntColumnAdapter.INSTANCE;
  }

  public final ColumnAdapter<Integer, Long> getTimezoneOffsetAdapter() {
    return app.db.adapters.IntColumnAdapter.INSTANCE;
  }

}
