/*
 * Builds UserInfo records from eighteen column values, in the shape a query library expects for a
 * row-mapping function. The generic invoke takes every value as Any?, casts or converts each to
 * its field type, and hands the typed values to create, which calls the UserInfo constructor.
 * Every kind produces the same record; kind only selects a when branch, and the three shared
 * instances in the companion cover kinds 0 to 2.
 */
package app.userinfo.db

import kotlin.jvm.functions.Function18

class UserInfoFactory(
    val kind: Int
) : Function18<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, UserInfo> {
    /**
     * Argument order is the UserInfo field order; a caller passing values by position, as the row
     * mapper does, must keep to it.
     */
    override fun invoke(
        id: Any?, appVersion: Any?, createdAt: Any?, deviceBrandName: Any?,
        deviceModelName: Any?,
        installationStatus: Any?,
        isEnabled: Any?,
        operatingSystemCountry: Any?,
        operatingSystemLanguage: Any?,
        operatingSystemType: Any?,
        operatingSystemVersion: Any?,
        randomNumber: Any?,
        timezoneOffset: Any?,
        sendStatus: Any?,
        timestamp: Any?,
        tryToSendCount: Any?,
        oldUserUuid: Any?,
        operatingSystemBuildVersion: Any?
    ): UserInfo {
        // Plain casts throw on a wrong type, and on null for every field except the last two.
        // Numeric fields accept any Number and narrow it: a Long 70000 passed as id becomes the
        // Short 4464 (70000 − 65536), and a Double becomes a Float with less precision.
        return create(
            id = (id as Number).toShort(),
            appVersion = appVersion as String,
            createdAt = createdAt as String,
            deviceBrandName = deviceBrandName as String,
            deviceModelName = deviceModelName as String,
            installationStatus = (installationStatus as Number).toShort(),
            isEnabled = isEnabled as Boolean,
            operatingSystemCountry = operatingSystemCountry as String,
            operatingSystemLanguage = operatingSystemLanguage as String,
            operatingSystemType = operatingSystemType as String,
            operatingSystemVersion = operatingSystemVersion as String,
            randomNumber = (randomNumber as Number).toFloat(),
            timezoneOffset = (timezoneOffset as Number).toInt(),
            sendStatus = (sendStatus as Number).toShort(),
            timestamp = (timestamp as Number).toLong(),
            tryToSendCount = (tryToSendCount as Number).toShort(),
            oldUserUuid = oldUserUuid as String?,
            operatingSystemBuildVersion = operatingSystemBuildVersion as String?
        )
    }
    /**
     * Values go to UserInfo by position, not by name, so reordering parameters here or in the
     * constructor swaps same-typed fields without any compile error.
     */
    fun create(
        id: Short,
        appVersion: String,
        createdAt: String,
        deviceBrandName: String,
        deviceModelName: String,
        installationStatus: Short,
        isEnabled: Boolean,
        operatingSystemCountry: String,
        operatingSystemLanguage: String,
        operatingSystemType: String,
        operatingSystemVersion: String,
        randomNumber: Float,
        timezoneOffset: Int,
        sendStatus: Short,
        timestamp: Long,
        tryToSendCount: Short,
        oldUserUuid: String?,
        operatingSystemBuildVersion: String?
    ) = when(kind) {
        0 -> UserInfo(
            id,
            appVersion,
            createdAt,
            deviceBrandName,
            deviceModelName,
            installationStatus,
            isEnabled,
            operatingSystemCountry,
            operatingSystemLanguage,
            operatingSystemType,
            operatingSystemVersion,
            randomNumber,
            timezoneOffset,
            sendStatus,
            timestamp,
            tryToSendCount,
            oldUserUuid,
            operatingSystemBuildVersion
        )
        // Identical to branch 0 and to the else branch, so unknown kinds still build a record.
        1 -> UserInfo(
            id,
            appVersion,
            createdAt,
            deviceBrandName,
            deviceModelName,
            installationStatus,
            isEnabled,
            operatingSystemCountry,
            operatingSystemLanguage,
            operatingSystemType,
            operatingSystemVersion,
            randomNumber,
            timezoneOffset,
            sendStatus,
            timestamp,
            tryToSendCount,
            oldUserUuid,
            operatingSystemBuildVersion
        )
        else -> UserInfo(
            id,
            appVersion,
            createdAt,
            deviceBrandName,
            deviceModelName,
            installationStatus,
            isEnabled,
            operatingSystemCountry,
            operatingSystemLanguage,
            operatingSystemType,
            operatingSystemVersion,
            randomNumber,
            timezoneOffset,
            sendStatus,
            timestamp,
            tryToSendCount,
            oldUserUuid,
            operatingSystemBuildVersion
        )
    }

    companion object {
        val KIND_ZERO = UserInfoFactory(0)
        @JvmField
        val KIND_ONE = UserInfoFactory(1)
        @JvmField
        val KIND_TWO = UserInfoFactory(2)
    }
}
