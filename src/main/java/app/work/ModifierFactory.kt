/*
 * Answers a set of interfaces mostly with fixed defaults: a cache that stores nothing, a network
 * that always reports online, keyframes that report empty, and the JVM default locale. View models
 * are built by reflection through the no-argument constructor. Database helpers are built from the
 * configuration fields. The companion holds static helpers that need no shared state: index
 * checks, type-projection choice, running code under a read-observing snapshot, registering global
 * write observers, timestamp text, tint filters and vertical gradients.
 */
package app.work

import android.graphics.Bitmap
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.lifecycle.v0_2
import androidx.lifecycle.x0_2
import androidx.recyclerview.widget.RecyclerView

import af.Listener
import b4.CreationExtras
import b4.ExtrasOwner
import cc.TypeParameter
import e6.CacheKey
import e6.CacheValue
import e6.StrongMemoryCache
import f6.NetworkObserver
import fe.Timestamp
import hd.DescriptorUtils
import sqlite.DatabaseConfiguration
import sqlite.SqliteOpenHelper
import sqlite.SqliteOpenHelperFactory
import n4.FrameworkSqliteOpenHelper
import o0.MutableSnapshot
import o0.ObserverHandle
import o0.Snapshot
import o0.SnapshotActions
import o0.Snapshots
import o0.TransparentSnapshot
import app.animation.keyframe.KeyframesWrapper
import pc.JavaTypeAttributes
import pc.JavaTypeFlexibility
import rd.KotlinType
import rd.TypeAttributes
import rd.TypeProjectionImpl
import rd.TypeUtils
import rd.UpperBoundEraser
import rd.Variance
import w0.BlendModeColorFilter
import w0.ColorFilterCompat
import w0.LinearGradient
import z1.AndroidLocale
import z1.LocaleDelegate
import z1.UiLocale
import z1.UiLocaleList
import z6.Keyframe

import java.util.Locale

import kotlin.reflect.KClass

import org.slf4j.spi.MDCAdapter

open class ModifierFactory() : Listener, ExtrasOwner, x0_2, StrongMemoryCache, NetworkObserver, MDCAdapter, SqliteOpenHelperFactory, KeyframesWrapper, LocaleDelegate {

