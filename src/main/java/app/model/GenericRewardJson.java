/*
 * Holds parsed reward content: headline, description, bottom text and gift name as lists, a gift
 * code, a digit count, follow-up screens and language keys. The constructor takes a presence
 * bitmask in which bit n marks element n as read. It rejects input that lacks any required element
 * and sets absent optional elements to null. giftCode is the only mutable field and changes only
 * through setGiftCode. equals, hashCode and toString all cover the same eight fields, and the
 * static childSerializers array supplies the list serializers by element index.
 */
package app.model;

import values.DigitCountValue;

import kotlinx.serialization.internal.PluginExceptionsKt;

import runtime.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import helpers.Callbacks;

import java.util.List;

@Serializable
public final class GenericRewardJson {
    public static final GenericRewardJsonCompanion Companion = new GenericRewardJsonCompanion();
    /**
     * Index-aligned with the element order; gift code (2) and digit count (3) have null entries.
     */
    public static final KSerializer[] childSerializers;
    public final List headlineDescriptionText;
    public final List headlineText;
    public String giftCode;
    public final DigitCountValue numberOfDigitsToAddFromUuid;
    public final List followUpScreens;
    public final List availableLanguageKeys;
    public final List bottomText;
    public final List giftName;

    /**
     * Arguments follow element order: mask, headline description (0), headline (1), gift code (2),
     * digit count (3), follow-up screens (4), language keys (5), bottom text (6), gift name (7).
     */
    public GenericRewardJson(int i, List list, List list2, String str, DigitCountValue digitCountValue, List list3, List list4, List list5, List list6) {
        // 55 = 1+2+4+16+32, so elements 0, 1, 2, 4 and 5 are required. Example: mask 0xF7 passes.
        // Mask 51 (gift code bit 4 clear) fails because 55 & 51 = 51.
        if (55 != (i & 55)) {
            PluginExceptionsKt.throwMissingFieldException(i, 55, GenericRewardJsonSerializer.descriptor);
            // The explicit throw keeps construction from going on in case the helper returns.
            throw null;
        }
        this.headlineDescriptionText = list;
        this.headlineText = list2;
        this.giftCode = str;
        // With bit 3 clear, the digit count is null even if a value was passed in.
        if ((i & 8) == 0) {
            this.numberOfDigitsToAddFromUuid = null;
        } else {
            this.numberOfDigitsToAddFromUuid = digitCountValue;
        }
        this.followUpScreens = list3;
        this.availableLanguageKeys = list4;
        // Bits 6 and 7 gate bottomText and giftName in the same way.
        if ((i & 64) == 0) {
            this.bottomText = null;
        } else {
            this.bottomText = list5;
        }
        if ((i & 128) == 0) {
            this.giftName = null;
        } else {
            this.giftName = list6;
        }
    }

    public final List getAvailableLanguageKeys() {
        return this.availableLanguageKeys;
    }

    public final List getBottomText() {
        return this.bottomText;
    }

    public final List getFollowUpScreens() {
        return this.followUpScreens;
    }

    public final String getGiftCode() {
        return this.giftCode;
    }

    public final List getGiftName() {
        return this.giftName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericRewardJson)) {
            return false;
        }
        GenericRewardJson genericRewardJson = (GenericRewardJson) obj;
        if (!Checks.areEqual(this.headlineDescriptionText, genericRewardJson.headlineDescriptionText)) {
            return false;
        }
        if (!Checks.areEqual(this.headlineText, genericRewardJson.headlineText)) {
            return false;
        }
        if (!Checks.areEqual(this.giftCode, genericRewardJson.giftCode)) {
            return false;
        }
        if (!Checks.areEqual(this.numberOfDigitsToAddFromUuid, genericRewardJson.numberOfDigitsToAddFromUuid)) {
            return false;
        }
        if (!Checks.areEqual(this.followUpScreens, genericRewardJson.followUpScreens)) {
            return false;
        }
        if (!Checks.areEqual(this.availableLanguageKeys, genericRewardJson.availableLanguageKeys)) {
            return false;
        }
        if (!Checks.areEqual(this.bottomText, genericRewardJson.bottomText)) {
            return false;
        }
        if (!Checks.areEqual(this.giftName, genericRewardJson.giftName)) {
            return false;
        }
        return true;
    }

    public final List getHeadlineDescriptionText() {
        return this.headlineDescriptionText;
    }

    public final List getHeadlineText() {
        return this.headlineText;
    }

    public final DigitCountValue getNumberOfDigitsToAddFromUuid() {
        return this.numberOfDigitsToAddFromUuid;
    }

    @Override
    public final int hashCode() {
        // The chain is seeded with headlineDescriptionText.hashCode()*31 and then folds in each
        // field with multiplier 31, in the same field order that equals uses.
        int k = Callbacks.hashList(this.headlineText, this.headlineDescriptionText.hashCode() * 31, 31);
        String str = this.giftCode;
        int i = 0;
        int j = Callbacks.hashString(str, k, 31);
        DigitCountValue digitCountValue = this.numberOfDigitsToAddFromUuid;
        if (digitCountValue != null) {
            // The digit count contributes its int value, or 0 when it is absent.
            i = digitCountValue.value;
        }
        int k2 = Callbacks.hashList(this.availableLanguageKeys, Callbacks.hashList(this.followUpScreens, (j + i) * 31, 31), 31);
        List list = this.bottomText;
        int i2 = 0;
        // The nullable lists contribute 0 when null, so equal objects with absent lists still hash
        // alike.
        int hashCode = (k2 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.giftName;
        if (list2 != null) {
            i2 = list2.hashCode();
        }
        return hashCode + i2;
    }

    public final void setGiftCode(String str) {
        // Rejects null, so giftCode stays non-null after any call to the setter.
        Checks.checkParameterNotNull("<set-?>", str);
        this.giftCode = str;
    }

    @Override
    public final String toString() {
        List list = this.headlineDescriptionText;
        List list2 = this.headlineText;
        String str = this.giftCode;
        // The labels use the snake_case element names rather than the Java field names.
        return "GenericRewardJson(headline_description_text=" + list + ", headline_text=" + list2 + ", gift_code=" + str + ", number_of_digits_to_add_from_uuid=" + this.numberOfDigitsToAddFromUuid + ", follow_up_screens=" + this.followUpScreens + ", available_language_keys=" + this.availableLanguageKeys + ", bottom_text=" + this.bottomText + ", gift_name=" + this.giftName + ")";
    }

    static {
        LocalizedStringSerializer localizedStringSerializer = LocalizedStringSerializer.INSTANCE;
        // Entries 0, 1, 6 and 7 are lists of LocalizedString. Entry 4 is a list of follow-up
        // screens and entry 5 a list of plain strings; 2 and 3 are null.
        childSerializers = new KSerializer[]{new ArrayListSerializer(localizedStringSerializer), new ArrayListSerializer(localizedStringSerializer), null, null, new ArrayListSerializer(GenericBooleanFollowUpSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(localizedStringSerializer), new ArrayListSerializer(localizedStringSerializer)};
    }
}
