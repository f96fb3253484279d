/*
 * Reports the table name UserReport to a callback: the typed invoke calls emit exactly once with
 * that name, and the Any? override casts its argument and delegates to it. The four shared
 * instances differ only in kind.
 */
package app.database2

import kotlin.jvm.internal.Lambda

class UserReportEmitter(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    operator fun invoke(emit: Function1<String, Unit>) {
        emit("UserReport")
    }

    override operator fun invoke(p1: Any?) {
        invoke(p1 as Function1<String, Unit>)
    }

    companion object {
        val first: app.database2.UserReportEmitter = app.database2.UserReportEmitter(0)
        val second: app.database2.UserReportEmitter = app.database2.UserReportEmitter(1)
        val third: app.database2.UserReportEmitter = app.database2.UserReportEmitter(2)
        @JvmField
        val fourth: app.database2.UserReportEmitter = app.database2.UserReportEmitter(3)
    }
}
