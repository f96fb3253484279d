package app.model;

import java.util.List;
import survey.event.AppResources;

/**
 * Holds only static data. The list order decides the order in which the reasons are offered.
 */
public abstract class FeedbackReasons2 {

  /**
   * Feedback reason keys paired with their display texts.
   */
  public static final List reasons= p7.k_2.w0(new xa.i_2[]{
      new xa.i_2("motivating", r4.s_2.L(AppResources.feedbackMotivating)),
      new xa.i_2("unnecessary", r4.s_2.L(AppResources.feedbackUnnecessary)),
      new xa.i_2("bad_invalid", r4.s_2.L(AppResources.feedbackBadInvalid)),
      new xa.i_2("whut", r4.s_2.L(AppResources.feedbackWhut)),
      new xa.i_2("other", r4.s_2.L(AppResources.other))});

}