    /**
     * The view is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(view: RecyclerView) : this()

    /**
     * Needs a no-argument constructor. The three reflective failures caught below are rethrown
     * wrapped in RuntimeException, and any other exception, including a failed cast to v0_2,
     * passes through as it is.
     */
    open fun create(modelClass: Class<*>): v0_2 {
        return try {
            modelClass.getDeclaredConstructor().newInstance() as v0_2
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
    companion object {
        /**
         * Starts null, and nothing in this class assigns it.
         */
        @JvmField
        var instance: ModifierFactory? = null

        @JvmStatic
        fun checkBounds(start: Int, end: Int, size: Int) {
            // The range is checked before the order, so start -1, end -3 reports IndexOutOfBounds
            // rather than start > end. With size 4, start 2 and end 5 throws IndexOutOfBounds, and
            // start 3 with end 1 throws IllegalArgumentException.
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException("startIndex: $start, endIndex: $end, size: $size")
            }
            if (start > end) {
                throw IllegalArgumentException("startIndex: $start > endIndex: $end")
            }
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            // Uses the same checks as checkBounds, in the same order, with from/to wording in the
            // messages. For example, fromIndex 0 and toIndex 4 passes when size is 4.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun computeProjection(
            parameter: TypeParameter,
            typeAttr: TypeAttributes,
            typeParameterUpperBoundEraser: UpperBoundEraser,
            erasedUpperBound: KotlinType
        ): TypeProjectionImpl {
            // Attributes that are not Java attributes always get an out projection of the erased
            // bound.
            if (typeAttr !is JavaTypeAttributes) {
                return TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
            }
            var attributes: JavaTypeAttributes = typeAttr
            // Non-raw attributes are forced to INFLEXIBLE, so only raw attributes keep their own
            // flexibility for the ordinal switch below.
            if (!attributes.isRaw) {
                attributes = attributes.withFlexibility(JavaTypeFlexibility.INFLEXIBLE)
            }
            return when (attributes.flexibility.ordinal) {
                // If the parameter forbids the out position, the result is an invariant nullable
                // Any. Otherwise a bound whose constructor has parameters becomes an out
                // projection, and any other bound becomes a star projection.
                0, 1 -> if (!parameter.variance().allowsOutPosition) {
                    TypeProjectionImpl(DescriptorUtils.builtIns(parameter).nullableAnyType(), Variance.INVARIANT)
                } else if (erasedUpperBound.typeConstructor().parameters.isNotEmpty()) {
                    TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
                } else {
                    TypeUtils.starProjection(parameter, attributes)
                }
                2 -> TypeProjectionImpl(erasedUpperBound, Variance.INVARIANT)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun observe(block: () -> Any?, readObserver: ((Any) -> Unit)?): Any? {
            // With no observer there is nothing to record, so the block runs in whatever snapshot
            // is current.
            if (readObserver == null) {
                return block()
            }
            val current = Snapshots.current.get() as Snapshot?
            val snapshot: Snapshot
            // A current snapshot that is not mutable gets a nested child carrying the observer. A
            // mutable snapshot, or no snapshot at all, is wrapped in a transparent snapshot
            // instead.
            if (current != null && current !is MutableSnapshot) {
                if (readObserver == null) {
                    return block()
                }
                snapshot = current.takeNestedSnapshot(readObserver)
            } else {
                snapshot = TransparentSnapshot(current as? MutableSnapshot, readObserver, null, true, false)
            }
            // The previous snapshot is restored before this one is disposed, and both steps run
            // even if the block throws.
            try {
                val previous = snapshot.makeCurrent()
                try {
                    return block()
                } finally {
                    Snapshot.restoreCurrent(previous)
                }
            } finally {
                snapshot.dispose()
            }
        }

        @JvmStatic
        fun registerGlobalWriteObserver(observer: androidx.compose.foundation.layout.c_2): ObserverHandle {
            // The global snapshot advances before the observer is added, so writes made before
            // registration are not reported to it.
            Snapshots.advanceGlobalSnapshot(SnapshotActions.onAdvance)
            synchronized(Snapshots.lock) {
                // The list is replaced under the lock rather than mutated elsewhere, so concurrent
                // registrations do not lose entries.
                Snapshots.globalWriteObservers = Snapshots.globalWriteObservers + observer
            }
            return ObserverHandle(observer, 0)
        }

        // Two digits each for year, month, day, hour, minute and second.
        @JvmStatic
        fun formatTimestamp(timestamp: Timestamp?): String {
            val text: String
            // A null timestamp gives the fixed twelve-character text.
            if (timestamp == null) {
                text = "000101000000"
            } else {
                val dateTime = timestamp.dateTime
                // The year is taken minus 2000, so 2000 gives "00". A year before 2000 gives a
                // negative number and one from 2100 gives three digits, so the text is twelve
                // characters only for years 2000 through 2099.
                text = (dateTime.year - 2000).toString().padStart(2, '0') + dateTime.monthValue.toString().padStart(2, '0') +
                    dateTime.dayOfMonth.toString().padStart(2, '0') + dateTime.hour.toString().padStart(2, '0') +
                    dateTime.minute.toString().padStart(2, '0') + dateTime.second.toString().padStart(2, '0')
            }
            return text
        }

        @JvmStatic
        fun tint(color: Long): BlendModeColorFilter {
            // From API 29 the platform filter comes from ColorFilterCompat.Api29. Below that, a
            // PorterDuffColorFilter is built from the converted color and mode. Both paths use
            // mode 5, and the wrapper keeps the color, the mode and the built filter.
            return BlendModeColorFilter(
                color, 5,
                if (Build.VERSION.SDK_INT >= 29) ColorFilterCompat.Api29.create(color, 5)
                else PorterDuffColorFilter(androidx.compose.ui.graphics.a.t(color), androidx.compose.ui.graphics.a.v(5))
            )
        }

        // Bit 2 of the mask selects the default start, bit 4 the default end.
        @JvmStatic
        fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int): LinearGradient {
            // For example, mask 6 sets both bits, so the gradient runs from 0 to positive infinity
            // whatever startY and endY are.
            val end = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endY
            val startOffset = kotlin.jvm.internal.k_2.c(0.0f, if ((mask and 2) != 0) 0.0f else startY)
            val endOffset = kotlin.jvm.internal.k_2.c(0.0f, end)
            return LinearGradient(colors, startOffset, endOffset, 0)
        }
    }

    /**
     * Together with get, set and trimMemory, this makes the cache hold nothing, so every lookup
     * misses.
     */
    override fun clearMemory() {}

    override fun createOpenHelper(configuration: DatabaseConfiguration): SqliteOpenHelper {
        // Every configuration field is passed through unchanged.
        return FrameworkSqliteOpenHelper(configuration.context, configuration.name, configuration.factory, configuration.inMemory, configuration.multiInstanceInvalidation)
    }

    override fun get(key: CacheKey): CacheValue? = null

    override fun isOnline(): Boolean = true

    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {}

    /**
     * Always a single-entry list built from the JVM default locale at the time of the call.
     */
    override fun current(): UiLocaleList {
        return UiLocaleList(
            listOf(UiLocale(AndroidLocale(Locale.getDefault())))
        )
    }


    override fun currentKeyframe(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    /**
     * Reports empty and never changed, with progress running from 0 to 1. currentKeyframe and
     * isCachedValueEnabled throw IllegalStateException on every call.
     */
    override fun isEmpty(): Boolean = true

    override fun isValueChanged(progress: Float): Boolean = false

    override fun parseLanguageTag(languageTag: String): AndroidLocale {
        // Java's forLanguageTag drops the first ill-formed subtag and everything after it instead
        // of throwing.
        return AndroidLocale(Locale.forLanguageTag(languageTag))
    }

    override fun endProgress(): Float = 1f

    override fun startDelayProgress(): Float = 0f

    /**
     * The extras are ignored. Both f and e end in the reflective create above.
     */
    override fun f(modelClass: Class<*>, extras: CreationExtras): v0_2 {
        return create(modelClass)
    }

    override fun e(modelClass: KClass<*>, extras: CreationExtras): v0_2 {
        return f(modelClass.java, extras)
    }

    override fun trimMemory(level: Int) {}

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

}
