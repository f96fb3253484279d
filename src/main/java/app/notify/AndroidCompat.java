/*
 * Groups thin wrappers around framework calls that exist only from API 26. Each method forwards
 * its arguments and checks no API level itself, so callers must do that check first.
 */
package app.notify;

import android.app.NotificationChannel;
import android.os.VibrationEffect;
import android.text.StaticLayout;
import android.view.View;

public abstract class AndroidCompat {
    public static void noOp() {}

    public static NotificationChannel createChannel(String channelId, String name, int importance) {
        /* API 26 */
        return new NotificationChannel(channelId, name, importance);
    }

    /**
     * A repeat index of -1 makes the waveform play once, without looping.
     */
    public static VibrationEffect createWaveform(long[] timings) {
        /* API 26 */
        return VibrationEffect.createWaveform(timings, -1);
    }

    /**
     * The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
     */
    public static void setImportantForAutofill(View v) {
        /* API 26 */
        v.setImportantForAutofill(1);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        /* API 26 */
        builder.setJustificationMode(justificationMode);
    }
}
