/*
 * Holds two decoded lists: the sayings, serialized as localized strings, and the language keys
 * available for them. The mask constructor accepts the values only when both fields were seen. The
 * static childSerializers array gives the list serializer for each field index, 0 for the sayings
 * and 1 for the keys. equals, hashCode and toString all read the same two fields.
 */
package app.model;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AfterTreatmentSayingJson
{
    public static final QnStingEvaluationSerializerProvider Companion;
    public static final KSerializer[] childSerializers;
    public final List saying;
    public final List availableLanguageKeys;

    static {
        Companion = new QnStingEvaluationSerializerProvider();
        childSerializers = new KSerializer[] {new ArrayListSerializer(LocalizedStringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
    }
    public AfterTreatmentSayingJson(int seen, List saying, List availableLanguageKeys)
    {
        super();
        // Bit 0 marks saying and bit 1 marks availableLanguageKeys, so both must be set: seen = 1
        // gives 1 & 3 = 1 and throws, while seen = 7 gives 3 and passes.
        if (3 != (seen & 3))
        {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AfterTreatmentSayingJsonSerializer.descriptor);
            // Ends the branch for Java, so the final fields need no assignment here; if the helper
            // ever returned, this would raise a NullPointerException.
            throw null;
        } else
        {
            this.saying = saying;
            this.availableLanguageKeys = availableLanguageKeys;
        }
    }
    public final List getAvailableLanguageKeys()
    {
        return availableLanguageKeys;
    }

    public final List getSaying()
    {
        return saying;
    }
    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AfterTreatmentSayingJson)) {
            return false;
        }
        List saying = ((AfterTreatmentSayingJson) other).saying;
        if (!Intrinsics.areEqual(this.saying, saying)) {
            return false;
        }
        else if (!Intrinsics.areEqual(availableLanguageKeys, ((AfterTreatmentSayingJson) other).availableLanguageKeys)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // Gives 31 * saying hash + keys hash, over the same two lists that equals compares.
        int hashCode = saying.hashCode() * 31;
        return hashCode + availableLanguageKeys.hashCode();
    }
    @Override
    public String toString()
    {
        return "AfterTreatmentSayingJson(saying=" + saying + ", available_language_keys=" + availableLanguageKeys + ")";
    }
}
