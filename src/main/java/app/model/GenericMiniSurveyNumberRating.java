/*
 * Holds the content of a number-rating survey screen: localized headline, description and bottom
 * texts, a picture, rating limits, follow-up screens, language keys and the strings to send.
 * Instances come from the deserializer through the mask-taking constructor and are read through
 * the NumberRatingJson getters. The static childSerializers array gives each list element its list
 * serializer in serial index order. equals, hashCode and toString cover the same nine fields in
 * that order.
 */
package app.model;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import helpers.Callbacks;

import java.util.List;

@Serializable
public final class GenericMiniSurveyNumberRating implements NumberRatingJson {
    public static final GenericMiniSurveyNumberRatingJsonCompanion Companion = new GenericMiniSurveyNumberRatingJsonCompanion();
    /**
     * Index order is 0 headline description, 1 headline, 2 picture, 3 send strings, 4 max rating,
     * 5 rating-bar count, 6 follow-ups, 7 language keys, 8 bottom text. Language keys are plain
     * strings, and the null slots at 2, 4 and 5 are the non-list elements.
     */
    public static final KSerializer[] childSerializers;
    public final List availableLanguageKeys;
    public final List bottomText;
    public final List followUpScreens;
    public final List headlineDescriptionText;
    public final List headlineText;
    public final String headlinePicture;
    public final int maxRating;
    public final int numberCountInRatingBar;
    public final List sendString;

    static {
        LocalizedStringSerializer localizedStringSerializer = LocalizedStringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{new ArrayListSerializer(localizedStringSerializer), new ArrayListSerializer(localizedStringSerializer), null, new ArrayListSerializer(localizedStringSerializer), null, null, new ArrayListSerializer(GenericNumberRatingFollowUpSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(localizedStringSerializer)};
    }

    public /* synthetic */ GenericMiniSurveyNumberRating(int i, List list, List list2, String str, List list3, int i2, int i3, List list4, List list5, List list6) {
        // 255 covers bits 0 to 7, so all eight elements before bottom_text must have been read. A
        // mask of 127, for example, lacks bit 7 (language keys) and throws.
        if (255 != (i & 255)) {
            PluginExceptionsKt.throwMissingFieldException(i, 255, GenericMiniSurveyNumberRatingJsonSerializer.descriptor);
            throw null;
        }
        this.headlineDescriptionText = list;
        this.headlineText = list2;
        this.headlinePicture = str;
        this.sendString = list3;
        this.maxRating = i2;
        this.numberCountInRatingBar = i3;
        this.followUpScreens = list4;
        this.availableLanguageKeys = list5;
        // Bit 8 (256) is bottom_text, the one optional element. A mask of 255 leaves it null, and
        // a mask of 511 keeps the decoded list.
        if ((i & 256) == 0) {
            this.bottomText = null;
        } else {
            this.bottomText = list6;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericMiniSurveyNumberRating)) {
            return false;
        }
        GenericMiniSurveyNumberRating genericMiniSurveyNumberRating = (GenericMiniSurveyNumberRating) obj;
        // Fields are compared in the same order hashCode combines them. Lists compare by
        // List.equals, so two ratings with equal contents but different list instances are equal.
        return Intrinsics.areEqual(this.headlineDescriptionText, genericMiniSurveyNumberRating.headlineDescriptionText) && Intrinsics.areEqual(this.headlineText, genericMiniSurveyNumberRating.headlineText) && Intrinsics.areEqual(this.headlinePicture, genericMiniSurveyNumberRating.headlinePicture) && Intrinsics.areEqual(this.sendString, genericMiniSurveyNumberRating.sendString) && this.maxRating == genericMiniSurveyNumberRating.maxRating && this.numberCountInRatingBar == genericMiniSurveyNumberRating.numberCountInRatingBar && Intrinsics.areEqual(this.followUpScreens, genericMiniSurveyNumberRating.followUpScreens) && Intrinsics.areEqual(this.availableLanguageKeys, genericMiniSurveyNumberRating.availableLanguageKeys) && Intrinsics.areEqual(this.bottomText, genericMiniSurveyNumberRating.bottomText);
    }

    @Override // tb.ComposeHelpers
    public final List getAvailableLanguageKeys() {
        return this.availableLanguageKeys;
    }

    @Override // tb.ComposeHelpers
    public final List getBottomText() {
        return this.bottomText;
    }

    @Override // tb.ComposeHelpers
    public final List getFollowUpScreens() {
        return this.followUpScreens;
    }

    @Override // tb.ComposeHelpers
    public final List getHeadlineDescriptionText() {
        return this.headlineDescriptionText;
    }

    @Override // tb.ComposeHelpers
    public final String getHeadlinePicture() {
        return this.headlinePicture;
    }

    @Override // tb.ComposeHelpers
    public final List getHeadlineText() {
        return this.headlineText;
    }

    @Override // tb.ComposeHelpers
    public final int getMaxRating() {
        return this.maxRating;
    }

    @Override // tb.ComposeHelpers
    public final int getNumberCountInRatingBar() {
        return this.numberCountInRatingBar;
    }

    @Override // tb.ComposeHelpers
    public final List getSendString() {
        return this.sendString;
    }

    public final int hashCode() {
        // Only headlineDescriptionText is hashed without a null check, so a null there would throw
        // NullPointerException. Each nullable field adds 0 when null before the running value is
        // multiplied by 31.
        int hashCode = this.headlineDescriptionText.hashCode() * 31;
        List list = this.headlineText;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.headlinePicture;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        List list2 = this.sendString;
        int hashCode4 = (((hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31 + this.maxRating) * 31 + this.numberCountInRatingBar) * 31;
        // Passes the running value through Callbacks.hashList for followUpScreens and then
        // availableLanguageKeys, each time with factor 31.
        int m = Callbacks.hashList(this.availableLanguageKeys, Callbacks.hashList(this.followUpScreens, hashCode4, 31), 31);
        List list3 = this.bottomText;
        return m + (list3 != null ? list3.hashCode() : 0);
    }

    public final String toString() {
        // Labels use the serial names in snake case, and the prefix names the type with a Json
        // suffix rather than this class's name.
        StringBuilder sb = new StringBuilder("GenericMiniSurveyNumberRatingJson(headline_description_text=");
        sb.append(this.headlineDescriptionText);
        sb.append(", headline_text=");
        sb.append(this.headlineText);
        sb.append(", headline_picture=");
        sb.append(this.headlinePicture);
        sb.append(", send_string=");
        sb.append(this.sendString);
        sb.append(", max_rating=");
        sb.append(this.maxRating);
        sb.append(", number_count_in_rating_bar=");
        sb.append(this.numberCountInRatingBar);
        sb.append(", follow_up_screens=");
        sb.append(this.followUpScreens);
        sb.append(", available_language_keys=");
        sb.append(this.availableLanguageKeys);
        sb.append(", bottom_text=");
        sb.append(this.bottomText);
        sb.append(")");
        return sb.toString();
    }
}
