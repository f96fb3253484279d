/*
 * Holds one fling callback and several Compose content bodies, and picks among them by kind. Kind
 * 0 takes two numbers, writes them as value and velocity into a fling state, and keeps the value
 * in a float ref. Every other kind treats its arguments as a composer and changed bits and goes
 * through render. Kind 1 lays out a row with an optional leading icon and spacer, then a label.
 * Kind 2 provides the body style of a type scale around a nested styled lambda. Kind 3 calls a
 * three-argument block with a scope. The remaining kinds call it with message data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.share

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdacalls.composableLambda
import nodecalls.applyKeyHash
import nodecalls.startContent
import nodes.NodeOps
import rowparts.Arrangements
import rowparts.RowPolicies
import runtimecalls.setNodeValue

/**
 * target and payload are untyped, and each kind casts them to its own types. A kind that does not
 * match its arguments fails with ClassCastException when invoked.
 */
class ColumnContentLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun render(composer: Composer, changed: Int) {
        val zero: Int = 0
        val kind = kind
        val payload = this.payload
        val target = this.target
        when (kind) {
            1 -> {
                // When the changed bits masked with 0xb equal 2 and the composer is skipping, the
                // whole group is skipped and nothing is emitted. The other branches use the same
                // test.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val icon = target as Function2<Any?, Any?, Any?>?
                // Less start padding when an icon leads the row
                val start = if (icon == null) RowSpacing.edge else RowSpacing.gap
                val modifier = Modifier
                val paddedModifier = modifier.padding(start = start, end = RowSpacing.edge)
                val alignment = Alignment.CenterVertically
                val label = payload as Function2<Any?, Any?, Any?>
                val impl = composer as ComposerImpl
                // Each start from here down to startContent is paired with one of the end calls at
                // the bottom, and end(true) is the one that closes the node. Adding a start or
                // removing an end unbalances the composer.
                impl.startReplaceableGroup(693286680)
                val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = NodeOps.constructor
                val materializer = materializerOf(paddedModifier)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and its values are set again below.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                setNodeValue(impl, measurePolicy, NodeOps.setMeasurePolicy)
                setNodeValue(impl, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written on insert, or when the remembered value differs from the
                // current compound key hash.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    applyKeyHash(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                startContent(impl, materializer, impl, zero, 2058660585)
                // The icon and its spacer sit in their own group. That group is always opened and
                // closed, with or without an icon, so the label below always follows it.
                impl.startReplaceableGroup(-1435223698)
                if (icon != null) {
                    icon.invoke(impl, zero)
                    Spacer(modifier.width(RowSpacing.gap), impl)
                }
                impl.end(false)
                label.invoke(impl, zero)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                return
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                TextParts.provideTextStyle(
                    (target as TypeScale).bodyStyle,
                    composableLambda(composer, 181426554, StyledContentLambda(payload as Function2<Any?, Any?, Any?>, 2)),
                    composer,
                    48
                )
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (target as Function3<Any?, Any?, Any?, Any?>).invoke((payload as ScopedContent).scope, composer, zero)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val block = target as Function3<Any?, Any?, Any?, Any?>
                val data = payload as MessageData?
                block.invoke(data!!, composer, zero)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Both arguments may be any Number and are narrowed to Float. For example, an Int
                // 3 becomes 3.0f.
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val state = (target as FlingHolder).state
                state.value.update(value)
                state.velocity.update(velocity)
                (payload as Ref.FloatRef).element = value
                return Unit
            }

            else -> {
                // Every kind other than 0 reads its arguments as a composer and an Int of changed
                // bits.
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
