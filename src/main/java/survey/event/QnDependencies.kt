package survey.event

import android.app.Application

/** What the state machine is built from: the application, out of which its stores and services are made. */
class QnDependencies(@JvmField val application: Application)
