/*
 * Builds the yes and no answer choices once at class initialization, each a Pair of a stored key
 * and StringResolver text. They are exposed singly and as a two-item list in yes-then-no order.
 */
package app.model;
import survey.event.AppResources;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import text.StringResolver;

import java.util.List;

public abstract class YesNoOptions {
    public static final Pair noOption;
    public static final List options;
    public static final Pair yesOption;

    static {
        Pair yes = new Pair("yes", StringResolver.resolve(AppResources.stringGeneralYes));
        yesOption = yes;
        Pair no = new Pair("no", StringResolver.resolve(AppResources.stringGeneralNo));
        noOption = no;
        options = CollectionsKt.listOf(new Pair[]{yes, no});
    }
}
