/*
 * Makes the device vibrate with a pattern of durations, finding the vibrator the way the running
 * Android version expects.
 */
package app.notify

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

class VibrationHelper(val context: Context) {

    var mediaPlayer: MediaPlayer? = null

    @Suppress("DEPRECATION")
    fun vibrate(vals: LongArray) {
        val vibrator: Vibrator? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                // as? gives null instead of throwing if the service is not a Vibrator, and then
                // nothing vibrates.
                context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (vibrator != null) AndroidCompat.createWaveform(vals).also { vibrator.vibrate(it) }
        } else {
            if (vibrator != null) {
                // Repeat index -1 plays the pattern once without looping.
                vibrator.vibrate(vals, -1)
            }
        }
    }
}
