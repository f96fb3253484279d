/*
 * Binds one new user info row to a prepared insert statement: seventeen positional parameters,
 * numbered 0 to 16, drawn from the constructor values and a few fixed fields, with typed values
 * converted through the DAO's adapters.
 */
package app.userinfo.db

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.cash.sqldelight.db.SqlPreparedStatement

class UserInfoInsert(
    val appVersion: String,
    val createdAt: String,
    val deviceBrandName: String,
    val deviceModelName: String,
    val adapters: UserInfoDao,
    val osCountry: String,
    val osLanguage: String,
    val osType: String,
    val osVersion: String,
    val appBuildNumber: String,
    val density: Float,
    val sessionCount: Int,
    val timestamp: Long

): (SqlPreparedStatement) -> Unit {

    // Fixed values bound with every insert.
    val accountType = 2.toShort()
    val isEnabled =  true
    val platform = "android"
    val stateCode = 1.toShort()
    val retryCount = 0.toShort()

    /**
     * Positions must follow the placeholder order of the statement this binder is used with;
     * shifting one moves every later value into the wrong column.
     */
    override fun invoke(p1: SqlPreparedStatement) {
        p1.bindString(0, appVersion)
        p1.bindString(1, createdAt)
        p1.bindString(2, deviceBrandName)
        p1.bindString(3, deviceModelName)
        p1.bindLong(4,  adapters.adapter.secondary.encode(accountType))
        p1.bindBoolean(5, isEnabled)
        p1.bindString(6, osCountry)
        p1.bindString(7, osLanguage)
        p1.bindString(8, osType)
        p1.bindString(9, osVersion)
        p1.bindString(10, platform)
        p1.bindString(11, appBuildNumber)
        p1.bindDouble(12, adapters.adapter.tertiary.encode(density))
        p1.bindLong(13, adapters.adapter.quaternary.encode(sessionCount))
        p1.bindLong(14, adapters.adapter.sendStatusAdapter.encode(stateCode))
        // The timestamp is bound raw, while the other numeric and Short values pass through an
        // adapter's encode first.
        p1.bindLong(15, timestamp)
        p1.bindLong(16, adapters.adapter.tryToSendCountAdapter.encode(retryCount))


    }
}
