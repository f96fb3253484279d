package app.settings2

import text.OtgLink

/** One answer option: [title] is its (key, label) pair as the option lists hold it; [iconRes] its picture, if any. */
class ItemModel(val title: Any?, val iconRes: Int? = null) {
    /**
     * title must be a Pair holding a String key and an OtgLink label; anything else throws a
     * ClassCastException when read.
     */
    val key: String get() = (title as Pair<*, *>).first as String
    val label: OtgLink get() = (title as Pair<*, *>).second as OtgLink
}
