/*
 * Holds an NPS reward: a gift code, the follow-up screens after it, and an optional digit count
 * value. The deserializer builds it through the mask constructor. giftCode alone stays mutable,
 * through setGiftCode, and equals and hashCode read all three fields.
 */
package app.model;

import java.util.List;
import helpers.Callbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import values.DigitCountValue;

@Serializable
public final class NpsRewardJson {
    public static final NpsRewardJsonCompanion Companion = new NpsRewardJsonCompanion();
    /**
     * Only index 1, follow_up_screens, needs a list serializer here; indices 0 and 2 are null.
     */
    public static final KSerializer[] childSerializers;
    public final List followUpScreens;
    public String giftCode;
    public final DigitCountValue numberOfDigitsToAddFromUuid;

    static {
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[0] = null;
        kSerializerArr[1] = new ArrayListSerializer(GenericBooleanFollowUpSerializer.INSTANCE);
        kSerializerArr[2] = null;
        childSerializers = kSerializerArr;
    }

    public NpsRewardJson(int i, String str, List list, DigitCountValue digitCountValue) {
        // Mask 3 requires bits 0 and 1, gift_code and follow_up_screens. Bit 2 (4) is the optional
        // digit count, which stays null when absent. A mask of 5, for example, lacks bit 1 and
        // throws.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, NpsRewardJsonSerializer.descriptor);
            throw null;
        }
        this.giftCode = str;
        this.followUpScreens = list;
        if ((i & 4) == 0) {
            this.numberOfDigitsToAddFromUuid = null;
        } else {
            this.numberOfDigitsToAddFromUuid = digitCountValue;
        }
    }

    public final List getFollowUpScreens() {
        return this.followUpScreens;
    }

    public final String getGiftCode() {
        return this.giftCode;
    }

    public final DigitCountValue getNumberOfDigitsToAddFromUuid() {
        return this.numberOfDigitsToAddFromUuid;
    }

    /**
     * Rejects null. Because giftCode feeds equals and hashCode, changing it while the object sits
     * in a hash-based collection leaves it stored under its old hash.
     */
    public final void setGiftCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.giftCode = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpsRewardJson)) {
            return false;
        }
        NpsRewardJson npsRewardJson = (NpsRewardJson) obj;
        return Intrinsics.areEqual(this.giftCode, npsRewardJson.giftCode) && Intrinsics.areEqual(this.followUpScreens, npsRewardJson.followUpScreens) && Intrinsics.areEqual(this.numberOfDigitsToAddFromUuid, npsRewardJson.numberOfDigitsToAddFromUuid);
    }

    public final int hashCode() {
        // giftCode is hashed without a null check. The digit count adds its int value directly, or
        // 0 when absent.
        int m = Callbacks.hashList(this.followUpScreens, this.giftCode.hashCode() * 31, 31);
        DigitCountValue digitCountValue = this.numberOfDigitsToAddFromUuid;
        return m + (digitCountValue == null ? 0 : digitCountValue.value);
    }

    public final String toString() {
        return "NpsRewardJson(gift_code=" + this.giftCode + ", follow_up_screens=" + this.followUpScreens + ", number_of_digits_to_add_from_uuid=" + this.numberOfDigitsToAddFromUuid + ")";
    }
}
