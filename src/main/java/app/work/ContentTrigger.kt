/*
 * Pairs a content URI with a descendants flag as a value type. Equality and hashing both use the
 * two fields, and only exact ContentTrigger instances compare equal.
 */
package app.work

import android.net.Uri

class ContentTrigger(val forDescendants: Boolean, val uri: Uri) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ContentTrigger::class.java) return false
        other as ContentTrigger
        if (uri != other.uri) return false
        if (forDescendants != other.forDescendants) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // The constants 1231 and 1237 are the hash codes Java's Boolean gives true and false.
        result = 31 * result + if (forDescendants) 1231 else 1237
        return result
    }
}
