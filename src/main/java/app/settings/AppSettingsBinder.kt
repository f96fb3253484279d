/*
 * Binds one AppSettings row's values to parameters 0 through 18 of a prepared statement, in the
 * fixed order the statement's SQL expects. Most values come from the constructor, but four are
 * constants: parameter 3 is always true, 5 is always false, 17 is 1 encoded by sendStatusAdapter,
 * and 18 is 0 encoded by tryToSendCountAdapter. Reordering any bind shifts values into the wrong
 * columns without a compile error.
 */
package app.settings

import app.cash.sqldelight.db.SqlPreparedStatement

public class AppSettingsBinder(
    private val supportsIsa: Boolean,
    private val tag: String?,
    private val schema: AppSettingsQueries,
    private val typeCode: Short,
    private val supportsSse: Boolean,
    private val supportsSse2: Boolean,
    private val supportsSse3: Boolean,
    private val supportsSsse3: Boolean,
    private val supportsSse41: Boolean,
    private val supportsSse42: Boolean,
    private val supportsAvx: Boolean,
    private val supportsAvx2: Boolean,
    private val supportsAes: Boolean,
    private val supportsAvx512: Boolean,
    private val supportsFma: Boolean,
    private val vectorWidth: Short?
) : (SqlPreparedStatement) -> Unit {
    public override fun invoke(
        it: SqlPreparedStatement
    ) {
        it.bindBoolean(0, supportsIsa)
        it.bindString(1, tag)
        // typeCode is stored through dropdownDarkModeAdapter, so the adapter's encoding, not the
        // raw Short, reaches the column.
        it.bindLong(2, schema.selector.dropdownDarkModeAdapter.encode(typeCode))
        it.bindBoolean(3, true)
        it.bindBoolean(4, supportsSse)
        it.bindBoolean(5, false)
        it.bindBoolean(6, supportsSse2)
        it.bindBoolean(7, supportsSse3)
        it.bindBoolean(8, supportsSsse3)
        it.bindBoolean(9, supportsSse41)
        it.bindBoolean(10, supportsSse42)
        it.bindBoolean(11, supportsAvx)
        it.bindBoolean(12, supportsAvx2)
        it.bindBoolean(13, supportsAes)
        it.bindBoolean(14, supportsAvx512)
        it.bindBoolean(15, supportsFma)
        val adapters = schema.selector
        // A null vectorWidth binds SQL NULL and skips the adapter; otherwise, for example 256, it
        // goes through nullableShortAdapter first.
        it.bindLong(16, vectorWidth?.let { value ->
            val adapter = adapters.nullableShortAdapter()
            adapter.encode(value)
        })
        it.bindLong(17, adapters.sendStatusAdapter().encode(1))
        it.bindLong(18, adapters.tryToSendCountAdapter().encode(0))
    }
}
