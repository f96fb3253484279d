/*
 * Immutable screen content for a selection survey: identifiers and headline texts, an answer
 * mapping list, a timeout, a per-row count and three boolean switches. The constructor stores the
 * ten values as given after rejecting null for screenId and headlineDescriptionText. equals,
 * hashCode and toString each visit all ten fields in declaration order, so equal instances hash
 * and print the same.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GenericMiniSurveySelectionContent extends AfterTreatmentScreenContent {
  public final String screenId;
  public final String headlineDescriptionText;
  public final String headlineText;
  public final String headlinePicture;
  public final List textAnswerMapping;
  public final int timeoutDuration;
  public final boolean isAdvertisement;
  public final boolean isMultipleChoice;
  public final int elementsPerRow;
  public final boolean withFreeText;
  /**
   * The answer mapping arrives as an ArrayList but is kept through the List field, so equality
   * relies on List.equals, which compares elements in order rather than the list's class.
   */
  public GenericMiniSurveySelectionContent(String screenId, String headlineDescriptionText, String headlineText, String headlinePicture, ArrayList textAnswerMapping, int timeoutDuration, boolean isAdvertisement, boolean isMultipleChoice, int elementsPerRow, boolean withFreeText) {
    Intrinsics.checkNotNullParameter(screenId, "screenId");
    Intrinsics.checkNotNullParameter(headlineDescriptionText, "headlineDescriptionText");
    this.screenId = screenId;
    this.headlineDescriptionText = headlineDescriptionText;
    this.headlineText = headlineText;
    this.headlinePicture = headlinePicture;
    this.textAnswerMapping = textAnswerMapping;
    this.timeoutDuration = timeoutDuration;
    this.isAdvertisement = isAdvertisement;
    this.isMultipleChoice = isMultipleChoice;
    this.elementsPerRow = elementsPerRow;
    this.withFreeText = withFreeText;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof  GenericMiniSurveySelectionContent)) {
      return false;
    } else {
      GenericMiniSurveySelectionContent that = (GenericMiniSurveySelectionContent)other;
      // areEqual is null-safe and XOR with true negates it, so each branch returns false at the
      // first differing field; the final line returns true only when withFreeText also matches.
      if (Intrinsics.areEqual(this.screenId, that.screenId) ^ true) {
         return false;
      } else if (Intrinsics.areEqual(this.headlineDescriptionText, that.headlineDescriptionText) ^ true) {
         return false;
      } else if (Intrinsics.areEqual(this.headlineText, that.headlineText) ^ true) {
         return false;
      } else if (Intrinsics.areEqual(this.headlinePicture, that.headlinePicture) ^ true) {
         return false;
      } else if (Intrinsics.areEqual(this.textAnswerMapping, that.textAnswerMapping) ^ true) {
         return false;
      } else if (this.timeoutDuration != that.timeoutDuration) {
         return false;
      } else if (this.isAdvertisement != that.isAdvertisement) {
         return false;
      } else if (this.isMultipleChoice != that.isMultipleChoice) {
         return false;
      } else if (this.elementsPerRow != that.elementsPerRow) {
         return false;
      } else {
         return this.withFreeText != that.withFreeText ? false : true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // screenId and headlineDescriptionText are hashed without a null guard since the constructor
    // rejects null for both, while headlineText and headlinePicture count as 0 when null.
    int result = this.screenId.hashCode();
    result = (result * 31 + this.headlineDescriptionText.hashCode()) * 31;
    String text = this.headlineText;
    result = (result + (text == null ? 0 : text.hashCode())) * 31;
    text = this.headlinePicture;
    result = (result + (text == null ? 0 : text.hashCode())) * 31;
    result = (result + this.textAnswerMapping.hashCode()) * 31 + this.timeoutDuration;
    // Booleans use the Boolean.hashCode values 1231 for true and 1237 for false; with result 10, a
    // true isAdvertisement gives 10 * 31 + 1231 = 1541.
    result = result * 31 + (this.isAdvertisement ? 1231 : 1237);
    result = result * 31 + (this.isMultipleChoice ? 1231 : 1237);
    result = result * 31 + this.elementsPerRow;
    return result * 31 + (this.withFreeText ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    // Output lists every field as name=value in declaration order, with a null field printed as
    // null.
    StringBuilder builder = new StringBuilder();
    builder.append("GenericMiniSurveySelectionContent(screenId=");
    builder.append(this.screenId);
    builder.append(", headlineDescriptionText=");
    builder.append(this.headlineDescriptionText);
    builder.append(", headlineText=");
    builder.append(this.headlineText);
    builder.append(", headlinePicture=");
    builder.append(this.headlinePicture);
    builder.append(", textAnswerMapping=");
    builder.append(this.textAnswerMapping);
    builder.append(", timeoutDuration=");
    builder.append(this.timeoutDuration);
    builder.append(", isAdvertisement=");
    builder.append(this.isAdvertisement);
    builder.append(", isMultipleChoice=");
    builder.append(this.isMultipleChoice);
    builder.append(", elementsPerRow=");
    builder.append(this.elementsPerRow);
    builder.append(", withFreeText=");
    builder.append(this.withFreeText);
    builder.append(')');
    return builder.toString();
  }

}
