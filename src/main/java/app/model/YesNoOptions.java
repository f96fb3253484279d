package app.model;

import java.util.List;

/**
 * The shared yes/no answer pair. Keys are fixed strings; labels come from localized resources.
 */
public abstract class YesNoOptions {
    public static final xa.i_2 noOption;
    public static final List options;
    public static final xa.i_2 yesOption;

    static {
        xa.i_2 yes = new xa.i_2("yes", r4.s_2.L(AppResources.stringGeneralYes));
        yesOption = yes;
        xa.i_2 no = new xa.i_2("no", r4.s_2.L(AppResources.stringGeneralNo));
        noOption = no;
        // Order is yes first, then no.
        options = p7.k_2.w0(new xa.i_2[]{yes, no});
    }
}
