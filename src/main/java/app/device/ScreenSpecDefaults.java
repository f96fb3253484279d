/*
 * Creates defaultSpec once, at class load, as an m0.o_2 over ScreenContent.INSTANCE.
 */
package app.device;

public abstract class ScreenSpecDefaults {
    public static final m0.o_2 defaultSpec;

    static {
        ScreenContent content = ScreenContent.INSTANCE;
        m0.o_2 style = new m0.o_2(content, false, -1255104235);
        defaultSpec = style;
    }

}
