/*
 * Packs four composable bodies into one two-argument function class, chosen by switchId: 0
 * forwards to a ConsentStyle, 1 builds and provides a navigator over a screen list, 2 draws a line
 * image and an option icon for one map entry, and any other value lays out three linked option
 * selectors with an optional panel. The secondary constructors either fix switchId to 1 or 0 or
 * take it explicitly, and they store their arguments in the untyped fields arg1 to arg5, which
 * render casts back per case. Cases 1, 2 and the default may return early after checking the
 * changed bits and composerImpl.E().
 */
package app.tracklist

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build

import app.ui.share.j1_2
import app.ui.share.n0_2

import common.UiFunctions

import constraints.LinkConstraints

import controls.ConstraintBlocks
import controls.LineTapHandler
import controls.SelectionHandler

import e0.g1_2
import e0.p3_2
import e0.v1_2

import app.pointer.c0_2

import options.OptionEntry
import options.OptionTables

import survey.event.AppResources

import selection.SelectionUpdater

import tb.g0_2

import v4.Selectors

// Compose lambda classes
class ScreenLambda private constructor(
    @JvmField val switchId: Int,
    @JvmField val changedBits: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?
) : (Any?, Any?) -> Any {

    /**
     * switchId comes last here but first in the private constructor. Cases 2 and the default read
     * arg1 back as this j2.q_2 scope.
     */
    constructor(
        scope: j2.q_2,
        changedBits: Int,
        action: Function0<*>,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        switchId: Int
    ) : this(switchId, changedBits, scope, action, arg3, arg4, arg5)

    /**
     * Always selects case 1. Screens, key and disposeBehavior land in arg1 to arg3, and onBack and
     * content land in arg4 and arg5, which case 1 hands to NavigatorContent.
     */
    constructor(
        screens: List<*>,
        key: String,
        disposeBehavior: r5.e_2,
        changedBits: Int,
        onBack: Function1<*, *>,
        content: Function3<*, *, *>
    ) : this(1, changedBits, screens, key, disposeBehavior, onBack, content)

    /**
     * Always selects case 0, which passes arg2 to arg5 to the target.
     */
    constructor(
        target: ConsentStyle,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        changedBits: Int
    ) : this(0, changedBits, target, arg2, arg3, arg4, arg5)

    /**
     * empty is compared by identity with values returned by composerImpl.N() to decide whether a
     * value must be built and stored with i0 instead of reused.
     */
    fun render(composer: e0.n_2, changed: Int) {
        val baseModifier = q0.l_2.b
        val empty = e0.m_2.e
        when (switchId) {
            // The same call form as InvokeLambda: 1 is OR-ed into the result of
            // e0.t_2.h(changedBits).
            0 -> (arg1 as ConsentStyle).invoke(arg2, arg3, arg4, arg5, composer, 1 or e0.t_2.h(changedBits))
            1 -> {
                // nothing changed and the composer may skip this group
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e0.r_2
                    // Example: changed = 6 gives 6 and 0xb = 2, so if E() is true, S() is called
                    // and nothing else runs. changed = 3 gives 3, so the body always runs.
                    if (composerImpl.E()) {
                        composerImpl.S()
                        return
                    }
                }
                val screens = arg1 as List<*>
                val key = arg2 as String
                val disposeBehavior = arg3 as r5.e_2
                val composerImpl = composer as e0.r_2
                // parentNavigator may be null; it is used as a saver key and is also passed to the
                // restore and factory calls below.
                val parentNavigator = composerImpl.m(r5.j_2.a) as r5.d_2?
                composerImpl.X(-2143933045)
                val stateHolder = composerImpl.m(s5.g_2.a) as n0.e_2
                val keyHolder = composerImpl.m(r5.m_2.a) as r5.k_2
                // All four keys go through composerImpl.g in the loop. Kotlin's `or` does not
                // short-circuit, so g runs for every key even after one returns true, keeping the
                // call count at four.
                val saverKeys = arrayOf<Any?>(keyHolder, stateHolder, parentNavigator, disposeBehavior)
                composerImpl.X(-3685570)
                var index = 0
                var keysChanged = false
                while (index < 4) {
                    val saverKey = saverKeys[index]
                    index++
                    keysChanged = keysChanged or composerImpl.g(saverKey)
                }
                // the saver is rebuilt only when one of its inputs changed
                var saver = composerImpl.N()
                // The new n0.r_2 pairs a save function with a restore built from key, stateHolder,
                // disposeBehavior and parentNavigator, and it is stored through i0 in place of the
                // old value.
                if (keysChanged || saver === empty) {
                    val restore = s.a(key, stateHolder, disposeBehavior, parentNavigator, 4)
                    val save = n0.a(r5.l_2.e)
                    saver = n0.r_2(save, restore)
                    composerImpl.i0(saver)
                }
                composerImpl.s(false)
                // The saver, the key and an h2.b_2 factory over the screens go to gb.b_2.t1, whose
                // result is cast to r5.d_2 and used as this level's navigator.
                val navigator = gb.b_2.t1(
                    arrayOfNulls<Any>(0),
                    saver as n0.q_2<*, *>,
                    key,
                    h2.b_2(screens, key, stateHolder, disposeBehavior, parentNavigator, 1),
                    composerImpl,
                    0
                ) as r5.d_2
                composerImpl.s(false)
                composerImpl.X(1621646233)
                val parent = navigator.d
                val parentBehavior = parent?.c
                // s5.e_2.b runs when the navigator has no parent behavior or when that behavior's
                // a flag is true. A parent whose c.a is false skips it.
                if (parentBehavior == null || parentBehavior.a) {
                    s5.e_2.b(navigator, composerImpl, 8)
                }
                composerImpl.s(false)
                // The navigator is passed through r5.j_2.a.b together with the NavigatorContent
                // body, which carries disposeBehavior, the navigator, onBack from arg4,
                // changedBits and content from arg5.
                g0_2.N(
                    arrayOf<v1_2>(r5.j_2.a.b(navigator)),
                    d5.f_2.S(
                        composerImpl,
                        -184665941,
                        NavigatorContent(
                            disposeBehavior,
                            navigator,
                            arg4 as Function1<*, *>,
                            changedBits,
                            arg5 as Function3<*, *, *>
                        )
                    ),
                    composerImpl,
                    56
                )
                // Runs after g0_2.N with the same navigator and, unlike s5.e_2.b above, without
                // any condition.
                s5.e_2.a(navigator, composerImpl, 8)
            }
            2 -> {
                // Kotlin evaluates the infix calls left to right, so this is (changed and 0xb) xor
                // 2, the same test as in case 1. For example, changed = 2 gives 2 xor 2 = 0.
                if ((changed and 0xb xor 2) == 0) {
                    val composerImpl = composer as e0.r_2
                    if (composerImpl.E()) {
                        composerImpl.S()
                        return
                    }
                }
                val scope = arg1 as j2.q_2
                // scope.d() runs before scope.c() hands out the refs that place the line and the
                // icon.
                scope.d()
                val composerImpl = composer as e0.r_2
                composerImpl.X(-885683047)
                val refs = scope.c()
                val lineRef = refs.p()
                val iconRef = refs.q()
                val linePainter = g1.s_2.U(2131165409, composerImpl)
                val selectedKey = arg3 as String
                val entry = arg4 as Map.Entry<*, *>
                // With selectedKey "b" and an entry keyed "b", isSelected is true and the selected
                // tint is used; any other key gets the default tint.
                val isSelected = selectedKey == entry.key
                val blendHelper = w0.n_2.a_2
                val tint: w0.m_2
                // Both branches build w0.m_2 the same way and differ only in the color resource
                // and the number passed to X. On API 29 and above the filter comes from
                // blendHelper.a; below that it is a PorterDuffColorFilter built from the converted
                // color and the same value 5.
                if (isSelected) {
                    composerImpl.X(-885435792)
                    val color = p7.k_2.W(AppResources.selectedTint, composerImpl)
                    tint = w0.m_2(
                        color, 5,
                        if (Build.VERSION.SDK_INT >= 29) blendHelper.a(color, 5)
                        else PorterDuffColorFilter(
                            androidx.compose.ui.graphics.a.t(color),
                            androidx.compose.ui.graphics.a.v(5)
                        )
                    )
                } else {
                    composerImpl.X(-885294680)
                    val color = p7.k_2.W(AppResources.defaultTint, composerImpl)
                    tint = w0.m_2(
                        color, 5,
                        if (Build.VERSION.SDK_INT >= 29) blendHelper.a(color, 5)
                        else PorterDuffColorFilter(
                            androidx.compose.ui.graphics.a.t(color),
                            androidx.compose.ui.graphics.a.v(5)
                        )
                    )
                }
                // Follows both tint branches, so it runs once whichever branch was taken.
                composerImpl.s(false)
                val contentScale = j1.i_2.a
                // The line image takes width factor 1.0f and has 0.5f applied through
                // androidx.compose.ui.draw.a.a. It is placed at lineRef by
                // ConstraintBlocks.lineConstraints, and c0_2.a attaches a LineTapHandler holding
                // the arg5 callback and this entry.
                androidx.compose.foundation.a.b(
                    linePainter,
                    "",
                    c0_2.a(
                        j2.q_2.a(
                            androidx.compose.ui.draw.a.a(
                                androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0f),
                                0.5f
                            ),
                            lineRef,
                            ConstraintBlocks.lineConstraints
                        ),
                        Unit,
                        LineTapHandler(arg5 as Function1<*, *>, entry, null)
                    ),
                    null,
                    contentScale,
                    0.0f,
                    tint,
                    composerImpl,
                    24632,
                    40
                )
                // The icon comes from the entry value's OptionEntry icon resId, so a map value
                // that is not an OptionEntry makes the cast throw. It sits at iconRef with factor
                // 0.9f and gets no tint.
                androidx.compose.foundation.a.b(
                    g1.s_2.U((entry.value as OptionEntry).icon.resId, composerImpl),
                    "",
                    j2.q_2.a(
                        androidx.compose.foundation.layout.b_2.d(baseModifier, 0.9f),
                        iconRef,
                        ConstraintBlocks.iconConstraints
                    ),
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composerImpl,
                    24632,
                    104
                )
                // Pairs with X(-885683047), which was made before the refs were read. The early
                // return above happens before either call.
                composerImpl.s(false)
                return
            }
            else -> {
                if ((changed and 0xb xor 2) == 0) {
                    val composerImpl = composer as e0.r_2
                    if (composerImpl.E()) {
                        composerImpl.S()
                        return
                    }
                }
                val scope = arg1 as j2.q_2
                // As in case 2, scope.d() precedes scope.c(). Here four refs are taken: the first
                // three place the selectors, and the fourth goes to SelectionUpdater.
                scope.d()
                val composerImpl = composer as e0.r_2
                composerImpl.X(-1420783964)
                val refs = scope.c()
                val firstRef = refs.p()
                val secondRef = refs.q()
                val thirdRef = refs.r()
                val fourthRef = refs.s()
                composerImpl.X(-184380494)
                var pendingState = composerImpl.N()
                val policy = p3_2.a
                // pendingState is created as k_2.K(null, policy) only when N returns empty; on
                // later renders the stored object is reused.
                if (pendingState === empty) {
                    pendingState = kotlin.jvm.internal.k_2.K(null, policy)
                    composerImpl.i0(pendingState)
                }
                val pending = pendingState as g1_2<*>
                // menuModifierState follows the same pattern with baseModifier as its start value.
                // The panel at the end reads its value as its modifier.
                var menuModifierState = mc.f_2.h(composerImpl, false, -184377674)
                if (menuModifierState === empty) {
                    menuModifierState = kotlin.jvm.internal.k_2.K(baseModifier, policy)
                    composerImpl.i0(menuModifierState)
                }
                val menuModifier = menuModifierState as g1_2<*>
                composerImpl.s(false)
                val selected = arg4 as g1_2<*>
                // A new SelectionUpdater is built on each render, and all three selector handlers
                // below receive this same instance.
                val updater = SelectionUpdater(selected, pending, menuModifier, scope, fourthRef)
                val primaryTitle = UiFunctions.desc(AppResources.primaryTitle)
                val context = arg3 as Context
                val primaryLabel = primaryTitle.a(context)
                val primaryOptions = OptionTables.primaryOptions
                // All three selectors show selected.value as their current value and share the
                // arg5 list, while each one takes its options from a different OptionTables map.
                val primaryValue = selected.value as String?
                val options = arg5 as List<*>
                val primaryFill = androidx.compose.foundation.layout.b_2.e(baseModifier, 1.0f)
                composerImpl.X(-184332087)
                val primaryRefChanged = composerImpl.g(secondRef)
                var primaryBlock = composerImpl.N()
                // The primary selector sits at firstRef with constraints from
                // LinkConstraints(secondRef, 8). These are rebuilt only when g returns true for
                // secondRef or N returns empty.
                if (primaryRefChanged || primaryBlock === empty) {
                    primaryBlock = LinkConstraints(secondRef, 8)
                    composerImpl.i0(primaryBlock)
                }
                val primaryConstraints = primaryBlock as Function1<*, *>
                composerImpl.s(false)
                val primaryModifier = j2.q_2.a(primaryFill, firstRef, primaryConstraints)
                composerImpl.X(-184323026)
                val primarySelectChanged = composerImpl.g(updater) or composerImpl.g(firstRef)
                var primaryHandler = composerImpl.N()
                // Each handler gets the shared updater, its selector's ref and its own index: 0
                // here, 1 for the secondary and 2 for the tertiary.
                if (primarySelectChanged || primaryHandler === empty) {
                    primaryHandler = SelectionHandler(updater, firstRef, 0)
                    composerImpl.i0(primaryHandler)
                }
                val primarySelect = primaryHandler as Function1<*, *>
                composerImpl.s(false)
                Selectors.OptionSelector(
                    primaryLabel, primaryOptions, primaryValue, options,
                    primaryModifier, primarySelect, composerImpl, 4160
                )
                val secondaryLabel = UiFunctions.desc(AppResources.secondaryTitle).a(context)
                val secondaryOptions = OptionTables.secondaryOptions
                val secondaryValue = selected.value as String?
                val secondaryFill = androidx.compose.foundation.layout.b_2.e(baseModifier, 1.0f)
                composerImpl.X(-184309045)
                val secondaryRefsChanged = composerImpl.g(firstRef) or composerImpl.g(thirdRef)
                val secondaryBlock = composerImpl.N()
                // The secondary selector at secondRef is constrained against both firstRef and
                // thirdRef through a0.i_2.m, which also receives the composer. The value from N is
                // used as is when neither ref changed and N is not empty.
                val secondaryConstraints = (
                    if (secondaryRefsChanged || secondaryBlock === empty) a0.i_2.m(firstRef, thirdRef, 23, composerImpl)
                    else secondaryBlock
                ) as Function1<*, *>
                composerImpl.s(false)
                val secondaryModifier = j2.q_2.a(secondaryFill, secondRef, secondaryConstraints)
                composerImpl.X(-184299922)
                val secondarySelectChanged = composerImpl.g(updater) or composerImpl.g(secondRef)
                var secondaryHandler = composerImpl.N()
                if (secondarySelectChanged || secondaryHandler === empty) {
                    secondaryHandler = SelectionHandler(updater, secondRef, 1)
                    composerImpl.i0(secondaryHandler)
                }
                val secondarySelect = secondaryHandler as Function1<*, *>
                composerImpl.s(false)
                Selectors.OptionSelector(
                    secondaryLabel, secondaryOptions, secondaryValue, options,
                    secondaryModifier, secondarySelect, composerImpl, 4160
                )
                val tertiaryLabel = UiFunctions.desc(AppResources.tertiaryTitle).a(context)
                val tertiaryOptions = OptionTables.tertiaryOptions
                val tertiaryValue = selected.value as String?
                val tertiaryFill = androidx.compose.foundation.layout.b_2.e(baseModifier, 1.0f)
                composerImpl.X(-184286257)
                val tertiaryRefChanged = composerImpl.g(secondRef)
                var tertiaryBlock = composerImpl.N()
                if (tertiaryRefChanged || tertiaryBlock === empty) {
                    // The tertiary selector at thirdRef is tied to secondRef, so both outer
                    // selectors reference secondRef and the secondary one references both of them.
                    tertiaryBlock = LinkConstraints(secondRef, 9)
                    composerImpl.i0(tertiaryBlock)
                }
                val tertiaryConstraints = tertiaryBlock as Function1<*, *>
                composerImpl.s(false)
                val tertiaryModifier = j2.q_2.a(tertiaryFill, thirdRef, tertiaryConstraints)
                composerImpl.X(-184277010)
                val tertiarySelectChanged = composerImpl.g(updater) or composerImpl.g(thirdRef)
                var tertiaryHandler = composerImpl.N()
                if (tertiarySelectChanged || tertiaryHandler === empty) {
                    tertiaryHandler = SelectionHandler(updater, thirdRef, 2)
                    composerImpl.i0(tertiaryHandler)
                }
                val tertiarySelect = tertiaryHandler as Function1<*, *>
                composerImpl.s(false)
                Selectors.OptionSelector(
                    tertiaryLabel, tertiaryOptions, tertiaryValue, options,
                    tertiaryModifier, tertiarySelect, composerImpl, 4160
                )
                composerImpl.X(-184272185)
                // the extra panel is only shown while a value is selected
                if (selected.value != null) {
                    // The panel uses the current menuModifier value as its modifier and an n0_2
                    // body holding pending, context and selected.
                    j1_2.b(
                        menuModifier.value as q0.o_2,
                        null,
                        0L,
                        null,
                        0.0f,
                        d5.f_2.S(composerImpl, -683248623, n0_2(pending, context, selected, 8)),
                        composerImpl,
                        1572864,
                        62
                    )
                }
                // X(-184272185) above and this s(false) run whether or not the panel is shown, so
                // both paths make the same calls before the final s(false).
                composerImpl.s(false)
                composerImpl.s(false)
                return
            }
        }
    }

    /**
     * Every branch does the same thing: cast p1 to the composer and p2 to Number, call render and
     * return Unit. A p2 that is not a Number throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (switchId) {
            0 -> { render(p1 as e0.n_2, (p2 as Number).toInt()); Unit }
            1 -> { render(p1 as e0.n_2, (p2 as Number).toInt()); Unit }
            2 -> { render(p1 as e0.n_2, (p2 as Number).toInt()); Unit }
            else -> { render(p1 as e0.n_2, (p2 as Number).toInt()); Unit }
        }
    }
}
