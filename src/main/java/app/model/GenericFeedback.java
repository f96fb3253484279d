/*
 * Serializable model of a feedback screen. It holds localized headline, description, bottom and
 * rating texts, a headline picture, positive and reward flags, follow-up screens and language
 * keys. The static serializers array supplies, by element index, the serializer for each list
 * field. The mask-taking constructor builds an instance only when all ten elements were seen, and
 * toString, hashCode and equals all cover the same ten fields.
 */
package app.model;

import runtime.Checks;
import kotlinx.serialization.internal.PluginExceptionsKt;
import helpers.Callbacks;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GenericFeedback {
   public static final GenericFeedbackCompanion Companion = new GenericFeedbackCompanion();
   /**
    * Aligned with element order. Indexes 0 and 1 (headline description and headline text) and 5 to
    * 7 (bottom text, rating string, rating link) are localized-string lists, 8 holds follow-up
    * screens and 9 holds plain string keys. Entries 2 to 4 are null for the picture string and the
    * two booleans.
    */
   public static final KSerializer[] serializers = new KSerializer[]{new ArrayListSerializer(LocalizedStringSerializer.INSTANCE), new ArrayListSerializer(LocalizedStringSerializer.INSTANCE), null, null, null, new ArrayListSerializer(LocalizedStringSerializer.INSTANCE), new ArrayListSerializer(LocalizedStringSerializer.INSTANCE), new ArrayListSerializer(LocalizedStringSerializer.INSTANCE), new ArrayListSerializer(GenericBooleanFollowUpSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
   public final List availableLanguageKeys;
   public final List bottomText;
   public final List followUpScreens;
   public final List headlineDescriptionText;
   public final String headlinePicture;
   public final List headlineText;
   public final boolean isPositive;
   public final boolean isRewardScreen;
   public final List ratingLink;
   public final List ratingString;

   /**
    * Called with a mask in which bit i means element i was present; bits above 9 play no part in
    * the check.
    */
   public GenericFeedback(int seenMask, List headlineDescriptionText, List headlineText, String headlinePicture, boolean isPositive, boolean isRewardScreen, List bottomText, List ratingString, List ratingLink, List followUpScreens, List availableLanguageKeys) {
      // All ten fields are required.
      if (1023 != (seenMask & 1023)) {
         // Example: a mask of 1019 lacks bit 2 (value 4), the headline picture, so 1019 & 1023
         // differs from 1023 and the helper throws MissingFieldException. The throw null after it
         // is never reached and only ends the branch.
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1023, GenericFeedbackJsonSerializer.descriptor);
         throw null;
      } else {
         // Fields are assigned as given, with no null checks, so an element that decoded to null
         // is stored as null.
         this.headlineDescriptionText = headlineDescriptionText;
         this.headlineText = headlineText;
         this.headlinePicture = headlinePicture;
         this.isPositive = isPositive;
         this.isRewardScreen = isRewardScreen;
         this.bottomText = bottomText;
         this.ratingString = ratingString;
         this.ratingLink = ratingLink;
         this.followUpScreens = followUpScreens;
         this.availableLanguageKeys = availableLanguageKeys;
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

   public final List getHeadlineDescriptionText() {
      return this.headlineDescriptionText;
   }

   public final String getHeadlinePicture() {
      return this.headlinePicture;
   }

   public final List getHeadlineText() {
      return this.headlineText;
   }

   public final List getRatingLink() {
      return this.ratingLink;
   }

   public final List getRatingString() {
      return this.ratingString;
   }

   public final boolean isPositive() {
      return this.isPositive;
   }

   @Override
   public final String toString() {
      List headlineDescriptionText = this.headlineDescriptionText;
      List headlineText = this.headlineText;
      String headlinePicture = this.headlinePicture;
      boolean isPositive = this.isPositive;
      boolean isRewardScreen = this.isRewardScreen;
      List bottomText = this.bottomText;
      List ratingString = this.ratingString;
      List ratingLink = this.ratingLink;
      List followUpScreens = this.followUpScreens;
      List availableLanguageKeys = this.availableLanguageKeys;
      StringBuilder builder = new StringBuilder();
      builder.append("GenericFeedbackJson(headline_description_text=");
      builder.append(headlineDescriptionText);
      builder.append(", headline_text=");
      builder.append(headlineText);
      builder.append(", headline_picture=");
      builder.append(headlinePicture);
      builder.append(", is_positive=");
      builder.append(isPositive);
      builder.append(", is_reward_screen=");
      builder.append(isRewardScreen);
      builder.append(", bottom_text=");
      builder.append(bottomText);
      builder.append(", rating_string=");
      builder.append(ratingString);
      builder.append(", rating_link=");
      builder.append(ratingLink);
      builder.append(", follow_up_screens=");
      builder.append(followUpScreens);
      builder.append(", available_language_keys=");
      builder.append(availableLanguageKeys);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // headlineDescriptionText is hashed directly, and availableLanguageKeys is too at the end,
      // so hashCode expects both to be non-null. headlineText and headlinePicture hash as 0 when
      // null.
      int result = this.headlineDescriptionText.hashCode();
      List headlineText = this.headlineText;
      int fieldHash;
      if (headlineText == null) {
         fieldHash = 0;
      } else {
         fieldHash = headlineText.hashCode();
      }

      // Each step multiplies the running result by 31 before the next field's hash is added.
      result = (result * 31 + fieldHash) * 31;
      String headlinePicture = this.headlinePicture;
      if (headlinePicture == null) {
         fieldHash = 0;
      } else {
         fieldHash = headlinePicture.hashCode();
      }

      // The two booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode
      // uses.
      result = (((result + fieldHash) * 31 + (this.isPositive ? 1231 : 1237)) * 31 + (this.isRewardScreen ? 1231 : 1237)) * 31;
      result = Callbacks.hashList(this.bottomText, result, 31);
      result = Callbacks.hashList(this.ratingString, result, 31);
      result = Callbacks.hashList(this.ratingLink, result, 31);
      result = Callbacks.hashList(this.followUpScreens, result, 31);
      return this.availableLanguageKeys.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GenericFeedback)) {
         return false;
      } else {
         GenericFeedback feedback = (GenericFeedback)other;
         // Compares the same fields in the same order as hashCode and returns false at the first
         // difference.
         if (!Checks.areEqual(this.headlineDescriptionText, feedback.headlineDescriptionText)) {
            return false;
         } else if (!Checks.areEqual(this.headlineText, feedback.headlineText)) {
            return false;
         } else if (!Checks.areEqual(this.headlinePicture, feedback.headlinePicture)) {
            return false;
         } else if (this.isPositive != feedback.isPositive) {
            return false;
         } else if (this.isRewardScreen != feedback.isRewardScreen) {
            return false;
         } else if (!Checks.areEqual(this.bottomText, feedback.bottomText)) {
            return false;
         } else if (!Checks.areEqual(this.ratingString, feedback.ratingString)) {
            return false;
         } else if (!Checks.areEqual(this.ratingLink, feedback.ratingLink)) {
            return false;
         } else if (!Checks.areEqual(this.followUpScreens, feedback.followUpScreens)) {
            return false;
         } else {
            return Checks.areEqual(this.availableLanguageKeys, feedback.availableLanguageKeys);
         }
      }
   }
}
