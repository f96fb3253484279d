/*
 * Shared FlagBase instance, constructed with true and 0.
 */
package app.model;


public final class DefaultFlaggedState extends FlagBase {
    public static final DefaultFlaggedState INSTANCE = new DefaultFlaggedState(true, 0);

    public DefaultFlaggedState(boolean z, int i) {
        super(z, i);
    }
}
