/*
 * Block is a zero-argument function object whose invoke picks one of many unrelated jobs by the
 * integer kind and performs it on target, cast to whatever type that job needs. Most branches are
 * short adaptors: they build helpers and getters, fetch system services, create iterators, or read
 * lazily held values. Kind 12 is much larger than the rest. It decodes an image stream into a
 * BitmapDrawable in several steps: a bounds-only pass, an EXIF orientation read, config and
 * sampling choices, a full decode, and a redraw for flips or rotations. Kind and target are fixed
 * at construction, so a mismatched pair only fails with a ClassCastException when invoke runs.
 */
package app.dispatch

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.p0_2
import androidx.lifecycle.z0_2

import app.core.DimensionUtils
import app.layout.VisibilityState
import app.survey3.DeviceInfo

import bitmaps.BitmapConfigs

import buffering.Buffers

import builtins.BuiltInsHolder

import combine.CombinedValue

import content.ContentPayload

import database.DatabaseConfig
import database.DatabaseOpenHelper

import de.ka.kamedi.heat_it.android.MainActivity

import errors.UnexpectedBranchException

import exif.ExifReader

import geometry.SizeUtils

import graphics.BitmapOptionsCompat

import holder.ItemHolder

import input.InputConnectionHost
import input.InputMethodHelper

import items.ItemSource

import java.io.File
import java.util.Arrays

import keys.ModuleKeys

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.Flow

import loader.LoaderComponents

import measure.DensityHolder
import measure.DensityScope

import modules.ModuleContext
import modules.ScopeFactoryHolder

import navigator.LayoutNode

import numbers.OffsetUtils

import packages.PackageFragment

import popup.PopupLayout

import reflect.CallableImpl
import reflect.CompositionContext
import reflect.Property0
import reflect.Property0Getter
import reflect.Property2
import reflect.Property2Getter
import reflect.QueryMapping
import reflect.QueryMappingGetter
import reflect.ReflectionUtils
import reflect.TypeImpl

import request.RequestDefaults

import resolution.ResolutionRequest

import scopes.MemberScope

import screen.Screen

import sizing.TargetSize

import supply.ValueProvider

import text.style.AnimatedTextStyle

import throttle.DecodeDefaults
import throttle.DecodeResult
import throttle.ExceptionCatchingSource
import throttle.ExifInfo
import throttle.ExifStreamWrapper
import throttle.ExifSupport
import throttle.ResourceMetadata
import throttle.SemaphoreGuard

import v4.Chip2

/**
 * Deferred computation whose work is selected by [kind] and performed on [target].
 */
