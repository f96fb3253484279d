package app.userinfo.db

import app.userinfo.db.LastInsertRowId

/**
 * Maps a kind to an action: kind 3 wraps its argument in LastInsertRowId, and every other kind treats its
 * argument as a listener and passes it the table name.
 */
class UserInfoEmitter(
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when(kind) {
            0 -> { emit(p1 as (String) -> Unit) }
            1 -> { emit(p1 as (String) -> Unit) }
            2 -> { emit(p1 as (String) -> Unit) }
            // The argument must be a Short or null; anything else throws ClassCastException.
            3 -> { LastInsertRowId(p1 as Short?) }
            else -> { emit(p1 as (String) -> Unit)
            }
        }
    }

    // Notifies listeners of the UserInfo table.
    fun emit(p1: (String) -> Unit) {

        when(kind) {

            0 -> {
                // Every branch sends the same "UserInfo" key, so the kind never changes which
                // listener key is notified.
                p1.invoke("UserInfo")
            }

            1 -> {
                p1.invoke("UserInfo")
            }

            2 -> {
                p1.invoke("UserInfo")
            }

            else -> p1.invoke("UserInfo")
        }
    }

    companion object {
        val KIND_ZERO = UserInfoEmitter(0)
        /**
         * Kinds are chained from KIND_ZERO, giving 0 through 4 in order; KIND_THREE is the only
         * one that builds a LastInsertRowId.
         */
        val KIND_ONE = UserInfoEmitter(KIND_ZERO.kind + 1)
        val KIND_TWO = UserInfoEmitter(KIND_ONE.kind + 1)
        @JvmField
        val KIND_THREE = UserInfoEmitter(KIND_TWO.kind + 1)
        @JvmField
        val KIND_FOUR = UserInfoEmitter(KIND_THREE.kind + 1)
    }

}
