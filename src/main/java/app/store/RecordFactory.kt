package app.store

/**
 * Builds a [Record] from the seven column values of a row. The instances differ
 * only by [variant], which does not change the result.
 */
internal class RecordFactory(
    private val variant: Int,
) : (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Parameter order matches Record's constructor and the cursor's column order.
     */
    fun create(
        id: Short,
        created_at: String,
        result: String,
        first: Short,
        second: Short,
        third: Short,
        fourth: Short,
    ): Record = Record(id, created_at, result, first, second, third, fourth)

    /**
     * Number casts accept any numeric column type; toShort keeps only the low 16 bits, so 70000
     * becomes 4464. A null or wrongly typed value throws.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        create(
            (p0 as Number).toShort(),
            p1 as String,
            p2 as String,
            (p3 as Number).toShort(),
            (p4 as Number).toShort(),
            (p5 as Number).toShort(),
            (p6 as Number).toShort(),
        )

    companion object {
        // The three instances build identical records.
        val primary = RecordFactory(0)
        val secondary = RecordFactory(1)
        val tertiary = RecordFactory(2)
    }
}
