/*
 * Immutable model of one mini-survey selection screen: headline texts and picture, plain and
 * localized answers, layout and choice flags, follow-up screens and language keys.
 * kotlinx.serialization builds it through the mask-checking constructor, which throws when a
 * required element was not decoded and fills the one optional flag with a default. equals,
 * hashCode and toString each cover all ten fields.
 */
package app.model;

import java.util.List;
import helpers.Callbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class GenericMiniSurveySelection {

    public static final GenericMiniSurveySelectionJsonCompanion Companion = new GenericMiniSurveySelectionJsonCompanion();
    /**
     * Cached element serializers, one slot per serial element index. Lists of localized strings
     * use LocalizedStringSerializer, plain string lists use StringSerializer, and slot 8 uses
     * GenericSelectionFollowUpSerializer. Null slots are elements with no list serializer cached
     * here. The slot order follows the element indices, not the field or constructor order.
     */
    public static final KSerializer[] childSerializers;
    public final List availableLanguageKeys;
    public final List answers;
    public final List followUpScreens;
    public final List headlineDescriptionText;
    public final List headlineText;
    public final List localizedAnswers;
    public final String headlinePicture;
    public final boolean isMultipleChoice;
    public final int elementsPerRow;
    public final boolean withFreeText;

    static {
        LocalizedStringSerializer localizedTextSerializer = LocalizedStringSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{new ArrayListSerializer(localizedTextSerializer), new ArrayListSerializer(localizedTextSerializer), null, new ArrayListSerializer(stringSerializer),
                new ArrayListSerializer(localizedTextSerializer), null, null, null, new ArrayListSerializer(GenericSelectionFollowUpSerializer.INSTANCE), new ArrayListSerializer(stringSerializer)};
    }

    /**
     * seenMask has one bit per decoded element, and the check requires bits 0 to 6, 8 and 9 (895)
     * all set. For example, 1023 passes and keeps the decoded withFreeText. 895 passes with
     * withFreeText defaulted. 891, where bit 2 is missing, throws a missing-field exception built
     * from the mask and the descriptor.
     */
    public GenericMiniSurveySelection(int seenMask, List headlineDescriptionText, List headlineText, String headlinePicture, List answers, List localizedAnswers, boolean isMultipleChoice, int elementsPerRow, boolean withFreeText, List followUpScreens, List availableLanguageKeys) {
        // every field except with_free_text (bit 7) is required
        if (895 != (seenMask & 895)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 895, GenericMiniSurveySelectionJsonSerializer.descriptor);
            // throw null ends this branch as far as the compiler is concerned, so the final fields
            // below are assigned only on the valid path. If reached, it raises
            // NullPointerException itself.
            throw null;
        }
        this.headlineDescriptionText = headlineDescriptionText;
        this.headlineText = headlineText;
        this.headlinePicture = headlinePicture;
        this.answers = answers;
        this.localizedAnswers = localizedAnswers;
        this.isMultipleChoice = isMultipleChoice;
        this.elementsPerRow = elementsPerRow;
        // A clear bit 7 means with_free_text was absent from the input, so the passed argument is
        // ignored and the field becomes true. An explicit false survives only when bit 7 is set.
        if ((seenMask & 128) == 0) {
            this.withFreeText = true;
        } else {
            this.withFreeText = withFreeText;
        }
        this.followUpScreens = followUpScreens;
        this.availableLanguageKeys = availableLanguageKeys;
    }

    public final List getAnswers() {
        return this.answers;
    }

    public final List getAvailableLanguageKeys() {
        return this.availableLanguageKeys;
    }

    public final int getElementsPerRow() {
        return this.elementsPerRow;
    }

    public final List getFollowUpScreens() {
        return this.followUpScreens;
    }

    public final List getHeadlineDescriptionText() {
        return this.headlineDescriptionText;
    }

    public final String getHeadlinePicture() {
        return this.headlinePicture;
    }

    public final List getHeadlineText() {
        return this.headlineText;
    }

    public final List getLocalizedAnswers() {
        return this.localizedAnswers;
    }

    public final boolean getWithFreeText() {
        return this.withFreeText;
    }

    public final boolean isMultipleChoice() {
        return this.isMultipleChoice;
    }

    /**
     * Checks the headline, picture and answer fields first, then the flags and row count, then
     * follow-ups and language keys, and returns false at the first mismatch. Reference fields go
     * through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericMiniSurveySelection)) {
            return false;
        }
        GenericMiniSurveySelection genericMiniSurveySelection = (GenericMiniSurveySelection) obj;
        if (!Intrinsics.areEqual(this.headlineDescriptionText, genericMiniSurveySelection.headlineDescriptionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineText, genericMiniSurveySelection.headlineText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlinePicture, genericMiniSurveySelection.headlinePicture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answers, genericMiniSurveySelection.answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localizedAnswers, genericMiniSurveySelection.localizedAnswers)) {
            return false;
        }
        if (this.isMultipleChoice != genericMiniSurveySelection.isMultipleChoice) {
            return false;
        }
        if (this.elementsPerRow != genericMiniSurveySelection.elementsPerRow) {
            return false;
        }
        if (this.withFreeText != genericMiniSurveySelection.withFreeText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followUpScreens, genericMiniSurveySelection.followUpScreens)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableLanguageKeys, genericMiniSurveySelection.availableLanguageKeys)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same ten fields as equals with a multiply-by-31 chain, innermost term first.
     * The order is headline description, headline text, picture, answers, localized answers, the
     * flags and row count, follow-ups, and finally language keys, which are added without a last
     * multiply. A null headlineText or headlinePicture contributes 0. Booleans map to 1231/1237,
     * as Boolean.hashCode does, so equal objects hash equally.
     */
    public final int hashCode() {
        int hashCode = this.headlineDescriptionText.hashCode() * 31;
        List headline = this.headlineText;
        int pictureHash = 0;
        int partialHash = (hashCode + (headline == null ? 0 : headline.hashCode())) * 31;
        String picture = this.headlinePicture;
        if (picture != null) {
            pictureHash = picture.hashCode();
        }
        return this.availableLanguageKeys.hashCode() + Callbacks.hashList(this.followUpScreens, (((((Callbacks.hashList(this.localizedAnswers, Callbacks.hashList(this.answers, (partialHash + pictureHash) * 31, 31), 31) + (this.isMultipleChoice ? 1231 : 1237)) * 31) + this.elementsPerRow) * 31) + (this.withFreeText ? 1231 : 1237)) * 31, 31);
    }

    /**
     * Prints the snake_case element names under the label GenericMiniSurveySelectionJson, which
     * differs from the class name.
     */
    public final String toString() {
        return "GenericMiniSurveySelectionJson(headline_description_text=" + this.headlineDescriptionText + ", headline_text=" + this.headlineText + ", headline_picture=" + this.headlinePicture + ", answers=" + this.answers + ", localized_answers=" + this.localizedAnswers + ", is_multiple_choice=" + this.isMultipleChoice + ", elements_per_row=" + this.elementsPerRow + ", with_free_text=" + this.withFreeText + ", follow_up_screens=" + this.followUpScreens + ", available_language_keys=" + this.availableLanguageKeys + ")";
    }
}
