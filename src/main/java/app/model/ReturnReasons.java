/*
 * Defines return and help reasons as pairs of a key string and display text, resolved once when
 * the class initializes. Three reasons (hardware_defect, out_of_warranty and already_returned)
 * carry empty text. reasonList gathers six of the fifteen pairs in a fixed order, and the rest are
 * reached only through their own fields.
 */
package app.model;
import kotlin.collections.CollectionsKt;
import text.StringResolver;

import java.util.List;
import kotlin.Pair;
import survey.event.AppResources;
import text.TextWrapper;

public abstract class ReturnReasons {
    public static final Pair sendMessage;
    public static final Pair hardwareDefect;
    public static final Pair counterpartDefect2021;
    public static final Pair counterpartDefect2022;
    public static final Pair counterpartDefectDifferent;
    public static final Pair counterpartGeneral;
    public static final Pair mechanicalDefect;
    public static final Pair lostDevice;
    public static final Pair differentDefect;
    public static final Pair notBlinkingAtAll;
    public static final Pair blinkingRed;
    public static final Pair blinkingDifferent;
    public static final Pair notConnecting;
    public static final Pair outOfWarranty;
    public static final Pair alreadyReturned;
    /**
     * A raw List whose entries are only the Pair objects defined here.
     */
    public static final List reasonList;
    
    static {
        // Every pair must be created before reasonList below, which reads these fields.
        sendMessage = new Pair("send_message", StringResolver.resolve(AppResources.stringHelpNoErrorIdentifiedButtonFeedback));
        hardwareDefect = new Pair("hardware_defect", new TextWrapper(""));
        counterpartDefect2021 = new Pair("counterpart_defect_2021", StringResolver.resolve(AppResources.stringHelpBrokenCounterpartButtonVariant1));
        counterpartDefect2022 = new Pair("counterpart_defect_2022", StringResolver.resolve(AppResources.stringHelpBrokenCounterpartButtonVariant2));
        counterpartDefectDifferent = new Pair("counterpart_defect_different", StringResolver.resolve(AppResources.stringHelpBrokenCounterpartButtonDifferent));
        counterpartGeneral = new Pair("counterpart_general", StringResolver.resolve(AppResources.stringHelpNoErrorIdentifiedButtonBrokenCounterpart));
        mechanicalDefect = new Pair("mechanical_defect", StringResolver.resolve(AppResources.stringHelpNoErrorIdentifiedButtonMechanicalDefect));
        lostDevice = new Pair("lost_device", StringResolver.resolve(AppResources.stringHelpNoErrorIdentifiedButtonLostDevice));
        differentDefect = new Pair("different_defect", StringResolver.resolve(AppResources.stringHelpNoErrorIdentifiedButtonDifferent));
        notBlinkingAtAll = new Pair("not_blinking_at_all", StringResolver.resolve(AppResources.stringHelpBlinkColorNotBlinking));
        blinkingRed = new Pair("blinking_red", StringResolver.resolve(AppResources.stringHelpBlinkColorRed));
        blinkingDifferent = new Pair("blinking_different", StringResolver.resolve(AppResources.stringHelpBlinkColorDifferent));
        notConnecting = new Pair("not_connecting", StringResolver.resolve(AppResources.stringHelpNoErrorIdentifiedButtonConnectionProblem));
        outOfWarranty = new Pair("out_of_warranty", new TextWrapper(""));
        alreadyReturned = new Pair("already_returned", new TextWrapper(""));
        // Callers receive this order: send_message, not_connecting, counterpart_general,
        // lost_device, mechanical_defect, different_defect.
        reasonList = CollectionsKt.listOf(new Pair[]{sendMessage, notConnecting, counterpartGeneral, lostDevice, mechanicalDefect, differentDefect});
    }
}
