/*
 * Picks a fixed rendering by the kind given at construction and emits it into the passed composer,
 * using constant sample arguments throughout. Kind 0 builds a node with a measure policy and
 * full-size modifier holding Chip2.hostItem. Kind 1 shows the stringHomeButtonsSensitive text in
 * the colour resolved from AppResources.textColor. Kind 2 calls r4.s_2.n with the preview lambdas
 * and actions. Kind 3 builds a node holding TextLabel.statusPanel. Kinds 4, 5 and any other value
 * all pass base, modified with ThemeSettings.spacing, to a.b.
 */
package app.device

import android.content.Context
import androidx.compose.runtime.Composer
import app.state.ThemeKt
import app.state.ThemeSettings
import survey.event.AppResources
import app.ui.compose.ComposeHelpers
import app.ui.share.TextLabel
import app.ui2.Chip2

class ScreenContent(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Each branch that builds a modifier chain starts from this value.
        val base = q0.l_2.b
        val type = kind
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                // Kinds 4, 5 and every unlisted kind run identical code here: they
                                // read ThemeSettings through impl.m between X and s, and they skip
                                // the early-return check.
                                val impl = composer as e0.r_2
                                impl.X(749145050)
                                val layoutSpec = impl.m(ThemeKt.localThemeSettings) as ThemeSettings
                                impl.s(false)
                                androidx.compose.foundation.layout.a.b(
                                    androidx.compose.foundation.layout.b_2.g(base, layoutSpec.spacing),
                                    composer
                                )
                            } else {
                                val impl = composer as e0.r_2
                                impl.X(749145050)
                                val layoutSpec = impl.m(ThemeKt.localThemeSettings) as ThemeSettings
                                impl.s(false)
                                androidx.compose.foundation.layout.a.b(
                                    androidx.compose.foundation.layout.b_2.g(base, layoutSpec.spacing),
                                    composer
                                )
                            }
                        } else {
                            val impl = composer as e0.r_2
                            impl.X(749145050)
                            val layoutSpec = impl.m(ThemeKt.localThemeSettings) as ThemeSettings
                            impl.s(false)
                            androidx.compose.foundation.layout.a.b(
                                androidx.compose.foundation.layout.b_2.g(base, layoutSpec.spacing),
                                composer
                            )
                        }
                    } else {
                        // As in the other drawing branches, bits masked by 0xb equal to 2 together
                        // with E returning true end the call after S, before any node is created.
                        if ((changed and 0xb) == 2) {
                            val impl = composer as e0.r_2
                            if (impl.E()) {
                                impl.S()
                                return
                            }
                        }
                        val boxModifier = androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.b_2.l(base, 300),
                            1000
                        )
                        val impl = composer as e0.r_2
                        impl.X(733328855)
                        val measurePolicy = w.p_2.b(q0.a.e, false, impl)
                        impl.X(-1323940314)
                        val compositeKeyHash = impl.P
                        val localMap = impl.p()
                        val nodeFactory = l1.k_2.b
                        val skippableContent = androidx.compose.ui.layout.a.j(boxModifier)
                        // This branch can only proceed when impl.a is an e0.e_2; otherwise k_2.x
                        // is called and a NullPointerException is thrown before a0 runs.
                        if (impl.a !is e0.e_2) {
                            kotlin.jvm.internal.k_2.x()
                            throw NullPointerException()
                        }
                        impl.a0()
                        // impl.O decides between creating a new node from nodeFactory through o
                        // and calling l0 instead.
                        if (impl.O) {
                            impl.o(nodeFactory)
                        } else {
                            impl.l0()
                        }
                        TextLabel.updateNode(impl, measurePolicy, l1.k_2.e)
                        TextLabel.updateNode(impl, localMap, l1.k_2.d)
                        val keyHashSetter = l1.k_2.f
                        // The key hash setter runs only when O is set or N returns a value
                        // different from P, so an unchanged hash skips the write.
                        if (impl.O || impl.N() != compositeKeyHash) {
                            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, keyHashSetter)
                        }
                        // statusPanel is emitted between startContent and endContent, so it
                        // becomes the content of the node set up just above.
                        ComposeHelpers.startContent(impl, skippableContent, impl, 0, 2058660585)
                        // All arguments are constants, so this preview looks the same on every
                        // call regardless of changed.
                        TextLabel.statusPanel(
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            3.toShort(),
                            false,
                            true,
                            false,
                            null,
                            PreviewLambdas.panelContent,
                            true,
                            1.0f,
                            1.0f,
                            1.0f,
                            impl,
                            920350134,
                            1797558
                        )
                        ComposeHelpers.endContent(impl, false, true, false, false)
                    }
                } else {
                    if ((changed and 0xb) == 2) {
                        val impl = composer as e0.r_2
                        if (impl.E()) {
                            impl.S()
                            return
                        }
                    }
                    // Passes the constants 11 and 1 together with the shared PreviewLambdas and
                    // PreviewActions; ForwardingRenderLambda calls the same r4.s_2.n, but with
                    // stored values instead.
                    r4.s_2.n(
                        11,
                        PreviewLambdas.selectionContent,
                        PreviewActions.onAction,
                        true,
                        true,
                        false,
                        true,
                        PreviewActions.onSelect,
                        PreviewActions.onConfirm,
                        1,
                        composer,
                        920350134
                    )
                }
            } else {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e0.r_2
                    if (impl.E()) {
                        impl.S()
                        return
                    }
                }
                // The string is resolved with the Context read from m1.y0_2.b through impl.m, and
                // the argument just before impl is the i field of the value read from c0.x6_2.b;
                // every other parameter is null, zero or false.
                val text = r4.s_2.L(AppResources.stringHomeButtonsSensitive)
                val localContext = m1.y0_2.b
                val impl = composer as e0.r_2
                c0.u6_2.b(
                    text.a(impl.m(localContext) as Context),
                    null,
                    p7.k_2.W(AppResources.textColor, impl),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (impl.m(c0.x6_2.b) as c0.w6_2).i,
                    impl,
                    0,
                    0,
                    65530
                )
            }
        } else {
            if ((changed and 0xb) == 2) {
                val impl = composer as e0.r_2
                if (impl.E()) {
                    impl.S()
                    return
                }
            }
            // The measure policy comes from w.x_2.a with w.j_2.c and alignment q0.a.p, and the
            // modifier applies 1.0 through both b_2.e and b_2.c.
            val alignment = q0.a.p
            val fillSize = androidx.compose.foundation.layout.b_2.c(
                androidx.compose.foundation.layout.b_2.e(base, 1.0f),
                1.0f
            )
            val impl = composer as e0.r_2
            impl.X(-483455358)
            val measurePolicy = w.x_2.a(w.j_2.c, alignment, impl)
            impl.X(-1323940314)
            val compositeKeyHash = impl.P
            val localMap = impl.p()
            val nodeFactory = l1.k_2.b
            val skippableContent = androidx.compose.ui.layout.a.j(fillSize)
            // Same requirement on impl.a as in kind 3.
            if (impl.a !is e0.e_2) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            impl.a0()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.l0()
            }
            TextLabel.updateNode(impl, measurePolicy, l1.k_2.e)
            TextLabel.updateNode(impl, localMap, l1.k_2.d)
            val keyHashSetter = l1.k_2.f
            if (impl.O || impl.N() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, keyHashSetter)
            }
            ComposeHelpers.startContent(impl, skippableContent, impl, 0, 2058660585)
            // hostItem receives only constant arguments, so this branch always shows the same
            // sample item.
            Chip2.hostItem(false, 1000, "google.com", "Keks", impl, 3510)
            ComposeHelpers.endContent(impl, false, true, false, false)
        }
    }

    companion object {
        /**
         * Shared instances exist only for kinds 1, 4, 5 and 6; kinds 0, 2 and 3 have to be created
         * through the public constructor.
         */
        val label = ScreenContent(1)
        val spacer = ScreenContent(4)
        val secondSpacer = ScreenContent(5)
        val thirdSpacer = ScreenContent(6)
    }
}
