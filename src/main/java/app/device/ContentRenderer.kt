/*
 * Renders one of several selection views, chosen by the kind fixed at construction. Kind 0 passes
 * the TreatmentStateMachine held in data, together with the current value of enabled, to r4.s_2.w.
 * Kinds 1 and 2, and any other kind, cast data to a screen type, read its initial selection and
 * pass it with a listener to a selection composable. That listener is reused from N when possible,
 * and otherwise built by StateSetters.rememberSetter over enabled with a code that differs per
 * kind. invoke only forwards to render, so an instance can be passed wherever a Function2 of
 * Composer and Int is expected.
 */
package app.device

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.StateSetters
import app.event.TreatmentStateMachine
import app.ui.share.TextLabel
import app.ui2.Chip2

/**
 * Zeigt je nach Modus den Auswahlinhalt eines Bildschirms an; Auswahländerungen werden in [enabled] geschrieben.
 */
@Suppress("UNCHECKED_CAST")
internal class ContentRenderer private constructor(
    private val kind: Int,
    private val width: Float,
    private val height: Float,
    private val enabled: MutableState<Boolean>,
    private val data: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the kind 0 variant; the machine is stored as data and cast back to
     * TreatmentStateMachine in render.
     */
    constructor(width: Float, height: Float, enabled: MutableState<Boolean>, machine: TreatmentStateMachine) :
            this(0, width, height, enabled, machine)

    /**
     * Every kind except 0, 1 and 2 takes the no-error reason branch, so data must be a
     * NoErrorIdentifiedScreen for those kinds; a mismatched data type makes render throw
     * ClassCastException.
     */
    constructor(width: Float, height: Float, data: Any?, enabled: MutableState<Boolean>, kind: Int) :
            this(kind, width, height, enabled, data)

    fun render(composer: Composer, changed: Int) {
        // Value compared with the result of N to decide whether a new listener has to be created.
        val empty = e0.m_2.e
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // When the bits masked by 0xb equal exactly 2 and E returns true, the branch
                    // calls S and returns without reading data or drawing anything.
                    if ((changed and 0xb) == 2) {
                        val impl = composer as e0.r_2
                        if (impl.E()) {
                            impl.S()
                            return
                        }
                    }
                    val impl = composer as e0.r_2
                    impl.X(1398843875)
                    val screen = data as NoErrorIdentifiedScreen
                    val selectedReason = screen.initialReason
                    impl.X(183677900)
                    val remembered = impl.N()
                    // A new setter with code 27 is created only when N yields the compared value;
                    // otherwise the stored object is cast to Function1 and reused.
                    val reasonListener = (if (remembered == empty) StateSetters.rememberSetter(enabled, 27, impl)
                    else remembered) as Function1<Any?, Unit>
                    impl.s(false)
                    Chip2.noErrorReasonSelection(
                        width,
                        height,
                        selectedReason,
                        reasonListener,
                        impl,
                        3126
                    )
                    impl.s(false)
                } else {
                    if ((changed and 0xb) == 2) {
                        val impl = composer as e0.r_2
                        if (impl.E()) {
                            impl.S()
                            return
                        }
                    }
                    val impl = composer as e0.r_2
                    impl.X(-1162723919)
                    val screen = data as TelroFenBlinkingScreen
                    val selectedSpeed = screen.initialSelectedValue
                    impl.X(1347970438)
                    val remembered = impl.N()
                    // Same reuse pattern as the other branches, with code 26 for the
                    // blinking-speed selection.
                    val speedListener = (if (remembered == empty) StateSetters.rememberSetter(enabled, 26, impl)
                    else remembered) as Function1<Any?, Unit>
                    impl.s(false)
                    TextLabel.telroFenBlinkingSelection(
                        width,
                        height,
                        selectedSpeed,
                        speedListener,
                        impl,
                        3126
                    )
                    impl.s(false)
                }
            } else {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e0.r_2
                    if (impl.E()) {
                        impl.S()
                        return
                    }
                }
                val impl = composer as e0.r_2
                impl.X(-1705305280)
                val screen = data as CounterpartDefectScreen
                val selectedRemote = screen.initialSelectedValue
                impl.X(-1301931404)
                val remembered = impl.N()
                // Code 25 selects the setter used for the counterpart-defect selection.
                val remoteListener = (if (remembered == empty) StateSetters.rememberSetter(enabled, 25, impl)
                else remembered) as Function1<Any?, Unit>
                impl.s(false)
                Chip2.counterpartDefectSelection(
                    width,
                    height,
                    selectedRemote,
                    remoteListener,
                    impl,
                    3126
                )
                impl.s(false)
            }
        } else {
            // Unlike the other kinds, this path has no early-return check, and it passes the
            // current enabled.value rather than the state itself.
            val screen = data as TreatmentStateMachine
            r4.s_2.w(
                width,
                height,
                enabled.value,
                screen,
                composer,
                4150
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
