/*
 * Flag object whose shared DEFAULT passes true and 0 to FlagBase.
 */
package app.model;


public final class DefaultBodyPart extends FlagBase {
    public static final DefaultBodyPart DEFAULT = new DefaultBodyPart(true, 0);

    public DefaultBodyPart(boolean enabled, int seen) {
        super(enabled, seen);
    }
}
