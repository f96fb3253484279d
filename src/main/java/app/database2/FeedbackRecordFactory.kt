/*
 * Builds UserReport values from loosely typed arguments. invoke receives seventeen Any? values and
 * casts each to the type createRecord expects, and createRecord passes them positionally to the
 * UserReport constructor. CursorRowReader uses this as its mapper, so the argument order here has
 * to match the column order there. The four shared instances differ only in kind, which the shown
 * code never reads.
 */
package app.database2

import kotlin.jvm.internal.Lambda

class FeedbackRecordFactory(val kind: Int) : Lambda<Any?>(17),
    Function17<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    fun createRecord(
        id: Short, appVersion: String, contactInfoEmail: String, phone: String?, contentsMessage: String,
        address: String?, createdAt: String, isCompleted: Boolean, groupId: Short?, categoryId: Short?,
        priority: Short, label1: Short, label2: Short, label3: Short?, label4: Short?,
        label5: String?, label6: String?
    ): UserReport {
        return UserReport(
            id,
            appVersion,
            contactInfoEmail,
            phone,
            contentsMessage,
            address,
            createdAt,
            isCompleted,
            groupId,
            categoryId,
            priority,
            label1,
            label2,
            label3,
            label4,
            label5,
            label6
        )
    }

    override operator fun invoke(
        obj1: Any?,
        obj2: Any?,
        obj3: Any?,
        obj4: Any?,
        obj5: Any?,
        obj6: Any?,
        obj7: Any?,
        obj8: Any?,
        obj9: Any?,
        obj10: Any?,
        obj11: Any?,
        obj12: Any?,
        obj13: Any?,
        obj14: Any?,
        obj15: Any?,
        obj16: Any?,
        obj17: Any?
    ): Any {
        // Required short fields go through Number.toShort, so an Int or Long is accepted and
        // narrowed to its low 16 bits: a Long of 70000 becomes 4464. Nullable short fields use as
        // Short? instead, so they accept only null or a boxed Short, and any other Number throws
        // ClassCastException.
        return createRecord(
            (obj1 as Number).toShort(),
            obj2 as String,
            obj3 as String,
            obj4 as String?,
            obj5 as String,
            obj6 as String?,
            obj7 as String,
            obj8 as Boolean,
            obj9 as Short?,
            obj10 as Short?,
            (obj11 as Number).toShort(),
            (obj12 as Number).toShort(),
            (obj13 as Number).toShort(),
            obj14 as Short?,
            obj15 as Short?,
            obj16 as String?,
            obj17 as String?
        )
    }

    companion object {
        val first: app.database2.FeedbackRecordFactory = app.database2.FeedbackRecordFactory(0)
        @JvmField
        val second: app.database2.FeedbackRecordFactory = app.database2.FeedbackRecordFactory(1)
        @JvmField
        val third: app.database2.FeedbackRecordFactory = app.database2.FeedbackRecordFactory(2)
        val fourth: app.database2.FeedbackRecordFactory = app.database2.FeedbackRecordFactory(3)
    }
}
