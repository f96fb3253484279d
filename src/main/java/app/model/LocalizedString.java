/*
 * Pairs a text with the language key it belongs to, as built by the generated serializer. Equality
 * and hashing use both fields.
 */
package app.model;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class LocalizedString {
    public static final GenericSelectionFollowUpCompanion Companion = new GenericSelectionFollowUpCompanion();
    public final String languageKey;
    public final String string;

    /**
     * Bit 0 is language_key and bit 1 is string; unless i & 3 equals 3, construction throws a
     * missing field exception.
     */
    public LocalizedString(int i, String language_key, String string) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, LocalizedStringSerializer.descriptor);
            throw null;
        } else {
            this.languageKey = language_key;
            this.string = string;
        }
    }

    public final String getLanguageKey() {
        return this.languageKey;
    }

    public final String getString() {
        return this.string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedString)) {
            return false;
        }
        LocalizedString localizedString = (LocalizedString) obj;
        return Intrinsics.areEqual(this.languageKey, localizedString.languageKey) && Intrinsics.areEqual(this.string, localizedString.string);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier with the language key first, matching the equals order;
        // both fields must be non-null here.
        return this.string.hashCode() + (this.languageKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LocalizedString(language_key=" + this.languageKey + ", string=" + this.string + ')';
    }
}
