package app.model;

import java.util.List;
import kotlin.Pair;
import resources.TextResources;
import survey.event.AppResources;
import text.TextWrapper;
import app.ui2.ArrayConversions;

/**
 * Return or help reasons as pairs of wire key and button text. Keys are the values that get
 * persisted or sent.
 */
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
    public static final List reasonList;
    
    static {
        sendMessage = new Pair("send_message", TextResources.fromResource(AppResources.stringHelpNoErrorIdentifiedButtonFeedback));
        // hardware_defect, out_of_warranty and already_returned have empty text and are left out
        // of reasonList, so they are never offered as buttons.
        hardwareDefect = new Pair("hardware_defect", new TextWrapper(""));
        counterpartDefect2021 = new Pair("counterpart_defect_2021", TextResources.fromResource(AppResources.stringHelpBrokenCounterpartButtonVariant1));
        counterpartDefect2022 = new Pair("counterpart_defect_2022", TextResources.fromResource(AppResources.stringHelpBrokenCounterpartButtonVariant2));
        counterpartDefectDifferent = new Pair("counterpart_defect_different", TextResources.fromResource(AppResources.stringHelpBrokenCounterpartButtonDifferent));
        counterpartGeneral = new Pair("counterpart_general", TextResources.fromResource(AppResources.stringHelpNoErrorIdentifiedButtonBrokenCounterpart));
        mechanicalDefect = new Pair("mechanical_defect", TextResources.fromResource(AppResources.stringHelpNoErrorIdentifiedButtonMechanicalDefect));
        lostDevice = new Pair("lost_device", TextResources.fromResource(AppResources.stringHelpNoErrorIdentifiedButtonLostDevice));
        differentDefect = new Pair("different_defect", TextResources.fromResource(AppResources.stringHelpNoErrorIdentifiedButtonDifferent));
        notBlinkingAtAll = new Pair("not_blinking_at_all", TextResources.fromResource(AppResources.stringHelpBlinkColorNotBlinking));
        blinkingRed = new Pair("blinking_red", TextResources.fromResource(AppResources.stringHelpBlinkColorRed));
        blinkingDifferent = new Pair("blinking_different", TextResources.fromResource(AppResources.stringHelpBlinkColorDifferent));
        notConnecting = new Pair("not_connecting", TextResources.fromResource(AppResources.stringHelpNoErrorIdentifiedButtonConnectionProblem));
        outOfWarranty = new Pair("out_of_warranty", new TextWrapper(""));
        alreadyReturned = new Pair("already_returned", new TextWrapper(""));
        // Defines which reasons are offered and in what order. The counterpart-variant and
        // blink-color pairs are not included.
        reasonList = ArrayConversions.toList(new Pair[]{sendMessage, notConnecting, counterpartGeneral, lostDevice, mechanicalDefect, differentDefect});
    }
}
