/*
 * Dispatches on the integer kind fixed at construction. invoke maps each kind to an inline
 * computation that returns a value, to perform for side effects (then returning Unit), or to
 * describe for a string. target and payload are cast per kind to whatever that branch expects, so
 * a mismatched pair fails with ClassCastException only when invoked. Kinds 1, 2, 3, 16, 17, 27 and
 * 28 compute in invoke; 23 and every unlisted kind, such as 8, go to describe; the rest run in
 * perform. The instance keeps no mutable state of its own, and all effects land on the objects
 * passed in.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.view.accessibility.AccessibilityNodeInfo
import e0.w2_2
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.event.o3_2
import app.model.q4

// Runs one of several small lambda bodies, picked by [kind], on the captured [target] and [payload].
class SwitchLambda(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind 9 instance, so the configuration ref becomes target and the layout node
     * becomes payload, matching the order in which perform's kind 9 branch casts them.
     */
    constructor(node: androidx.compose.ui.node.a, configuration: Ref.ObjectRef<Any?>) : this(9, configuration, node)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Exactly one branch runs per call; kinds that share perform are told apart again there by
        // the same kind value.
        return when (kind) {
            0 -> {
                perform()
                Unit
            }
            1 -> {
                // Kind 1 returns target when it is non-null; otherwise it derives a value from the
                // payload's w0() coordinates, and yields null when w0() gives none.
                val rect = target as v0.d_2?
                if (rect == null) {
                    val coordinates = (payload as x.g_2).w0()
                    if (coordinates != null) {
                        tb.g0_2.Y(v0.c_2.b, g1.s_2.a0(coordinates.C()))
                    } else {
                        null
                    }
                } else {
                    rect
                }
            }
            // Kind 2 wraps the payload's e in y1.n_2, passes it to the target's u callback, and
            // always reports true.
            2 -> {
                (target as z.m2_2).u.invoke(y1.n_2((payload as y1.o_2).e))
                true
            }
            // Kind 3 starts from v0.c_2.d and replaces it only if every step inside run succeeds;
            // any return@run keeps that default.
            3 -> {
                val manager = target as b0.v0_2
                val containerSize = ((payload as e0.g1_2<*>).value as f2.l_2).a
                val dragPosition = manager.i()
                var center = v0.c_2.d
                run {
                    if (dragPosition == null) return@run
                    val text = manager.d?.a_2?.a
                    if (text == null || text.e.length == 0) return@run
                    val handle = manager.n.value as z.u0_2?
                    val handleIndex = if (handle == null) -1 else b0.y0_2.`$SwitchMap$z$u0_2`[handle.ordinal]
                    if (handleIndex == -1) return@run
                    // The long at manager.k().b packs two ints: handles mapped to 1 or 2 read its
                    // high 32 bits, and 3 reads its low 32. For b = (5L shl 32) or 9, this gives 5
                    // or 9.
                    val rawOffset = when (handleIndex) {
                        1, 2 -> manager.k().b shr 32
                        3 -> manager.k().b and 0xffffffffL
                        else -> throw y3.u_2()
                    }.toInt()
                    val layoutResult = manager.d?.d() ?: return@run
                    val visibleText = manager.d?.a_2?.a ?: return@run
                    // The mapped offset is clamped into 0..text length so line lookups stay in
                    // range; for example, 12 with length 10 becomes 10.
                    val offset = gb.b_2.L(manager.b.b(rawOffset), 0, visibleText.e.length)
                    val dragX = v0.c_2.d(layoutResult.d(dragPosition.a))
                    val multiParagraph = layoutResult.a
                    val line = multiParagraph.g(offset)
                    val lineStart = multiParagraph.i(line)
                    val lineEnd = multiParagraph.j(line)
                    // The drag x is clamped between the line's two ends, with min and max taken
                    // first so the order of lineStart and lineEnd does not matter.
                    val centerX = gb.b_2.K(dragX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                    // Too far from the line horizontally: no center.
                    if (Math.abs(dragX - centerX) > (containerSize shr 32).toInt() / 2) return@run
                    // The cutoff is half the high 32 bits of containerSize. With 40 there, a drag
                    // 25 past the line end gives no center, while 15 past still does.
                    val top = multiParagraph.l(line)
                    // The y is halfway from top to multiParagraph.e(line); for example, top 100
                    // and 140 give 120.
                    center = kotlin.jvm.internal.k_2.c(centerX, (multiParagraph.e(line) - top) / 2 + top)
                }
                v0.c_2(center)
            }
            4 -> {
                perform()
                Unit
            }
            5 -> {
                perform()
                Unit
            }
            6 -> {
                perform()
                Unit
            }
            7 -> {
                perform()
                Unit
            }
            9 -> {
                perform()
                Unit
            }
            10 -> {
                perform()
                Unit
            }
            11 -> {
                perform()
                Unit
            }
            12 -> {
                perform()
                Unit
            }
            13 -> {
                perform()
                Unit
            }
            14 -> {
                perform()
                Unit
            }
            15 -> {
                perform()
                Unit
            }
            // Kind 16 returns target.e?.W(), falling back to payload when e is null or W() yields
            // null.
            16 -> {
                (target as l5.i_2).e?.W() ?: payload as m4.a
            }
            17 -> {
                // The string payload goes through target.r().u and the result is wrapped in
                // l5.b_2.
                l5.b_2((target as l5.i_2).r().u(payload as String))
            }
            18 -> {
                perform()
                Unit
            }
            19 -> {
                perform()
                Unit
            }
            20 -> {
                perform()
                Unit
            }
            21 -> {
                perform()
                Unit
            }
            22 -> {
                perform()
                Unit
            }
            23 -> {
                // Kind 23 is the only listed kind routed to describe, where it picks a string
                // resource.
                describe()
            }
            24 -> {
                perform()
                Unit
            }
            25 -> {
                perform()
                Unit
            }
            26 -> {
                perform()
                Unit
            }
            // Kind 27 finds the single member of property.n whose JVM signature equals property.o.
            // It looks among constructors when name is "<init>" and otherwise among members looked
            // up by name.
            27 -> {
                val property = target as wb.j0_2
                val container = property.n
                val name = payload as String
                val signature = property.o
                val members: Iterable<*>
                val matching = ArrayList<Any?>()
                if (name == "<init>") {
                    members = ya.u_2.J1(container.f() as Iterable<*>)
                    for (member in members) {
                        val constructor = member as cc.k_2
                        // Where z() holds and the containing class passes dd.i_2.c, the raw
                        // signature must contain "constructor-impl" and end with ")V". It is then
                        // passed through be.n_2.S2 with "V" and suffixed by zc.b_2.b of the class,
                        // and that derived text is what gets compared.
                        val memberSignature = if (constructor.z()) {
                            val containing = constructor.j()
                            if (dd.i_2.c(containing)) {
                                val jvmSignature = wb.x1_2.c(constructor).t0()
                                if (!be.n_2.c3(jvmSignature, "constructor-impl", false) || !be.n_2.y2(jvmSignature, ")V", false)) {
                                    // This throws before any further comparison, so one
                                    // constructor with a malformed signature aborts the whole
                                    // lookup even if another would match.
                                    throw IllegalArgumentException("Invalid signature of $constructor: $jvmSignature")
                                }
                                be.n_2.S2("V", jvmSignature) + zc.b_2.b(hd.d_2.f(constructor.j())!!.c())
                            } else {
                                wb.x1_2.c(constructor).t0()
                            }
                        } else {
                            wb.x1_2.c(constructor).t0()
                        }
                        if (memberSignature == signature) {
                            matching.add(member)
                        }
                    }
                } else {
                    members = container.g(ad.f_2.e(name)) as Iterable<*>
                    for (member in members) {
                        if (wb.x1_2.c(member as cc.w_2).t0() == signature) {
                            matching.add(member)
                        }
                    }
                }
                // Zero matches and several matches both fail. The message lists the members joined
                // by newlines, or says none were found when that text is empty.
                if (matching.size != 1) {
                    val candidates = ya.u_2.o1(members, "\n", null, null, wb.b_2.p, 30)
                    throw xa.h_2(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            (if (candidates.length == 0) " no members found" else "\n" + candidates),
                        1,
                    )
                }
                // With exactly one element left, ya.u_2.B1 returns it as the resolved member.
                ya.u_2.B1(matching) as cc.w_2
            }
            // Kind 28 turns the type's arguments into a list of projections, one per argument, and
            // returns ya.w_2.e when there are none.
            28 -> {
                val type = target as wb.q1_2
                val arguments = type.e.v0() as List<*>
                if (arguments.isEmpty()) {
                    ya.w_2.e
                } else {
                    // PUBLICATION lets concurrent callers race to initialise the Java type but
                    // keeps the first stored result. It is handed to l5.g_2 rather than computed
                    // up front.
                    val javaType = lazy(LazyThreadSafetyMode.PUBLICATION, wb.p1_2(type, 0))
                    val computeJavaType = payload as Function0<Any?>?
                    val projections = ArrayList<Any?>(ya.r_2.Q0(arguments, 10))
                    var index = 0
                    for (element in arguments) {
                        val argument = element as rd.d1_2
                        // Arguments for which d() holds map to tb.y_2.c without their type being
                        // read.
                        val projection = if (argument.d()) {
                            tb.y_2.c
                        } else {
                            val argumentType = argument.b()
                            // With a null payload, no per-argument Java type is attached and
                            // argumentKType gets null there.
                            val argumentJavaType = if (computeJavaType == null) null else l5.g_2(type, index, javaType)
                            val argumentKType = wb.q1_2(argumentType, argumentJavaType)
                            // Ordinal 1 becomes an IN projection and 2 an OUT projection. Ordinal
                            // 0 goes through e_2.c, and any other ordinal throws.
                            when (argument.c().ordinal) {
                                0 -> kotlin.jvm.internal.e_2.c(argumentKType)
                                1 -> tb.y_2(tb.z_2.IN, argumentKType)
                                2 -> tb.y_2(tb.z_2.OUT, argumentKType)
                                else -> throw y3.u_2()
                            }
                        }
                        projections.add(projection)
                        // index advances for every argument, including d() ones, so it stays equal
                        // to the argument's position.
                        index++
                    }
                    projections
                }
            }
            else -> describe()
        }
    }

    /**
     * For kind 23, describe selects W2 or X2 from the boolean state and resolves it against the
     * Context. For any other kind, it renders target as an annotation class with payload as its
     * values.
     */
    fun describe(): String {
        return when (kind) {
            23 -> r4.s_2.L(if ((target as e0.g1_2<*>).value as Boolean) f8.d_2.W2 else f8.d_2.X2)
                .a(payload as Context)
            else -> {
                val annotationClass = target as Class<*>
                val values = payload as Map<*, *>
                val builder = StringBuilder()
                // The result has the shape "@" + canonical name + "(" + entries joined by ", " +
                // ")", each entry rendered by xb.e_2.i; two entries give "@pkg.Name(first,
                // second)".
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                ya.u_2.n1(values.entries as Iterable<*>, builder, ", ", "(", ")", xb.e_2.i, 48)
                builder.toString()
            }
        }
    }

    @Suppress("UNUSED_VARIABLE", "UNUSED_EXPRESSION", "UNCHECKED_CAST")
    fun perform() {
        when (kind) {
            0 -> {
                (target as Ref.ObjectRef<Any?>).element = l1.g_2.p(payload as t.w0_2, j1.w0_2.a)
            }
            4 -> {
                // The bare cast only checks the payload's type, so a wrong payload throws before
                // e0.r_2.b runs.
                payload as e0.e1_2
                e0.r_2.b(target as e0.r_2, null, null)
            }
            5 -> {
                val set = target as g0.d_2
                val composition = payload as e0.f0_2
                val values = set.i
                // Only the first set.e slots of set.i are passed to y, and a null slot within that
                // count fails the !! assertion.
                for (index in 0 until set.e) {
                    (composition as e0.y_2).y(values[index]!!)
                }
            }
            6 -> {
                (target as t0.d_2).w.invoke(payload as t0.e_2)
            }
            7 -> {
                (target as Ref.ObjectRef<Any?>).element = (payload as u0.p_2).w0()
            }
            9 -> {
                // Kind 9 walks the node chain and feeds every node flagged with bit 8 into the
                // configuration held in target.
                val nodes = (payload as androidx.compose.ui.node.a).C
                val configuration = target as Ref.ObjectRef<Any?>
                // The flag is checked on nodes.e first, so a chain with no flagged node skips the
                // walk entirely.
                if ((nodes.e.k and 8) != 0) {
                    var node: q0.n_2? = nodes.d
                    while (node != null) {
                        if ((node.j and 8) != 0) {
                            var current: q0.n_2? = node
                            var stack: g0.i_2? = null
                            while (current != null) {
                                if (current is l1.t1_2) {
                                    // When a0() holds, a fresh q1.i_2 with j set replaces whatever
                                    // the ref held, so this node and later ones work on the new
                                    // configuration. b0() then sets i on the current
                                    // configuration.
                                    if (current.a0()) {
                                        val config = q1.i_2()
                                        configuration.element = config
                                        config.j = true
                                    }
                                    if (current.b0()) {
                                        (configuration.element as q1.i_2).i = true
                                    }
                                    current.n(configuration.element as q1.i_2)
                                } else if ((current.j and 8) != 0 && current is l1.o_2) {
                                    // For a delegating node, flagged children are gathered. The
                                    // first becomes current; from the second on, a 16-slot stack
                                    // is made once, and both current and each further child are
                                    // pushed.
                                    var child = current.v
                                    var count = 0
                                    while (child != null) {
                                        if ((child.j and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = g0.i_2(arrayOfNulls<q0.n_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.m
                                    }
                                    // A single matching delegate is visited directly.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next node comes from l1.g_2.f(stack), and the inner loop
                                // ends once that gives null.
                                current = l1.g_2.f(stack)
                            }
                        }
                        // The outer loop follows l from the head nodes.d, entering only nodes that
                        // carry bit 8.
                        node = node.l
                    }
                }
            }
            10 -> {
                val delegate = target as l1.n0_2
                val scope = delegate.a().r?.o ?: (l1.g_2.z(delegate.a_2) as m1.x_2).placementScope
                val owner = payload as l1.l0_2
                val layerBlock = owner.H
                val placeable = delegate.a()
                // Without a layer block, the placeable goes through j1.x0_2.d at the owner's
                // position and z-index.
                if (layerBlock == null) {
                    j1.x0_2.d(placeable, owner.I, owner.J)
                } else {
                    val position = owner.I
                    val zIndex = owner.J
                    val apparentOffset = placeable.l
                    // With a layer block, the two packed halves are summed separately: position
                    // halves 10 and 20 with apparent offset halves 3 and 4 give 13 and 24.
                    placeable.W(
                        hg.e_2.f(
                            (position shr 32).toInt() + (apparentOffset shr 32).toInt(),
                            (position and 0xffffffffL).toInt() + (apparentOffset and 0xffffffffL).toInt(),
                        ),
                        zIndex,
                        layerBlock,
                    )
                }
            }
            11 -> {
                (target as l1.d1_2).u0(payload as w0.s_2)
            }
            12 -> {
                // Kind 12 compares the current scroll values with those stored on the last call
                // and reports any change to the accessibility object.
                val scrollObservation = target as m1.p2_2
                val horizontal = scrollObservation.l
                val vertical = scrollObservation.m
                val oldX = scrollObservation.j
                val oldY = scrollObservation.k
                // A missing range or no stored value counts as no movement, so a first observation
                // reports nothing; a stored 100 and a current 130 give deltaX 30.
                val deltaX = if (horizontal != null && oldX != null) (horizontal.a.invoke() as Number).toFloat() - oldX else 0.0f
                val deltaY = if (vertical != null && oldY != null) (vertical.a.invoke() as Number).toFloat() - oldY else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val accessibility = payload as m1.p0_2
                    val virtualId = accessibility.L(scrollObservation.e)
                    val focused = accessibility.w().get(accessibility.t) as m1.q2_2?
                    if (focused != null) {
                        // Refreshing the focused node's screen bounds may throw
                        // IllegalStateException, which is swallowed so the invalidation below
                        // still runs.
                        try {
                            val info: AccessibilityNodeInfo? = accessibility.u
                            info?.setBoundsInScreen(accessibility.n(focused))
                        } catch (e: IllegalStateException) {
                        }
                    }
                    accessibility.k.invalidate()
                    val scrolled = accessibility.w().get(virtualId) as m1.q2_2?
                    val layoutNode = scrolled?.a?.c
                    // Ranges are recorded under virtualId, and H is called, only when the scrolled
                    // entry has a layout node.
                    if (layoutNode != null) {
                        if (horizontal != null) {
                            accessibility.w.put(virtualId, horizontal)
                        }
                        if (vertical != null) {
                            accessibility.x.put(virtualId, vertical)
                        }
                        accessibility.H(layoutNode)
                    }
                }
                // The current values are stored regardless of the branch above, so the next call
                // measures from here.
                if (horizontal != null) {
                    scrollObservation.j = horizontal.a.invoke() as Float?
                }
                if (vertical != null) {
                    scrollObservation.k = vertical.a.invoke() as Float?
                }
            }
            13 -> {
                val index = target as w2_2
                // The index advances cyclically: h() = 2 with a 3-element array gives 0. An empty
                // array makes % throw ArithmeticException.
                index.i((index.h() + 1) % (payload as Array<*>).size)
            }
            14 -> {
                val state = target as e0.g1_2<Any?>
                // The boolean is flipped first, and then d on the payload is set to true.
                state.value = !(state.value as Boolean)
                (payload as j2.s_2).d = true
            }
            15 -> {
                val tracker = (target as a5.d_2).a
                val listener = payload as a5.b_2
                // Removal and the emptiness check share the lock on tracker.c, so tracker.d() runs
                // only when this call removed the last listener. Removing an absent listener does
                // nothing.
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
            }
            18 -> {
                (target as androidx.lifecycle.p0_2).g(payload as m5.b_2)
            }
            19 -> {
                val predicate = target as (Any?) -> Any?
                val navigator = payload as r5.d_2
                // Kind 19 acts only when the predicate accepts the navigator's current g value.
                if (predicate.invoke(navigator.g.value as p5.a) as Boolean) {
                    val stack = navigator.e
                    // The navigator's own stack is tried first. If its a() check fails, only the
                    // direct parent's stack is tried, and nothing changes when neither check
                    // passes.
                    if (stack.a()) {
                        ya.t_2.a1(stack.a)
                        stack.b.value = q5.c_2.Pop
                    } else {
                        val parent = navigator.d
                        if (parent != null) {
                            val parentStack = parent.e
                            if (parentStack.a()) {
                                ya.t_2.a1(parentStack.a)
                                parentStack.b.value = q5.c_2.Pop
                            }
                        }
                    }
                }
            }
            20 -> {
                (target as (Any?) -> Any?).invoke((payload as h8.m2_2).b)
            }
            // Intent.createChooser with a null title wraps the payload before it is launched from
            // the target Context.
            21 -> {
                (target as Context).startActivity(Intent.createChooser(payload as Intent, null))
            }
            22 -> {
                (target as (Any?) -> Any?).invoke((payload as i8.b0_2).a)
            }
            24 -> {
                // The request is built from the item's e, i and j with false, then passed to the
                // o3_2 obtained by forcing the payload's lazy value.
                val item = target as l8.r_2
                ((payload as Lazy<*>).value as o3_2).c(o8.d_2(r8.j0_2(item.e, item.i, item.j, false)))
            }
            // The state is set to true before the callback is invoked with q4.c.e.
            25 -> {
                (target as e0.g1_2<Any?>).value = true
                (payload as (Any?) -> Any?).invoke(q4.c.e)
            }
            else -> {
                (target as t8.q_2).b(payload as t8.p_2)
            }
        }
    }
}
