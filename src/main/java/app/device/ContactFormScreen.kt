package app.device

import androidx.compose.runtime.Composable
import app.event.TreatmentStateMachine
import app.model.CrmContactScreenDefinition
import cafe.adriel.voyager.core.screen.Screen
import org.koin.core.component.KoinComponent
import tb.ContactFormContent

/** The CRM phase's screen: the contact form of [definition]; its send hands the form to the machine as CrmScreen. */
data class ContactFormScreen(val definition: CrmContactScreenDefinition) : Screen, KoinComponent {
    /**
     * The state machine is fetched from Koin each time Content composes.
     */
    @Composable
    override fun Content() = ContactFormContent(definition, getKoin().get<TreatmentStateMachine>())

    /**
     * The key is fixed, so every ContactFormScreen counts as the same screen to Voyager whatever
     * its definition.
     */
    override val key: String
        get() = "CRM"
}
