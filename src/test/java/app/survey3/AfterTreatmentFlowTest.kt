package app.survey3

import app.event.CRM
import app.event.Contact
import app.event.ContactPressed
import app.event.CrmScreen
import app.event.Stats
import app.event.StatsPressed
import app.event.StartCrmPressed
import app.event.ToastMessage
import app.event.TreatmentStateMachine
import app.model.CrmContactScreenDefinition
import app.model.UserReport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import survey.event.AppResources
import text.StringResolver

@RunWith(RobolectricTestRunner::class)
class AfterTreatmentFlowTest {
    /**
     * Lazy, so the machine is taken from Koin only after the Robolectric app has started it.
     */
    private val machine: TreatmentStateMachine by lazy { GlobalContext.get().get() }
    private val database get() = machine.services.surveyRepository.database

    @After
    fun tearDown() = stopKoin()

    /**
     * count() always returns a value, so getLong(0) is never null for this query.
     */
    private fun count(sql: String) = BoundQuery(database.handle, sql, 0, {}) { it.getLong(0)!! }.executeAsOne()

    /**
     * Fails with a ClassCastException if the first effect is anything but a ToastMessage.
     */
    private fun toast() = (runBlocking { machine.effects.first() } as ToastMessage).message

    @Test
    fun statisticsCountTheStoredTreatments() {
        // two treatments as the program stores them
        repeat(2) {
            database.treatmentQueries.insert("2026-01-01T00:00:00Z", null, null, null, 0, 0, 1, 0, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, -1, 0)
        }
        // The stats screen counts whatever rows are in the treatment table.
        machine.handleAction(StatsPressed.INSTANCE)
        val stats = machine.state.value as Stats
        assertEquals(2, stats.totalTreatments)
        // With two stored treatments the title is stringSurveyStatsOverviewLevelNameLte2.
        assertEquals(StringResolver(AppResources.stringSurveyStatsOverviewLevelNameLte2), stats.titleStringDesc)
    }

    /**
     * Keeps the upperText of the shown CRM screen, so only the report differs; the state must be
     * CRM.
     */
    private fun form(report: UserReport) =
        CrmScreen(CrmContactScreenDefinition((machine.state.value as CRM).screen.let { (it as CrmContactScreenDefinition).upperText }, null, 0, "contact", report))

    @Test
    fun contactFormFromContactIsStoredToBeSent() {
        machine.handleAction(ContactPressed.INSTANCE)
        assertTrue(machine.state.value is Contact)
        // This moves the machine from Contact to the CRM form.
        machine.handleAction(StartCrmPressed.INSTANCE)
        machine.handleAction(form(UserReport(null, "a@b.de", "Ann", "It stopped heating", null, null, null)))
        assertEquals(StringResolver(AppResources.stringContactReportToastMessageSend), toast())
        // A stored report waiting to be sent has send_status 1.
        assertEquals(1L, count("SELECT count(id) FROM UserReport WHERE contact_info___email = 'a@b.de' AND contents___message = 'It stopped heating' AND send_status = 1"))
        // After a successful send the machine returns to Contact.
        assertTrue(machine.state.value is Contact)
    }

    @Test
    fun contactFormWithoutMessageIsRefused() {
        machine.handleAction(ContactPressed.INSTANCE)
        machine.handleAction(StartCrmPressed.INSTANCE)
        // A message of only a space counts as not set.
        machine.handleAction(form(UserReport(null, "a@b.de", "Ann", " ", null, null, null)))
        assertEquals(StringResolver(AppResources.stringContactReportToastMandatoryFieldsNotSet), toast())
        assertEquals(0L, count("SELECT count(id) FROM UserReport"))
        // A refused form stays on the CRM screen, so the user can correct it.
        assertTrue(machine.state.value is CRM)
    }
}