class Block(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * The result type depends on the branch, and any kind above 28 falls to the final else branch,
     * which treats target as a ResolutionRequest.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> LayoutHelper((target as TextLayout).layout)
            // "input_method" is the standard Context.INPUT_METHOD_SERVICE name, so the cast to
            // InputMethodManager matches what the platform returns for it.
            1 -> (target as InputMethodHelper).view.context.getSystemService("input_method") as InputMethodManager
            // The false argument creates a connection that is not a full editor.
            2 -> BaseInputConnection((target as InputConnectionHost).view, false)
            3 -> {
                val style = target as AnimatedTextStyle
                // A size is produced only when the packed value is neither UNSPECIFIED nor empty;
                // in every other case the branch yields null.
                if ((style.colorState.value as SizeUtils).packedValue != SizeUtils.UNSPECIFIED) {
                    val colorState = style.colorState
                    if (!SizeUtils.isEmpty((colorState.value as SizeUtils).packedValue)) {
                        val size = (colorState.value as SizeUtils).packedValue
                        // This return leaves invoke directly with the created value instead of
                        // going through the when expression.
                        return style.source.createForSize(size)
                    }
                }
                null
            }
            // evaluateCondition branches on the same kind, so kind 4 runs its popup check while
            // kind 14 falls into its visibility check.
            4 -> evaluateCondition()
            5 -> DensityScope((target as DensityHolder).density)
            6 -> p0_2.f(target as z0_2)
            7 -> (target as ValueProvider).provide()
            8 -> {
                val source = target
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only on API 23 or later, when the database has a
                // name and the config asks for it; otherwise the name is passed through unchanged.
                if (Build.VERSION.SDK_INT >= 23 && (source as DatabaseConfig).name != null && source.useNoBackupDirectory) {
                    val noBackupFilesDir = source.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, source.name)
                    helper = DatabaseOpenHelper(
                        source.context,
                        file.absolutePath,
                        ContentPayload(29, null),
                        source.callback,
                        source.allowDataLossOnRecovery
                    )
                } else {
                    val config = source as DatabaseConfig
                    helper = DatabaseOpenHelper(
                        config.context,
                        config.name,
                        ContentPayload(29, null),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is set after construction and applies to the helper from
                // either path.
                helper.setWriteAheadLoggingEnabled((source as DatabaseConfig).writeAheadLoggingEnabled)
                helper
            }
            // One null slot is created per flow, so the array length always equals the number of
            // flows.
            9 -> arrayOfNulls<CombinedValue>((target as Array<Flow<*>>).size)
            // A null current screen is turned into an exception, so callers never receive null
            // here.
            10 -> (target as LayoutNode).state.currentScreen.value as Screen?
                ?: throw IllegalStateException("Navigator has no screen")
            11 -> (target as LoaderComponents).lazyDefaults.value as RequestDefaults
            12 -> {
                val guard = target as SemaphoreGuard
                val options = BitmapFactory.Options()
                val source = guard.source
                // The source is wrapped so that errors raised during reads are recorded, and each
                // later check of bufferManager.exception rethrows such an error at that point.
                val bufferManager = ExceptionCatchingSource(source.openSource())
                val bufferedSource = Buffers.buffer(bufferManager)
                // The first pass decodes bounds only, from a peek of the buffer, so no bytes are
                // consumed, while outWidth, outHeight, outMimeType and outConfig are filled for
                // the choices below.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                bufferManager.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                val ordinal = guard.key.ordinal
                // With key ordinal 0, EXIF is skipped. With ordinal 1, it is read only for MIME
                // types in SUPPORTED_MIME_TYPES. With ordinal 2, it is always read. Any other
                // ordinal throws.
                val exifInfo = when (ordinal) {
                    0 -> ExifInfo.NONE
                    1, 2 -> if (ordinal == 1 && (mimeType == null || !ExifSupport.SUPPORTED_MIME_TYPES.contains(mimeType))) {
                        ExifInfo.NONE
                    } else {
                        // EXIF is also read through a peek, so the final decode still starts at
                        // the first byte.
                        val exif = ExifReader(ExifStreamWrapper(bufferedSource.peek().inputStream()))
                        val flipAttribute = exif.findAttribute("Orientation")
                        val flipOrientation = if (flipAttribute != null) {
                            try {
                                // A missing or non-numeric Orientation value falls back to 1,
                                // which means no flip and no rotation.
                                flipAttribute.intValue(exif.byteOrder)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // The EXIF orientations 2, 4, 5 and 7 are mirrored. For example, value 7
                        // gives a flip here and 90 degrees below.
                        val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                        val rotationAttribute = exif.findAttribute("Orientation")
                        val rotationOrientation = if (rotationAttribute != null) {
                            try {
                                rotationAttribute.intValue(exif.byteOrder)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // Each mirrored value shares its rotation with an unmirrored one: 3 and 4
                        // map to 180, 5 and 8 to 270, 6 and 7 to 90.
                        val rotationDegrees = when (rotationOrientation) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        ExifInfo(isFlipped, rotationDegrees)
                    }
                    else -> throw UnexpectedBranchException()
                }
                bufferManager.exception?.let { throw it }

                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val provider = guard.provider
                if (sdkInt >= 26) {
                    val colorSpace = provider.colorSpace
                    if (colorSpace != null) {
                        BitmapOptionsCompat.setPreferredColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = provider.premultiplied
                val rotation = exifInfo.rotationDegrees
                var config = provider.config
                val flipped = exifInfo.isFlipped
                // Any flip or rotation is later drawn onto a software Canvas, so a null or
                // hardware config is replaced by ARGB_8888.
                if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only for JPEG input, and only when the provider allows it and
                // the config is ARGB_8888.
                if (provider.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // On API 26 or later, a source whose natural config is RGBA_F16 keeps that config,
                // unless HARDWARE was requested.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                    && config != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else config

                val metadata = source.metadata()
                val isResource = metadata is ResourceMetadata
                val context = provider.context
                val size = provider.size
                // A resource loaded at original size is scaled by BitmapFactory itself, from the
                // resource density to the display density, without subsampling.
                if (isResource && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (metadata as ResourceMetadata).density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // Width and height are swapped for 90 and 270 degrees, so the target
                            // is compared against the image as it will be displayed.
                            val width = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val height = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = provider.scale
                            val dstWidth = if (size == TargetSize.ORIGINAL) width
                            else DimensionUtils.toPx(size.width, scale)
                            val dstHeight = if (size == TargetSize.ORIGINAL) height
                            else DimensionUtils.toPx(size.height, scale)
                            // Each ratio is rounded down to a power of two. For example, 4000/1000
                            // gives 4, while 3000/1000 gives 3 and becomes 2. Scale ordinal 0
                            // takes the minimum (2), and ordinal 1 takes the maximum (4).
                            val widthRatio = Integer.highestOneBit(width / dstWidth)
                            val heightRatio = Integer.highestOneBit(height / dstHeight)
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthRatio, heightRatio)
                                1 -> Math.max(widthRatio, heightRatio)
                                else -> throw UnexpectedBranchException()
                            }
                            // A source smaller than the target gives a ratio of 0, for example
                            // 500/1000, so it is clamped to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            // These multipliers are the scale left after subsampling. Continuing
                            // the example, sampleSize 2 yields 2000x1500, so the width multiplier
                            // is 0.5 and the height multiplier is about 0.667. Ordinal 0 takes the
                            // maximum, 0.667, and ordinal 1 takes the minimum, 0.5.
                            val widthMultiplier = dstWidth / (width / sampleSize.toDouble())
                            val heightMultiplier = dstHeight / (height / sampleSize.toDouble())
                            var multiplier = when (scale.ordinal) {
                                0 -> Math.max(widthMultiplier, heightMultiplier)
                                1 -> Math.min(widthMultiplier, heightMultiplier)
                                else -> throw UnexpectedBranchException()
                            }
                            // With inexact sizes allowed, the image is never scaled up past its
                            // sampled size.
                            if (provider.allowInexactSize && multiplier > 1.0) {
                                multiplier = 1.0
                            }
                            options.inScaled = multiplier != 1.0
                            if (options.inScaled) {
                                if (multiplier > 1.0) {
                                    // The multiplier is encoded as the ratio inTargetDensity /
                                    // inDensity, with Int.MAX_VALUE on one side to keep precision.
                                    // For example, 0.5 gives an inDensity of MAX and an
                                    // inTargetDensity of about MAX/2.
                                    options.inDensity = OffsetUtils.roundToInt(Int.MAX_VALUE / multiplier)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = OffsetUtils.roundToInt(Int.MAX_VALUE * multiplier)
                                }
                            }
                        } else {
                            // Unknown bounds of zero or less decode at full size with no scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // This decode reads the stream for real, and use closes the buffer afterwards.
                var outBitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                bufferManager.exception?.let { throw it }
                if (outBitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                // The bitmap density is set to the display density used by the BitmapDrawable's
                // resources, so the drawable adds no further density scaling.
                outBitmap.density = context.resources.displayMetrics.densityDpi
                if (flipped || rotation > 0) {
                    // The bitmap is flipped first and then rotated, both about its centre, and
                    // afterwards shifted so the mapped bounds start at the origin.
                    val matrix = Matrix()
                    val centerX = outBitmap.width / 2.0f
                    val centerY = outBitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val fBoundsRect = RectF(0f, 0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
                    matrix.mapRect(fBoundsRect)
                    val fLeft = fBoundsRect.left
                    // For example, rotating a 400x300 bitmap 90 degrees about (200,150) gives
                    // bounds with left 50 and top -50. Translating by (-50, 50) places the result
                    // exactly inside the new 300x400 bitmap.
                    if (fLeft != 0f || fBoundsRect.top != 0f) {
                        matrix.postTranslate(-fLeft, -fBoundsRect.top)
                    }
                    val rotatedBitmapWidth = if (rotation != 90 && rotation != 270) outBitmap.width
                    else outBitmap.height
                    val rotatedBitmapHeight = if (rotation != 90 && rotation != 270) outBitmap.height
                    else outBitmap.width
                    // When the decoded bitmap reports no config, the new bitmap falls back to
                    // ARGB_8888.
                    val rotatedBitmap = Bitmap.createBitmap(
                        rotatedBitmapWidth,
                        rotatedBitmapHeight,
                        outBitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                    Canvas(rotatedBitmap).drawBitmap(outBitmap, matrix, DecodeDefaults.PAINT)
                    // The untransformed bitmap is recycled once it has been drawn, and only the
                    // transformed copy is kept.
                    outBitmap.recycle()
                    outBitmap = rotatedBitmap
                }
                val resources = context.resources
                val drawable = BitmapDrawable(resources, outBitmap)
                // The result is marked sampled when the image was subsampled or density-scaled in
                // either decode path.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(drawable, isSampled)
            }
            13 -> ItemHolder(2, target as ItemSource)
            14 -> evaluateCondition()
            15 -> (target as MainActivity).finish()
            16 -> Chip2.getSystemService((target as DeviceInfo).context, ConnectivityManager::class.java) as ConnectivityManager?
            17 -> "Caught Exception " + (target as Throwable)
            18 -> OffsetUtils.arrayIterator(target as Array<Any?>)
            19 -> (target as Iterable<*>).iterator()
            20 -> ReflectionUtils.compute((target as CallableImpl).descriptor())
            21 -> Property0Getter(target as Property0<*>)
            22 -> QueryMappingGetter(target as QueryMapping)
            23 -> Property2Getter(target as Property2)
            // Each upper bound of the descriptor is wrapped in its own TypeImpl, with null as the
            // second argument, and the original order is kept.
            24 -> (target as CompositionContext).descriptor.upperBounds
                .map { type -> TypeImpl(type, null) }
            25 -> {
                // The hash follows the java.lang.annotation.Annotation.hashCode formula. For each
                // entry, the value's hash (content-based for arrays) is xor-ed with 127 times the
                // key's hash, and the results are summed. The sum does not depend on iteration
                // order, and integer overflow simply wraps.
                var hash = 0
                for ((key, value) in target as Map<String, Any>) {
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                hash
            }
            // The lookup result must be a PackageFragment, or the cast throws.
            26 -> ((target as ModuleContext).lookup(ModuleKeys.PACKAGE_KEY) as PackageFragment).memberScope
            27 -> {
                val holder = target as BuiltInsHolder
                // The initializer runs once and is then cleared, so a second call throws
                // AssertionError. If the initializer itself throws, it is not cleared.
                val initializer = holder.initializer
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = initializer.invoke()
                holder.initializer = null
                settings
            }
            28 -> {
                val holder = target as ScopeFactoryHolder
                // The stored factory is applied to the stored argument, and its result must be a
                // MemberScope.
                holder.factory.invoke(holder.argument) as MemberScope
            }
            else -> {
                // Every kind not matched above resolves the request's key through its own resolver
                // and unwraps the result.
                val request = target as ResolutionRequest
                request.resolver.resolve(request.key).unwrap()
            }
        }
    }

    /**
     * invoke calls this for kinds 4 and 14. Kind 4 checks the popup layout, and every other kind
     * reads target as a VisibilityState and is true while activeCount is above zero.
     */
    fun evaluateCondition(): Boolean = when (kind) {
        4 -> {
            val layout = target as PopupLayout
            // The check is true only once the parent bounds are known and the popup content has
            // been measured.
            PopupLayout.getParentBounds(layout) != null && layout.popupContentSize != null
        }
        else -> ((target as VisibilityState).activeCount.value as Number).toInt() > 0
    }
}
