/*
 * Holds a fixed list of five key/text pairs for one feedback question. Each text is resolved
 * through the string resolver once, when the class is initialised, and the list keeps the order
 * the pairs are written in.
 */
package app.model;

import java.util.List;
import survey.event.AppResources;

/**
 * Abstract and has no members besides the static list, so it is used only through that field; the
 * last entry takes a general 'other' text rather than a question-specific one.
 */
public abstract class FeedbackReasons2 {

  /**
   * Feedback reason keys paired with their display texts.
   */
  public static final List reasons= kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{
      new kotlin.Pair("motivating", text.StringResolver.resolve(AppResources.stringSurveyQfFeedbackActiveUsersGamificationConceptMotivating)),
      new kotlin.Pair("unnecessary", text.StringResolver.resolve(AppResources.stringSurveyQfFeedbackActiveUsersGamificationConceptUnnecessary)),
      new kotlin.Pair("bad_invalid", text.StringResolver.resolve(AppResources.stringSurveyQfFeedbackActiveUsersGamificationConceptBadInvalid)),
      new kotlin.Pair("whut", text.StringResolver.resolve(AppResources.stringSurveyQfFeedbackActiveUsersGamificationConceptWhut)),
      new kotlin.Pair("other", text.StringResolver.resolve(AppResources.stringSurveyGeneralOther))});

}
