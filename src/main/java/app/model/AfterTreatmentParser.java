/*
 * Turns one after-treatment screen definition into a displayable content object. The constructor
 * stores its inputs, builds a Json decoder and calls parseScreen once. parseScreen switches on the
 * definition's screen type and decodes the screen JSON into the matching model. It then picks a
 * language from selectedValue and fills the shared field screen, plus one of options, extraOptions
 * or reasons with the decoded follow-up screens. Localized strings are looked up through
 * filterByParameterText, which throws when a language has no entry; depending on where that
 * happens, the failure is logged either as a warning or as an error that clears screen.
 * getStoreButtons supplies the button pair for the positive NPS feedback branch.
 */
package app.model;

import app.survey7.AfterTreatmentScreenNoEvent;
import kotlin.collections.CollectionsKt;
import text.OtgLink;
import text.StringResolver;
import text.TextWrapper;
import logging.Logger;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import app.database.Checks;
import kotlin.random.Random;
import kotlinx.serialization.json.Json;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.json.JsonKt;
import survey.event.AppResources;
import values.DigitCountValue;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class AfterTreatmentParser {
    public final AfterTreatmentScreenNoEvent definition;
    /**
     * Read only by the two reward branches, whose leading characters may be appended to the gift
     * code.
     */
    public final String freeText;
    public final Json json;
    /**
     * Compared against each screen's available language keys; on a match it becomes the language
     * used for every text lookup in that branch.
     */
    public final String selectedValue;
    /**
     * Null until a branch completes; stays null for an unknown type, an unusable language or a
     * mismatched answer count, and is reset to null by the outer catch.
     */
    public AfterTreatmentScreenContent screen;
    /**
     * Follow-up screens of the number-rating and plain NPS screens; like the other two lists it
     * starts as the empty list rather than null.
     */
    public List options = EmptyList.INSTANCE;
    /**
     * Follow-up screens for both reward types, NPS feedback and generic feedback.
     */
    public List extraOptions = EmptyList.INSTANCE;
    /**
     * Follow-up screens of the selection mini survey; only that branch writes it.
     */
    public List reasons = EmptyList.INSTANCE;
    /**
     * Only the exact value "2" changes the button pair chosen in getStoreButtons.
     */
    public final String variant;

    /**
     * Assignment order matters: json, selectedValue, freeText and variant must all be set before
     * parseScreen runs, since its branches and getStoreButtons read them.
     */
    public AfterTreatmentParser(AfterTreatmentScreenNoEvent definition, String variant, String selectedValue, String freeText) {
        this.definition = definition;
        this.variant = variant;
        this.selectedValue = selectedValue;
        this.freeText = freeText;
        // Decoder configured by JsonConfigurator, built once per parser and reused by every branch
        // that reads screen content.
        this.json = JsonKt.Json(Json.Default, JsonConfigurator.INSTANCE);
        // Parsing happens here; results are read afterwards from screen and the follow-up lists,
        // not returned.
        parseScreen();
    }

    /**
     * Public and re-runnable: a call overwrites screen and a follow-up list only on success, so an
     * early return or a warning leaves values from an earlier call in place.
     */
    public final void parseScreen() {
        try {
            String screenType = this.definition.getScreenType();
            AfterTreatmentScreenContent parsedScreen;
            String warning;
            // Dispatches on the type string's hash; each case repeats an equals check, so a
            // different string with a colliding hash returns instead of being decoded with the
            // wrong model. Unmatched types also return with screen untouched.
            switch (screenType.hashCode()) {
                case -1163612735: {
                    if (!screenType.equals("after_treatment_saying")) {
                        return;
                    }
                    // A decoding failure throws past the inner try and lands in the outer catch.
                    AfterTreatmentSayingJson afterTreatmentSayingJson = (AfterTreatmentSayingJson) this.json.decodeFromString(AfterTreatmentSayingJson.Companion.serializer(), this.definition.getScreenContent());
                    String language;
                    // Language rule shared by most branches: use selectedValue if the screen lists
                    // it; otherwise fall back to "en" only when the definition allows showing
                    // outside listed codes, and otherwise return with no screen. The "en" fallback
                    // is not checked against the available keys, so later lookups can still throw.
                    if (afterTreatmentSayingJson.getAvailableLanguageKeys().contains(this.selectedValue)) {
                        language = this.selectedValue;
                    } else {
                        // fall back to English only if the screen allows it
                        if (!this.definition.isShowIfCountryCodeNotInScreenContent()) {
                            return;
                        }
                        language = "en";
                    }
                    // Collects every saying in the chosen language so that one can be picked at
                    // random; for example, three entries with two in "de" give the index range
                    // 0..1.
                    List sayings = new ArrayList();
                    for (Object saying : afterTreatmentSayingJson.getSaying()) {
                        if (Checks.areEqual(((LocalizedString) saying).getLanguageKey(), language)) {
                            sayings.add(saying);
                        }
                    }
                    // An empty match list gives an empty index range, and random on an empty range
                    // throws before the inner try, so the outer catch logs an error and clears
                    // screen.
                    int sayingIndex = RangesKt.random(CollectionsKt.getIndices(sayings), Random.Default);
                    try {
                        parsedScreen = new AfterTreatmentSayingContent(this.definition.getTimeoutDuration(), this.definition.getId(), ((LocalizedString) sayings.get(sayingIndex)).getString(), this.definition.isAdvertisement());
                        this.screen = parsedScreen;
                        return;
                    } catch (NoSuchElementException missing) {
                        warning = "Failed to load Saying screen, since not all strings where present.";
                    }
                    // Every break out of a case lands on the single Logger.warn after the switch,
                    // carrying the message set in that case's catch.
                    break;
                }
                case -508182065: {
                    if (!screenType.equals("mini_survey_selection")) {
                        return;
                    }
                    GenericMiniSurveySelection genericMiniSurveySelection = (GenericMiniSurveySelection) this.json.decodeFromString(GenericMiniSurveySelection.Companion.serializer(), this.definition.getScreenContent());
                    try {
                        String language;
                        if (genericMiniSurveySelection.getAvailableLanguageKeys().contains(this.selectedValue)) {
                            language = this.selectedValue;
                        } else {
                            if (!this.definition.isShowIfCountryCodeNotInScreenContent()) {
                                return;
                            }
                            language = "en";
                        }
                        // Keeps the chosen language's answer texts in their listed order, because
                        // they are matched to answer keys by position.
                        List localizedAnswers = new ArrayList();
                        for (Object localizedAnswer : genericMiniSurveySelection.getLocalizedAnswers()) {
                            if (Checks.areEqual(((LocalizedString) localizedAnswer).getLanguageKey(), language)) {
                                localizedAnswers.add(localizedAnswer);
                            }
                        }
                        // Answer keys and localized texts must line up one to one; for example, 3
                        // keys but only 2 texts in the chosen language return silently with no
                        // screen.
                        if (localizedAnswers.size() != genericMiniSurveySelection.getAnswers().size()) {
                            return;
                        }
                        // pairs each answer key with its localized text
                        ArrayList answers = new ArrayList();
                        int index = 0;
                        // Example: keys ["yes","no"] with texts ["Ja","Nein"] yield the pairs
                        // (yes, Ja) and (no, Nein).
                        for (Object answer : genericMiniSurveySelection.getAnswers()) {
                            answers.add(new Pair((String) answer, ((LocalizedString) localizedAnswers.get(index)).getString()));
                            index++;
                        }
                        String id = this.definition.getId();
                        // The description text is mandatory: with no entry in the language,
                        // filterByParameterText throws and the catch below logs a warning instead
                        // of building the screen.
                        String headlineDescription = filterByParameterText(genericMiniSurveySelection.getHeadlineDescriptionText(), language).getString();
                        Iterable headlineTexts = genericMiniSurveySelection.getHeadlineText();
                        // Only a wholly absent headline list is optional; a present list that
                        // lacks the language still throws.
                        LocalizedString headline = headlineTexts != null ? filterByParameterText(headlineTexts, language) : null;
                        String headlineText = headline != null ? headline.getString() : null;
                        String headlinePicture = genericMiniSurveySelection.getHeadlinePicture();
                        int timeoutDuration = this.definition.getTimeoutDuration();
                        boolean isAdvertisement = this.definition.isAdvertisement();
                        boolean isMultipleChoice = genericMiniSurveySelection.isMultipleChoice();
                        int elementsPerRow = genericMiniSurveySelection.getElementsPerRow();
                        boolean withFreeText = genericMiniSurveySelection.getWithFreeText();
                        this.screen = new GenericMiniSurveySelectionContent(id, headlineDescription, headlineText, headlinePicture, answers, timeoutDuration, isAdvertisement, isMultipleChoice, elementsPerRow, withFreeText);
                        this.reasons = genericMiniSurveySelection.getFollowUpScreens();
                        return;
                    } catch (NoSuchElementException missing) {
                        warning = "Failed to load MiniSelection screen, since not all strings where present.";
                    }
                    break;
                }
                case -379215811: {
                    if (!screenType.equals("nps_reward")) {
                        return;
                    }
                    NpsRewardJson npsRewardJson = (NpsRewardJson) this.json.decodeFromString(NpsRewardJson.Companion.serializer(), this.definition.getScreenContent());
                    DigitCountValue numberOfDigitsToAddFromUuid = npsRewardJson.getNumberOfDigitsToAddFromUuid();
                    // Gift-code suffix: when a digit count is configured and freeText is strictly
                    // longer than it, the first count characters of freeText are appended.
                    // Example: count 4, freeText "a1b2c3" and code "GIFT" give "GIFTa1b2"; a
                    // freeText of exactly 4 characters adds nothing.
                    if (numberOfDigitsToAddFromUuid != null) {
                        int count = numberOfDigitsToAddFromUuid.getCount();
                        if (this.freeText.length() > count) {
                            String giftCode = npsRewardJson.getGiftCode();
                            String substring = this.freeText.substring(0, count);
                            npsRewardJson.setGiftCode(giftCode + substring);
                        }
                    }
                    String id = this.definition.getId();
                    // Every text here comes from app resources, not from the screen JSON, so this
                    // branch does no language selection.
                    StringResolver headlineDescription = StringResolver.resolve(AppResources.stringPostTreatNpsRewardTitle);
                    StringResolver bottomText = StringResolver.resolve(AppResources.stringPostTreatNpsRewardText);
                    int timeoutDuration = this.definition.getTimeoutDuration();
                    // Headline is an empty wrapper; the gift name slot takes the resource reward
                    // headline.
                    TextWrapper headline = new TextWrapper("");
                    String giftCode = npsRewardJson.getGiftCode();
                    boolean isAdvertisement = this.definition.isAdvertisement();
                    StringResolver giftName = StringResolver.resolve(AppResources.stringPostTreatNpsRewardRewardHeadline);
                    this.screen = new GenericRewardContent(id, headlineDescription, bottomText, timeoutDuration, headline, giftCode, isAdvertisement, giftName);
                    this.extraOptions = npsRewardJson.getFollowUpScreens();
                    return;
                }
                case -306697754: {
                    if (!screenType.equals("mini_survey_number")) {
                        return;
                    }
                    GenericMiniSurveyNumberRating genericMiniSurveyNumberRating = (GenericMiniSurveyNumberRating) this.json.decodeFromString(GenericMiniSurveyNumberRating.Companion.serializer(), this.definition.getScreenContent());
                    String language;
                    if (genericMiniSurveyNumberRating.getAvailableLanguageKeys().contains(this.selectedValue)) {
                        language = this.selectedValue;
                    } else {
                        if (!this.definition.isShowIfCountryCodeNotInScreenContent()) {
                            return;
                        }
                        language = "en";
                    }
                    // Evaluated before the try: a bottom-text list without the chosen language
                    // throws straight to the outer catch, which logs an error and clears screen,
                    // rather than taking the warning path.
                    TextWrapper bottomText = genericMiniSurveyNumberRating.getBottomText() == null ? new TextWrapper("") : new TextWrapper(filterByParameterText(genericMiniSurveyNumberRating.getBottomText(), language).getString());
                    try {
                        String id = this.definition.getId();
                        String headlinePicture = genericMiniSurveyNumberRating.getHeadlinePicture();
                        // "checkmark" is the default picture when the JSON gives none.
                        String picture = headlinePicture == null ? "checkmark" : headlinePicture;
                        // Mandatory like the other description texts; a missing language ends in
                        // the warning catch.
                        TextWrapper headlineDescription = new TextWrapper(filterByParameterText(genericMiniSurveyNumberRating.getHeadlineDescriptionText(), language).getString());
                        Iterable headlineTexts = genericMiniSurveyNumberRating.getHeadlineText();
                        LocalizedString headline = headlineTexts != null ? filterByParameterText(headlineTexts, language) : null;
                        String headlineText = headline != null ? headline.getString() : null;
                        // Headline and send texts fall back to empty wrappers when their whole
                        // list is absent.
                        TextWrapper headlineWrapper = new TextWrapper(headlineText == null ? "" : headlineText);
                        Iterable sendStrings = genericMiniSurveyNumberRating.getSendString();
                        LocalizedString send = sendStrings != null ? filterByParameterText(sendStrings, language) : null;
                        String sendText = send != null ? send.getString() : null;
                        TextWrapper sendWrapper = new TextWrapper(sendText == null ? "" : sendText);
                        int timeoutDuration = this.definition.getTimeoutDuration();
                        boolean isAdvertisement = this.definition.isAdvertisement();
                        int maxRating = genericMiniSurveyNumberRating.getMaxRating();
                        int numberCountInRatingBar = genericMiniSurveyNumberRating.getNumberCountInRatingBar();
                        this.screen = new GenericMiniSurveyNumberRatingContent(id, picture, headlineDescription, headlineWrapper, sendWrapper, timeoutDuration, isAdvertisement, maxRating, numberCountInRatingBar, bottomText);
                        this.options = genericMiniSurveyNumberRating.getFollowUpScreens();
                        return;
                    } catch (NoSuchElementException missing) {
                        warning = "Failed to load NumberRating screen, since not all strings where present.";
                    }
                    break;
                }
                case 109297: {
                    if (!screenType.equals("nps")) {
                        return;
                    }
                    NPSScreenJson npsScreenJson = (NPSScreenJson) this.json.decodeFromString(NPSScreenJson.Companion.serializer(), this.definition.getScreenContent());
                    // Fixed layout: resource description text, null headline and send text,
                    // maxRating 10 and numberCountInRatingBar 5; the decoded JSON contributes only
                    // its follow-up screens.
                    this.screen = new GenericMiniSurveyNumberRatingContent(this.definition.getId(), "checkmark", StringResolver.resolve(AppResources.stringPostTreatNpsText), null, null, this.definition.getTimeoutDuration(), this.definition.isAdvertisement(), 10, 5, new TextWrapper(""));
                    this.options = npsScreenJson.getFollowUpScreens();
                    return;
                }
                case 37110159: {
                    if (!screenType.equals("request_q0")) {
                        return;
                    }
                    // Nothing is decoded; only id, timeout and the advertisement flag are used.
                    parsedScreen = new ParticipateSurveyContent(this.definition.getId(), this.definition.getTimeoutDuration(), this.definition.isAdvertisement());
                    this.screen = parsedScreen;
                    return;
                }
                case 380272446: {
                    if (!screenType.equals("end_survey")) {
                        return;
                    }
                    // Only the two decoded flags are passed on to EndSurveyContent.
                    QfDefinition qfDefinition = (QfDefinition) this.json.decodeFromString(QfDefinition.Companion.serializer(), this.definition.getScreenContent());
                    this.screen = new EndSurveyContent(this.definition.getId(), this.definition.getTimeoutDuration(), this.definition.isAdvertisement(), qfDefinition.getIsActiveUser(), qfDefinition.getRequestFeedback());
                    return;
                }
                case 693907731: {
                    if (!screenType.equals("nps_feedback")) {
                        return;
                    }
                    NpsFeedbackJson npsFeedbackJson = (NpsFeedbackJson) this.json.decodeFromString(NpsFeedbackJson.Companion.serializer(), this.definition.getScreenContent());
                    // Button text and target come from variant, not from the JSON.
                    Pair storeButtons = getStoreButtons();
                    String id = this.definition.getId();
                    // isPositive selects title, text and picture together, choosing between "tada"
                    // and "sad_face".
                    StringResolver title = StringResolver.resolve(npsFeedbackJson.isPositive() ? AppResources.stringPostTreatNpsPositiveTitle : AppResources.stringPostTreatNpsNegativeTitle);
                    StringResolver text = StringResolver.resolve(npsFeedbackJson.isPositive() ? AppResources.stringPostTreatNpsPositiveText : AppResources.stringPostTreatNpsNegativeText);
                    OtgLink ratingString = (OtgLink) storeButtons.getFirst();
                    OtgLink ratingLink = (OtgLink) storeButtons.getSecond();
                    TextWrapper bottomText = new TextWrapper("");
                    String picture = npsFeedbackJson.isPositive() ? "tada" : "sad_face";
                    boolean isPositive = npsFeedbackJson.isPositive();
                    boolean isAdvertisement = this.definition.isAdvertisement();
                    // The timeout argument here is the literal 0 rather than the definition's
                    // duration.
                    this.screen = new GenericFeedbackContent(id, text, title, ratingString, ratingLink, 0, bottomText, isPositive, picture, isAdvertisement);
                    this.extraOptions = npsFeedbackJson.getFollowUpScreens();
                    return;
                }
                case 890688151: {
                    if (!screenType.equals("generic_reward")) {
                        return;
                    }
                    GenericRewardJson genericRewardJson = (GenericRewardJson) this.json.decodeFromString(GenericRewardJson.Companion.serializer(), this.definition.getScreenContent());
                    // Same gift-code suffix rule as the NPS reward branch.
                    DigitCountValue numberOfDigitsToAddFromUuid = genericRewardJson.getNumberOfDigitsToAddFromUuid();
                    if (numberOfDigitsToAddFromUuid != null) {
                        int count = numberOfDigitsToAddFromUuid.getCount();
                        if (this.freeText.length() > count) {
                            String giftCode = genericRewardJson.getGiftCode();
                            String substring = this.freeText.substring(0, count);
                            genericRewardJson.setGiftCode(giftCode + substring);
                        }
                    }
                    String language;
                    if (genericRewardJson.getAvailableLanguageKeys().contains(this.selectedValue)) {
                        language = this.selectedValue;
                    } else {
                        if (!this.definition.isShowIfCountryCodeNotInScreenContent()) {
                            return;
                        }
                        language = "en";
                    }
                    // Headline and gift name are optional; an absent gift name falls back to the
                    // resource reward headline.
                    TextWrapper headline = genericRewardJson.getHeadlineText() == null ? new TextWrapper("") : new TextWrapper(filterByParameterText(genericRewardJson.getHeadlineText(), language).getString());
                    OtgLink giftName = genericRewardJson.getGiftName() == null ? StringResolver.resolve(AppResources.stringPostTreatNpsRewardRewardHeadline) : new TextWrapper(filterByParameterText(genericRewardJson.getGiftName(), language).getString());
                    String id = this.definition.getId();
                    // Description and bottom text are required, and this branch has no inner try,
                    // so a missing language reaches the outer catch: an error is logged and screen
                    // cleared.
                    TextWrapper headlineDescription = new TextWrapper(filterByParameterText(genericRewardJson.getHeadlineDescriptionText(), language).getString());
                    TextWrapper bottomText = new TextWrapper(filterByParameterText(genericRewardJson.getBottomText(), language).getString());
                    int timeoutDuration = this.definition.getTimeoutDuration();
                    String giftCode = genericRewardJson.getGiftCode();
                    boolean isAdvertisement = this.definition.isAdvertisement();
                    this.screen = new GenericRewardContent(id, headlineDescription, bottomText, timeoutDuration, headline, giftCode, isAdvertisement, giftName);
                    this.extraOptions = genericRewardJson.getFollowUpScreens();
                    return;
                }
                case 1300903149: {
                    if (!screenType.equals("generic_feedback")) {
                        return;
                    }
                    GenericFeedback genericFeedback = (GenericFeedback) this.json.decodeFromString(GenericFeedback.Companion.serializer(), this.definition.getScreenContent());
                    String language;
                    if (genericFeedback.getAvailableLanguageKeys().contains(this.selectedValue)) {
                        language = this.selectedValue;
                    } else {
                        if (!this.definition.isShowIfCountryCodeNotInScreenContent()) {
                            return;
                        }
                        language = "en";
                    }
                    try {
                        String id = this.definition.getId();
                        TextWrapper headlineDescription = new TextWrapper(filterByParameterText(genericFeedback.getHeadlineDescriptionText(), language).getString());
                        Iterable headlineTexts = genericFeedback.getHeadlineText();
                        LocalizedString headline = headlineTexts != null ? filterByParameterText(headlineTexts, language) : null;
                        String headlineText = headline != null ? headline.getString() : null;
                        TextWrapper headlineWrapper = new TextWrapper(headlineText == null ? "" : headlineText);
                        // Rating text, link and bottom text are all required in the chosen
                        // language; any miss ends in the warning catch.
                        TextWrapper ratingString = new TextWrapper(filterByParameterText(genericFeedback.getRatingString(), language).getString());
                        TextWrapper ratingLink = new TextWrapper(filterByParameterText(genericFeedback.getRatingLink(), language).getString());
                        TextWrapper bottomText = new TextWrapper(filterByParameterText(genericFeedback.getBottomText(), language).getString());
                        int timeoutDuration = this.definition.getTimeoutDuration();
                        boolean isPositive = genericFeedback.isPositive();
                        String headlinePicture = genericFeedback.getHeadlinePicture();
                        boolean isAdvertisement = this.definition.isAdvertisement();
                        this.screen = new GenericFeedbackContent(id, headlineDescription, headlineWrapper, ratingString, ratingLink, timeoutDuration, bottomText, isPositive, headlinePicture, isAdvertisement);
                        this.extraOptions = genericFeedback.getFollowUpScreens();
                        return;
                    } catch (NoSuchElementException missing) {
                        warning = "Failed to load GenericFeedback screen, since not all strings where present.";
                    }
                    break;
                }
                case 1912892692: {
                    if (!screenType.equals("no_survey_treatment_sad_face")) {
                        return;
                    }
                    // Like request_q0, built from definition fields only.
                    parsedScreen = new AfterTreatmentSadFaceContent(this.definition.getId(), this.definition.getTimeoutDuration(), this.definition.isAdvertisement());
                    this.screen = parsedScreen;
                    return;
                }
                default:
                    return;
            }
            // Reached only through a break after a catch; screen is not changed here.
            Logger.warn(warning);
        } catch (Exception e) {
            Logger.error("An Exception " + e + " occurred while parsing after treatment screen!");
            this.screen = null;
        }
    }

    /** Returns the first localized text in the given language, or throws if there is none. */
    private static LocalizedString filterByParameterText(Iterable texts, String language) {
        // Returns the first match, so duplicate entries for one language resolve to the earliest.
        for (Object text : texts) {
            if (Checks.areEqual(((LocalizedString) text).getLanguageKey(), language)) {
                return (LocalizedString) text;
            }
        }
        // This NoSuchElementException is what the inner catches expect; a throw outside those try
        // blocks reaches the outer catch instead.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /** Button text and target for the positive NPS feedback screen, depending on the variant. */
    public final Pair getStoreButtons() {
        // Only the exact string "2" selects the first resource pair, a button text and its link
        // resource.
        if (Checks.areEqual(this.variant, "2")) {
            return new Pair(StringResolver.resolve(AppResources.stringPostTreatNpsPositiveButtonToAmazon), StringResolver.resolve(AppResources.stringPostTreatNpsPositiveButtonToAmazonLink));
        }
        // Any other variant gets a different button text paired with a fixed store URI wrapped in
        // a TextWrapper.
        return new Pair(StringResolver.resolve(AppResources.stringPostTreatNpsPositiveButtonToGoogle), new TextWrapper("market://details?id=com.example.app"));
    }
}
