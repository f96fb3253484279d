/*
 * Forwards both constructor values to FlagBase and offers a shared DEFAULT instance built with
 * true and 0.
 */
package app.model;


public final class DefaultWithFlag extends FlagBase {
  public static final DefaultWithFlag DEFAULT = new DefaultWithFlag(true, 0);

  public DefaultWithFlag(boolean bottomSheetVisible, int deserializeBottomSheetMovement) {
    super(bottomSheetVisible, deserializeBottomSheetMovement);
  }
}
