/*
 * Builds a callback over a composer and an Int whose behavior is fixed by the integer e set at
 * construction. When e is 0 it forwards its eight stored values to o_2.x. When e is 1 it lays out
 * a QnPostItchRatingScreen, and for any other value a QnRetreatBodySiteScreen. Each layout is one
 * header box and two counter boxes, placed with references read from the scope held in j. Both
 * layouts read the elapsed seconds from m, the counts from n and q and the Context from o, and
 * they keep one StateUpdater per counter. invoke only delegates to b.
 */
package m0

import android.content.Context
import androidx.compose.foundation.layout.b_2
import app.resource.Strings
import app.screens.QnPostItchRatingScreen
import app.screens.QnRetreatBodySiteScreen
import app.screens.ScreenLambdas
import app.screens.StateUpdater
import app.ui.counter.CounterComponents
import app.ui.question.QuestionComponents
import survey.event.AppResources

/**
 * The fields are untyped so both secondary constructors can share them: j holds the scope or the
 * lambda, k through r hold the other eight arguments in order, and i holds the changed value,
 * which the layout constructor always sets to 0.
 */
class m_2 private constructor(
    @JvmField val e: Int,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: Any?,
    @JvmField val n: Any?,
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Any?,
    @JvmField val i: Int
) : Function2<e0.n_2, Int, Unit> {

    // Constraint layout content: kind 1 shows a QnPostItchRatingScreen, any other kind a QnRetreatBodySiteScreen.
    constructor(
        scope: j2.q_2,
        helpersChanged: Function0<*>,
        question: Any?,
        elapsedSecondsState: e0.g1_2<*>,
        firstCountState: e0.g1_2<*>,
        context: Context,
        firstLinkedState: e0.g1_2<*>,
        secondCountState: e0.g1_2<*>,
        secondLinkedState: e0.g1_2<*>,
        kind: Int
    ) : this(
        kind,
        scope,
        helpersChanged,
        question,
        elapsedSecondsState,
        firstCountState,
        context,
        firstLinkedState,
        secondCountState,
        secondLinkedState,
        0
    )

    // Recomposes a composable lambda that takes eight parameters.
    constructor(
        lambda: o_2,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        changed: Int
    ) : this(0, lambda, p1, p2, p3, p4, p5, p6, p7, p8, changed)

    /**
     * Dispatches on e. Only the two layout branches read the changed argument; branch 0 uses the
     * stored i instead.
     */
    fun b(composer: e0.n_2, changed: Int) {
        when (e) {
            // Casts j to o_2 and passes k through r plus the composer. The flags are whatever
            // e0.t_2.h returns for i, with bit 0 forced on, so a result of 6 becomes 7 and a
            // result of 7 stays 7.
            0 -> {
                (j as o_2).x(k, l, m, n, o, p, q, r, composer, 1 or e0.t_2.h(i))
                return
            }
            1 -> {
                // Keeps bits 0, 1 and 3 of changed (mask 0xb) and tries the skip path only when
                // they equal exactly 2. For example, changed 2 or 6 gives 2 xor 2 = 0 and the
                // check runs, while changed 3 gives 1 and changed 10 gives 8, so both of those
                // always render.
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as e0.r_2
                    // If E() returns true, S() is called and this pass ends with no nodes built;
                    // otherwise rendering continues even though the bits matched.
                    if (skippingComposer.E()) {
                        skippingComposer.S()
                        return
                    }
                }
                // The layout branches require j to be a j2.q_2, and scope.d() is called on it
                // before any composer work.
                val scope = j as j2.q_2
                scope.d()
                val composerImpl = composer as e0.r_2
                composerImpl.X(457401139)
                // scope.c() supplies three references: firstRef anchors the first counter box,
                // secondRef the second, and contentRef the header box.
                val refs = scope.c()
                val firstRef = refs.p()
                val secondRef = refs.q()
                val contentRef = refs.r()
                composerImpl.X(707493708)
                // Kotlin's `or` on Booleans does not short-circuit, so g is called for both
                // references on every pass, even when the first already reports a change.
                val refsChanged = composerImpl.g(firstRef) or composerImpl.g(secondRef)
                val rememberedConstraints = composerImpl.N()
                // The header constraints are rebuilt by a0.i_2.m when either reference changed or
                // when N() returned the e0.m_2.e sentinel; otherwise the object from N() is
                // reused. Either way the value must be a Function1, or the cast throws.
                val contentConstraints = (if (refsChanged || rememberedConstraints === e0.m_2.e) {
                    a0.i_2.m(firstRef, secondRef, 19, composerImpl)
                } else {
                    rememberedConstraints
                }) as Function1<*, *>
                composerImpl.s(false)
                // The header box's modifier attaches contentRef and those constraints to the base
                // q0.l_2.b.
                val contentModifier = j2.q_2.a(q0.l_2.b, contentRef, contentConstraints)

                // Box node holding the question header
                composerImpl.X(733328855)
                // All three boxes use the same node sequence: a policy from w.p_2.b with q0.a.e
                // and false, the key hash P, the locals from p(), and a materializer built from
                // that box's modifier.
                val contentPolicy = w.p_2.b(q0.a.e, false, composerImpl)
                composerImpl.X(-1323940314)
                val contentKeyHash = composerImpl.P
                val contentLocals = composerImpl.p()
                val nodeFactory = l1.k_2.b
                val contentMaterializer = androidx.compose.ui.layout.a.j(contentModifier)
                // hasApplier is computed once and checked before each of the three nodes. When it
                // is false, k_2.x() runs and a NullPointerException is thrown, so the branch stops
                // at that node.
                val hasApplier = composerImpl.a is e0.e_2<*>
                if (!hasApplier) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                composerImpl.a0()
                // When O is true, a node is made from nodeFactory through o; otherwise l0() is
                // called instead, so exactly one of the two runs per box.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = l1.k_2.e
                // Policy and locals are written through setters taken from l1.k_2, and the same
                // three setter values are reused for both counter boxes.
                tb.g0_2.w1(composerImpl, contentPolicy, setMeasurePolicy)
                val setLocals = l1.k_2.d
                tb.g0_2.w1(composerImpl, contentLocals, setLocals)
                val setKeyHash = l1.k_2.f
                // The key hash is written only when O is true or when jb.b_2.i reports that N()
                // does not match it, so an unchanged hash causes no write.
                if (composerImpl.O || !jb.b_2.i(composerImpl.N(), contentKeyHash)) {
                    mc.f_2.t(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                mc.f_2.u(composerImpl, contentMaterializer, composerImpl, 0, 2058660585)
                val headerModifier = b_2.d(q0.l_2.b, 1.0f)
                val question = l as QnPostItchRatingScreen
                val selectedOptions = question.selectedOptions
                val options = question.options
                val title = question.title
                // Whole minutes come from the elapsed-seconds state by integer division after
                // toLong: 125 gives 2, 59 gives 0, and -61 truncates toward zero to -1. A value
                // that is not a Number throws on the cast.
                val minutes = (((m as e0.g1_2<*>).value as Number).toLong() / 60).toInt()
                val secondLimit = question.secondLimit
                val firstLimit = question.firstLimit
                // The rating header receives the screen's options and current selection, then the
                // limits in second-then-first order, both converted with toInt, and ends with the
                // constants 100688440 and 0.
                QuestionComponents.QuestionHeader(
                    options,
                    headerModifier,
                    selectedOptions,
                    title,
                    false,
                    secondLimit.toInt(),
                    firstLimit.toInt(),
                    minutes,
                    ScreenLambdas.ratingHeaderContent,
                    composerImpl,
                    100688440,
                    0
                )
                // Each box ends with this mc.f_2.v call after its content, before the next box's
                // sequence begins.
                mc.f_2.v(composerImpl, false, true, false, false)

                // Box node holding the first counter
                val panelHeight = 90f
                val firstPanelModifier = j2.q_2.a(
                    b_2.l(b_2.c(q0.l_2.b, 1.0f), panelHeight),
                    firstRef,
                    ScreenLambdas.ratingFirstPanelConstraints
                )
                composerImpl.X(733328855)
                val firstPanelPolicy = w.p_2.b(q0.a.e, false, composerImpl)
                composerImpl.X(-1323940314)
                val firstPanelKeyHash = composerImpl.P
                val firstPanelLocals = composerImpl.p()
                val firstPanelMaterializer = androidx.compose.ui.layout.a.j(firstPanelModifier)
                if (!hasApplier) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                tb.g0_2.w1(composerImpl, firstPanelPolicy, setMeasurePolicy)
                tb.g0_2.w1(composerImpl, firstPanelLocals, setLocals)
                if (composerImpl.O || !jb.b_2.i(composerImpl.N(), firstPanelKeyHash)) {
                    mc.f_2.t(firstPanelKeyHash, composerImpl, firstPanelKeyHash, setKeyHash)
                }
                mc.f_2.u(composerImpl, firstPanelMaterializer, composerImpl, 0, 2058660585)
                val firstCounterModifier = b_2.d(q0.l_2.b, 1.0f)
                val firstCountState = n as e0.g1_2<*>
                // The count is cast to Int?, so a null value is passed through as null, while a
                // non-Int value throws ClassCastException.
                val firstCount = firstCountState.value as Int?
                val firstLabelText = Strings.desc(AppResources.firstCounterLabel)
                // The Context is cast once here and reused for the second counter's label.
                val context = o as Context
                val firstLabel = firstLabelText.localized(context)
                val firstPrimary = QuestionComponents.colorOf(AppResources.firstPrimaryColor, composerImpl)
                val firstSecondary = QuestionComponents.colorOf(AppResources.firstSecondaryColor, composerImpl)
                composerImpl.X(34933573)
                // The first counter's updater is built only when N() returns the e0.m_2.e
                // sentinel, and it is then handed to i0. On any other pass, the object returned by
                // N() is used as is.
                var firstUpdater = composerImpl.N()
                if (firstUpdater === e0.m_2.e) {
                    // The updater pairs the first count state with the state held in p and the tag
                    // 0. The second counter uses q, r and 1.
                    firstUpdater = StateUpdater(firstCountState, p as e0.g1_2<*>, 0)
                    composerImpl.i0(firstUpdater)
                }
                val firstOnChange = firstUpdater as Function1<*, *>
                composerImpl.s(false)
                // The first counter gets the first limit and the flag triple true, false, true.
                // The second counter gets the second limit and true, true, false. Both end with
                // 920125446.
                CounterComponents.CounterPanel(
                    firstCounterModifier,
                    firstCount,
                    firstLimit.toInt(),
                    firstLabel,
                    firstPrimary,
                    firstSecondary,
                    true,
                    false,
                    true,
                    firstOnChange,
                    composerImpl,
                    920125446
                )
                mc.f_2.v(composerImpl, false, true, false, false)

                // Box node holding the second counter
                val secondPanelModifier = j2.q_2.a(
                    b_2.c(b_2.l(q0.l_2.b, panelHeight), 1.0f),
                    secondRef,
                    ScreenLambdas.ratingSecondPanelConstraints
                )
                // The second counter box repeats the first box's node sequence, with its own
                // policy, key hash, locals and materializer.
                composerImpl.X(733328855)
                val secondPanelPolicy = w.p_2.b(q0.a.e, false, composerImpl)
                composerImpl.X(-1323940314)
                val secondPanelKeyHash = composerImpl.P
                val secondPanelLocals = composerImpl.p()
                val secondPanelMaterializer = androidx.compose.ui.layout.a.j(secondPanelModifier)
                if (!hasApplier) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                tb.g0_2.w1(composerImpl, secondPanelPolicy, setMeasurePolicy)
                tb.g0_2.w1(composerImpl, secondPanelLocals, setLocals)
                if (composerImpl.O || !jb.b_2.i(composerImpl.N(), secondPanelKeyHash)) {
                    mc.f_2.t(secondPanelKeyHash, composerImpl, secondPanelKeyHash, setKeyHash)
                }
                mc.f_2.u(composerImpl, secondPanelMaterializer, composerImpl, 0, 2058660585)
                val secondCounterModifier = b_2.d(q0.l_2.b, 1.0f)
                // The second counter reads its count from q. Its updater links q with r, so the
                // count and linked states are never crossed between the two counters.
                val secondCountState = q as e0.g1_2<*>
                val secondCount = secondCountState.value as Int?
                val secondLabel = Strings.desc(AppResources.secondCounterLabel).localized(context)
                val secondPrimary = QuestionComponents.colorOf(AppResources.secondPrimaryColor, composerImpl)
                val secondSecondary = QuestionComponents.colorOf(AppResources.secondSecondaryColor, composerImpl)
                // This group key differs from the first counter's, so each updater is looked up
                // under its own key.
                composerImpl.X(34971749)
                var secondUpdater = composerImpl.N()
                if (secondUpdater === e0.m_2.e) {
                    secondUpdater = StateUpdater(secondCountState, r as e0.g1_2<*>, 1)
                    composerImpl.i0(secondUpdater)
                }
                val secondOnChange = secondUpdater as Function1<*, *>
                composerImpl.s(false)
                CounterComponents.CounterPanel(
                    secondCounterModifier,
                    secondCount,
                    secondLimit.toInt(),
                    secondLabel,
                    secondPrimary,
                    secondSecondary,
                    true,
                    true,
                    false,
                    secondOnChange,
                    composerImpl,
                    920125446
                )
                mc.f_2.v(composerImpl, false, true, false, false)
                // After the last box's mc.f_2.v, this s(false) is the final composer call before
                // the branch returns.
                composerImpl.s(false)
                return
            }
            else -> {
                // The body-site branch begins with the same skip test as branch 1: changed 2 or 6
                // may skip, and changed 3 or 10 always renders.
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as e0.r_2
                    if (skippingComposer.E()) {
                        skippingComposer.S()
                        return
                    }
                }
                val scope = j as j2.q_2
                scope.d()
                val composerImpl = composer as e0.r_2
                // The body-site branch uses its own group constants, which are distinct from
                // branch 1's, but it follows the same sequence of calls.
                composerImpl.X(2134900990)
                val refs = scope.c()
                val firstRef = refs.p()
                val secondRef = refs.q()
                val contentRef = refs.r()
                composerImpl.X(-762414107)
                val refsChanged = composerImpl.g(firstRef) or composerImpl.g(secondRef)
                val rememberedConstraints = composerImpl.N()
                // The header constraints are built the same way as in branch 1, but with the
                // constant 21 instead of 19.
                val contentConstraints = (if (refsChanged || rememberedConstraints === e0.m_2.e) {
                    a0.i_2.m(firstRef, secondRef, 21, composerImpl)
                } else {
                    rememberedConstraints
                }) as Function1<*, *>
                composerImpl.s(false)
                val contentModifier = j2.q_2.a(q0.l_2.b, contentRef, contentConstraints)

                // Box node holding the question header
                composerImpl.X(733328855)
                val contentPolicy = w.p_2.b(q0.a.e, false, composerImpl)
                composerImpl.X(-1323940314)
                val contentKeyHash = composerImpl.P
                val contentLocals = composerImpl.p()
                val nodeFactory = l1.k_2.b
                val contentMaterializer = androidx.compose.ui.layout.a.j(contentModifier)
                val hasApplier = composerImpl.a is e0.e_2<*>
                if (!hasApplier) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = l1.k_2.e
                tb.g0_2.w1(composerImpl, contentPolicy, setMeasurePolicy)
                val setLocals = l1.k_2.d
                tb.g0_2.w1(composerImpl, contentLocals, setLocals)
                val setKeyHash = l1.k_2.f
                if (composerImpl.O || !jb.b_2.i(composerImpl.N(), contentKeyHash)) {
                    mc.f_2.t(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                mc.f_2.u(composerImpl, contentMaterializer, composerImpl, 0, 2058660585)
                val headerModifier = b_2.d(q0.l_2.b, 1.0f)
                // A QnRetreatBodySiteScreen supplies no options here, so the header gets an empty
                // list and a null selection instead.
                val noOptions = emptyList<Any?>()
                val question = l as QnRetreatBodySiteScreen
                val title = question.title
                val minutes = (((m as e0.g1_2<*>).value as Number).toLong() / 60).toInt()
                val secondLimit = question.secondLimit
                val firstLimit = question.firstLimit
                // The header call differs from the rating screen's only in the option arguments,
                // the content lambda, and the trailing constants 100687926 and 4.
                QuestionComponents.QuestionHeader(
                    noOptions,
                    headerModifier,
                    null,
                    title,
                    false,
                    secondLimit.toInt(),
                    firstLimit.toInt(),
                    minutes,
                    ScreenLambdas.bodySiteHeaderContent,
                    composerImpl,
                    100687926,
                    4
                )
                mc.f_2.v(composerImpl, false, true, false, false)

                // Box node holding the first counter
                val panelHeight = 90f
                val firstPanelModifier = j2.q_2.a(
                    b_2.l(b_2.c(q0.l_2.b, 1.0f), panelHeight),
                    firstRef,
                    ScreenLambdas.bodySiteFirstPanelConstraints
                )
                composerImpl.X(733328855)
                val firstPanelPolicy = w.p_2.b(q0.a.e, false, composerImpl)
                composerImpl.X(-1323940314)
                val firstPanelKeyHash = composerImpl.P
                val firstPanelLocals = composerImpl.p()
                val firstPanelMaterializer = androidx.compose.ui.layout.a.j(firstPanelModifier)
                if (!hasApplier) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                tb.g0_2.w1(composerImpl, firstPanelPolicy, setMeasurePolicy)
                tb.g0_2.w1(composerImpl, firstPanelLocals, setLocals)
                if (composerImpl.O || !jb.b_2.i(composerImpl.N(), firstPanelKeyHash)) {
                    mc.f_2.t(firstPanelKeyHash, composerImpl, firstPanelKeyHash, setKeyHash)
                }
                mc.f_2.u(composerImpl, firstPanelMaterializer, composerImpl, 0, 2058660585)
                val firstCounterModifier = b_2.d(q0.l_2.b, 1.0f)
                val firstCountState = n as e0.g1_2<*>
                val firstCount = firstCountState.value as Int?
                val firstLabelText = Strings.desc(AppResources.firstCounterLabel)
                val context = o as Context
                val firstLabel = firstLabelText.localized(context)
                val firstPrimary = QuestionComponents.colorOf(AppResources.firstPrimaryColor, composerImpl)
                val firstSecondary = QuestionComponents.colorOf(AppResources.firstSecondaryColor, composerImpl)
                composerImpl.X(2111259534)
                var firstUpdater = composerImpl.N()
                if (firstUpdater === e0.m_2.e) {
                    // The body-site updaters use the tags 8 and 9, where the rating screen uses 0
                    // and 1. They are built under the same sentinel-only rule.
                    firstUpdater = StateUpdater(firstCountState, p as e0.g1_2<*>, 8)
                    composerImpl.i0(firstUpdater)
                }
                val firstOnChange = firstUpdater as Function1<*, *>
                composerImpl.s(false)
                CounterComponents.CounterPanel(
                    firstCounterModifier,
                    firstCount,
                    firstLimit.toInt(),
                    firstLabel,
                    firstPrimary,
                    firstSecondary,
                    true,
                    false,
                    true,
                    firstOnChange,
                    composerImpl,
                    920125446
                )
                mc.f_2.v(composerImpl, false, true, false, false)

                // Box node holding the second counter
                val secondPanelModifier = j2.q_2.a(
                    b_2.c(b_2.l(q0.l_2.b, panelHeight), 1.0f),
                    secondRef,
                    ScreenLambdas.bodySiteSecondPanelConstraints
                )
                composerImpl.X(733328855)
                val secondPanelPolicy = w.p_2.b(q0.a.e, false, composerImpl)
                composerImpl.X(-1323940314)
                val secondPanelKeyHash = composerImpl.P
                val secondPanelLocals = composerImpl.p()
                val secondPanelMaterializer = androidx.compose.ui.layout.a.j(secondPanelModifier)
                if (!hasApplier) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                tb.g0_2.w1(composerImpl, secondPanelPolicy, setMeasurePolicy)
                tb.g0_2.w1(composerImpl, secondPanelLocals, setLocals)
                if (composerImpl.O || !jb.b_2.i(composerImpl.N(), secondPanelKeyHash)) {
                    mc.f_2.t(secondPanelKeyHash, composerImpl, secondPanelKeyHash, setKeyHash)
                }
                mc.f_2.u(composerImpl, secondPanelMaterializer, composerImpl, 0, 2058660585)
                val secondCounterModifier = b_2.d(q0.l_2.b, 1.0f)
                val secondCountState = q as e0.g1_2<*>
                val secondCount = secondCountState.value as Int?
                val secondLabel = Strings.desc(AppResources.secondCounterLabel).localized(context)
                val secondPrimary = QuestionComponents.colorOf(AppResources.secondPrimaryColor, composerImpl)
                val secondSecondary = QuestionComponents.colorOf(AppResources.secondSecondaryColor, composerImpl)
                composerImpl.X(2111294734)
                var secondUpdater = composerImpl.N()
                if (secondUpdater === e0.m_2.e) {
                    secondUpdater = StateUpdater(secondCountState, r as e0.g1_2<*>, 9)
                    composerImpl.i0(secondUpdater)
                }
                val secondOnChange = secondUpdater as Function1<*, *>
                composerImpl.s(false)
                // The second panel is called with the same arguments in the same order as in the
                // rating branch.
                CounterComponents.CounterPanel(
                    secondCounterModifier,
                    secondCount,
                    secondLimit.toInt(),
                    secondLabel,
                    secondPrimary,
                    secondSecondary,
                    true,
                    true,
                    false,
                    secondOnChange,
                    composerImpl,
                    920125446
                )
                mc.f_2.v(composerImpl, false, true, false, false)
                composerImpl.s(false)
                return
            }
        }
    }

    /**
     * Calls b with both arguments unchanged, so the layout or forwarding branch is chosen by e,
     * not by p2.
     */
    override fun invoke(p1: e0.n_2, p2: Int) {
        b(p1, p2)
    }
}
