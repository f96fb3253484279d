package app.model;

import java.util.List;

/**
 * The number-rating screen as its JSON gives it: texts as localized lists, picture, rating range,
 * follow-up screens and the languages the texts come in.
 */
public interface NumberRatingJson {
    /**
     * These are the languages that the list-valued texts below are given in.
     */
    List getAvailableLanguageKeys();

    List getBottomText();

    List getFollowUpScreens();

    List getHeadlineDescriptionText();

    String getHeadlinePicture();

    List getHeadlineText();

    /**
     * This is the upper end of the rating range. The next getter counts the numbers shown in the
     * bar.
     */
    int getMaxRating();

    int getNumberCountInRatingBar();

    List getSendString();
}
