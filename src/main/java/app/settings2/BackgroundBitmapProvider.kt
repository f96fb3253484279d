/*
 * Rebuilds the background through Holder only while the isLoading flag is set, then clears that
 * flag. It returns Holder.currentBackground either way.
 */
package app.settings2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import bodymap.Holder

class BackgroundBitmapProvider(
    private val isLoading: MutableState<Boolean>,
    private val isSelectionMode: MutableState<Boolean>,
    private val items: MutableList<String>,
    private val selectedItem: String?,
    private val context: Context,
    private val targetWidth: Pair<*, *>,
    private val targetHeight: Pair<*, *>,
    private val borderColor: Color,
    private val targetColor: Color
) : Function0<Bitmap> {
    override fun invoke(): Bitmap {
        if (isLoading.value) {
            // Insertion-ordered, so Holder.load sees items first and the selected item last. For
            // example, items [a, b] in selection mode with selectedItem c give {a: borderColor, b:
            // borderColor, c: targetColor}.
            val coloredObjects = linkedMapOf<String, Color>()
            if (isSelectionMode.value) {
                for (item in items) {
                    coloredObjects.put(item, borderColor)
                }
            }

            val target = selectedItem
            // A selectedItem already in items is never added here, so outside selection mode it
            // gets no entry at all.
            if (target != null && !items.contains(target)) {
                coloredObjects.put(target, targetColor)
            }

            Holder.load(context, coloredObjects, targetWidth, targetHeight)
            // Cleared after loading so later calls skip the rebuild until isLoading is set again.
            isLoading.value = false
        }
        return Holder.currentBackground
    }
}
