/*
 * Builds AppSettings from twenty column values, offered both as the named create and as a
 * Function20 so it can be passed where a twenty-argument function is expected, as
 * AppSettingsCursorMapper does. invoke forwards its arguments to create in order, and create
 * forwards them in the same order to the AppSettings constructor. The companion keeps shared
 * instances for variants 0 to 2, plus alias fields.
 */
package app.settings

/**
 * The type arguments list the column types in constructor order; the last one is the result type.
 */
public class AppSettingsFactory(
    public val variant: Int
) : Function20<Short, Boolean, String?, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean,
 Boolean, Short?, Short, Short, Short, Boolean, Boolean, Boolean, AppSettings> {

    /**
     * Every argument is positional, so swapping two same-typed parameters, such as two Booleans,
     * still compiles but stores values in the wrong fields.
     */
    public fun create(
        id: Short,
        column1: Boolean,
        column2: String?,
        column3: Boolean,
        column4: Boolean,
        column5: Boolean,
        column6: Boolean,
        column7: Boolean,
        column8: Boolean,
        column9: Boolean,
        column10: Boolean,
        column11: Boolean,
        column12: Boolean,
        column13: Short?,
        sendStatus: Short,
        tryToSendCount: Short,
        dropdownDarkMode: Short,
        column17: Boolean,
        column18: Boolean,
        column19: Boolean
    ): AppSettings = AppSettings(
        id,
        column1,
        column2,
        column3,
        column4,
        column5,
        column6,
        column7,
        column8,
        column9,
        column10,
        column11,
        column12,
        column13,
        sendStatus,
        tryToSendCount,
        dropdownDarkMode,
        column17,
        column18,
        column19
    )

    /**
     * p1 through p20 map one-to-one onto create's parameters, so p14 is the nullable Short and p15
     * to p17 are sendStatus, tryToSendCount and dropdownDarkMode.
     */
    public override fun invoke(
        p1: Short,
        p2: Boolean,
        p3: String?,
        p4: Boolean,
        p5: Boolean,
        p6: Boolean,
        p7: Boolean,
        p8: Boolean,
        p9: Boolean,
        p10: Boolean,
        p11: Boolean,
        p12: Boolean,
        p13: Boolean,
        p14: Short?,
        p15: Short,
        p16: Short,
        p17: Short,
        p18: Boolean,
        p19: Boolean,
        p20: Boolean
    ): AppSettings = create(
        p1,
        p2,
        p3,
        p4,
        p5,
        p6,
        p7,
        p8,
        p9,
        p10,
        p11,
        p12,
        p13,
        p14,
        p15,
        p16,
        p17,
        p18,
        p19,
        p20
    )

    /**
     * secondFactory and thirdFactory below refer to the same instances as second and third.
     */
    public companion object {
        @JvmField
        public val first: AppSettingsFactory = AppSettingsFactory(0)

        @JvmField
        public val second: AppSettingsFactory = AppSettingsFactory(1)

        @JvmField
        public val third: AppSettingsFactory = AppSettingsFactory(2)

        /** The factories under the names the queries use. */
        @JvmField
        public val secondFactory: AppSettingsFactory = second

        @JvmField
        public val thirdFactory: AppSettingsFactory = third
    }

}
