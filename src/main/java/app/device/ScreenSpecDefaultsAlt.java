/*
 * Holds a single m0.o_2, built at class initialization from BadgeButtonContent.INSTANCE.
 */
package app.device;

public abstract class ScreenSpecDefaultsAlt {
    public static final m0.o_2 defaultSpec;

    static {
        BadgeButtonContent content = BadgeButtonContent.INSTANCE;
        m0.o_2 style = new m0.o_2(content, false, 973161048);
        defaultSpec = style;
    }

}
