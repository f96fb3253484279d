/*
 * A function object whose behaviour is chosen by variant: variant 3 wraps its argument, cast to
 * Short, in a LastInsertRowId, and every other variant treats the argument as a callback and calls
 * it with "AppSettings". The companion holds shared instances for variants 0 to 4, plus alias
 * fields that point to the same objects.
 */
package app.settings

public class AppSettingsEmitter(public val variant: Int) : (Any?) -> Any {

    public fun notifyAppSettings(emit: (String) -> Unit) {
        emit("AppSettings")
    }

    /**
     * Both casts throw ClassCastException if the caller passes the wrong kind of argument for the
     * variant.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(arg: Any?): Any = when (variant) {
        // Variant 3 builds a [LastInsertRowId] from the given value instead of emitting
        3 -> LastInsertRowId(arg as Short)
        else -> {
            // Any variant other than 3 returns Unit after the callback runs.
            notifyAppSettings(arg as (String) -> Unit)
            Unit
        }
    }

    public companion object {
        @JvmField
        public val first: AppSettingsEmitter = AppSettingsEmitter(0)

        @JvmField
        public val second: AppSettingsEmitter = AppSettingsEmitter(1)

        @JvmField
        public val third: AppSettingsEmitter = AppSettingsEmitter(2)

        /**
         * Variant 3 is the instance that takes the LastInsertRowId branch.
         */
        @JvmField
        public val idMapper: AppSettingsEmitter = AppSettingsEmitter(3)

        @JvmField
        public val fifth: AppSettingsEmitter = AppSettingsEmitter(4)

        /** The emitters under the names the queries use. */
        @JvmField
        public val fourthEmitter: AppSettingsEmitter = idMapper

        /**
         * Same object as fifth, not a copy.
         */
        @JvmField
        public val fifthEmitter: AppSettingsEmitter = fifth
    }
}
