/*
 * Adapts an Android Drawable to a Compose Painter. The intrinsic size is read once at
 * construction, and it becomes Size.Unspecified when either dimension is negative. As a
 * RememberObserver, the painter attaches its callback, makes the drawable visible and starts any
 * animation when it is remembered, and undoes all three when it is forgotten or abandoned. When
 * the drawable invalidates itself, the callback bumps a never-equal state that onDraw reads, so
 * Compose draws again. Alpha, colour filter and layout direction set on the painter are passed
 * straight to the drawable, and each apply method returns true to signal that the drawable handles
 * the effect itself.
 */
package app.text

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] which draws a [Drawable].
 */
internal class DrawablePainter(drawable: Drawable) : Painter(), RememberObserver {

    val drawable: Drawable = drawable

    /**
     * Only changes to this value matter, never the value itself; neverEqualPolicy makes every
     * increment count as a change.
     */
    private val invalidateTick = mutableStateOf(0, neverEqualPolicy())

    private val intrinsicSizeState: MutableState<Size>

    /**
     * Created lazily, once, and then held by the painter, because a Drawable keeps only a weak
     * reference to its callback.
     */
    private val callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                invalidateTick.value++
            }

            override fun scheduleDrawable(d: Drawable, which: Runnable, `when`: Long) {
                // The time passed to scheduleDrawable is in uptime milliseconds, which is the
                // clock postAtTime expects.
                handler.postAtTime(which, `when`)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                handler.removeCallbacks(what)
            }
        }
    }

    init {
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // For example, 48 by 48 gives Size(48f, 48f), while 48 by -1, meaning no intrinsic height,
        // gives Size.Unspecified.
        val intrinsicSize = when {
            intrinsicWidth >= 0 && intrinsicHeight >= 0 -> {
                Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
            }
            else -> {
                Size.Unspecified
            }
        }

        this.intrinsicSizeState = mutableStateOf(intrinsicSize, neverEqualPolicy())

        // Update the Drawable bounds to match the intrinsic size
        if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
            // These bounds hold only until the first draw, which resets them to the draw size.
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }

    override fun onRemembered() {
        drawable.callback = callback
        // Passing true as the restart argument makes an animated drawable start from its
        // beginning.
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        // Forgetting is handled the same way as abandoning.
        onAbandoned()
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // The 0 to 1 alpha is scaled to 0 to 255 and clamped, so 0.5 gives 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun onAbandoned() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Clearing the callback stops further invalidations and scheduling from reaching this
        // painter.
        drawable.callback = null
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // A null filter clears any filter already on the drawable.
        drawable.colorFilter = colorFilter?.let {
            it.asAndroidColorFilter()
        }
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Drawable.setLayoutDirection exists only from API 23; on older versions the direction is
        // ignored, but the method still returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.layoutDirection = when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        }
        return true
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading [invalidateTick] tells the snapshot system that this is observed
            invalidateTick.value

            // The bounds follow the current draw size, rounded: 100.4 by 50.6 becomes 100 by 51.
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            // save and restore keep any canvas state the drawable changes from leaking into later
            // drawing, even if draw throws.
            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
