/*
 * Survey-inactivity event record that is built either from a DatabaseEvent plus a user id or by
 * deserialization. It updates the stored send status of database rows through the queries object
 * the AppDatabase provides. The mask constructor checks that every required element was decoded
 * and fills the optional event version with a fixed value, the same one the DatabaseEvent
 * constructor always sets. sendCommand and sendPayload both narrow the given ids to short before
 * handing them to the queries.
 */
package app.model;

import app.db.mapping2.AfterTreatmentQueries;
import app.query.SendStatusUpdate;
import app.store2.DatabaseEvent;
import app.store2.SurveyInactiveEmitter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import app.di2.AppDatabase;

@kotlinx.serialization.Serializable
public final class SurveyQfInactive extends BaseEvent {
  public static final SurveyQfInactiveSerializerCompanion Companion = new SurveyQfInactiveSerializerCompanion();
  /**
   * Cached serializers by element index: only index 3, durationDisplayed, and index 7,
   * whyInactiveButtons, hold list serializers of Int and String; the other seven positions are
   * null.
   */
  public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE), null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
  public final String userUuid;
  public final int eventVersion;
  public final String createdAt;
  public final List durationDisplayed;
  public final short id;
  public final String surveyName;
  public final short userInfoId;
  public final List whyInactiveButtons;
  public final String whyInactiveFreetext;
  /**
   * Used by deserialization: seenMask has bit n set when element n was read, in the order
   * userUuid, eventVersion, createdAt, durationDisplayed, id, surveyName, userInfoId,
   * whyInactiveButtons, whyInactiveFreetext.
   */
  public SurveyQfInactive(int seenMask, String userUuid, int eventVersion, String createdAt, List durationDisplayed, short id, String surveyName, short userInfoId, List whyInactiveButtons, String whyInactiveFreetext) {
    // 509 is 0b1_1111_1101, all nine bits except bit 1 for eventVersion; a mask of 508, with
    // userUuid missing, fails the test and throws.
    if ((seenMask & 509) != 509) {
      PluginExceptionsKt.throwMissingFieldException(seenMask, 509, SurveyQfInactiveSerializer.descriptor);
      // throwMissingFieldException always throws, so this line is never reached; it ends the
      // branch so the final fields need no assignment here.
      throw null;
    } else {
      this.userUuid = userUuid;
      // event_version is optional and falls back to the current version
      if ((seenMask & 2) == 0) {
        this.eventVersion = 10020000;
      } else {
        this.eventVersion = eventVersion;
      }

      this.createdAt = createdAt;
      this.durationDisplayed = durationDisplayed;
      this.id = id;
      this.surveyName = surveyName;
      this.userInfoId = userInfoId;
      this.whyInactiveButtons = whyInactiveButtons;
      this.whyInactiveFreetext = whyInactiveFreetext;
    }
  }

  /**
   * The short id widens to int, so a stored -1 is returned as -1.
   */
  @Override
  public final int getId() {
    return this.id;
  }

  @Override
  public final String getEventType() {
    return "survey_qf_inactive";
  }

  /**
   * Narrows each id to short into two lists, runs SendStatusUpdate with both inside a transaction,
   * and notifies listeners only after that transaction call returns.
   */
  @Override
  public final void sendCommand(AppDatabase db, ArrayList ids) {
    // collectionSizeOrDefault returns the list size here because an ArrayList is a Collection, so
    // the new list starts at the right capacity.
    ArrayList realAttemptIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
    Iterator iterator = ids.iterator();
    while (iterator.hasNext()) {
      // intValue followed by a short cast keeps only the low 16 bits: 70000 becomes 70000 - 65536
      // = 4464.
      realAttemptIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
    }
    ArrayList attemptIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
    Iterator attemptIterator = ids.iterator();
    while (attemptIterator.hasNext()) {
      attemptIds.add(Short.valueOf((short) ((Number) attemptIterator.next()).intValue()));
    }

    AfterTreatmentQueries afterTreatmentQueries = db.getSurveyQfInactiveQueries();
    afterTreatmentQueries.transaction(false, new SendStatusUpdate(afterTreatmentQueries, realAttemptIds, attemptIds, 13));
    afterTreatmentQueries.notifyQueries(-167949064, SurveyInactiveEmitter.ONE);
  }

  /**
   * Narrows ids to short the same way, then calls updateSendStatus on them with status 2 directly,
   * without a transaction or notification.
   */
  @Override
  public final void sendPayload(AppDatabase db, ArrayList ids) {
    ArrayList shortIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
    Iterator iterator = ids.iterator();
    while (iterator.hasNext()) {
      shortIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
    }

    db.getSurveyQfInactiveQueries().updateSendStatus((short)2, shortIds);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof  SurveyQfInactive)) {
      return false;
    } else {
      SurveyQfInactive that = (SurveyQfInactive)other;
      if (Intrinsics.areEqual(this.userUuid, that.userUuid) ^ true) {
         return false;
      } else if (this.eventVersion != that.eventVersion) {
         return false;
      } else if (Intrinsics.areEqual(this.createdAt, that.createdAt) ^ true) {
         return false;
      } else if (Intrinsics.areEqual(this.durationDisplayed, that.durationDisplayed) ^ true) {
         return false;
      } else if (this.id != that.id) {
         return false;
      } else if (Intrinsics.areEqual(this.surveyName, that.surveyName) ^ true) {
         return false;
      } else if (this.userInfoId != that.userInfoId) {
         return false;
      } else if (Intrinsics.areEqual(this.whyInactiveButtons, that.whyInactiveButtons) ^ true) {
         return false;
      } else {
         return Intrinsics.areEqual(this.whyInactiveFreetext, that.whyInactiveFreetext);

      }
    }
  }

  @Override
  public final int hashCode() {
    // Only whyInactiveFreetext is null-guarded; the other references are hashed directly, and the
    // shorts id and userInfoId are added after widening to int.
    int result = this.userUuid.hashCode();
    int acc = ((result * 31 + this.eventVersion) * 31 + this.createdAt.hashCode()) * 31;
    List list = this.durationDisplayed;
    result = (acc + list.hashCode()) * 31 + this.id;
    int surveyNameHash = this.surveyName.hashCode();
    acc = ((result * 31 + surveyNameHash) * 31 + this.userInfoId) * 31;
    list = this.whyInactiveButtons;
    result = (acc + list.hashCode()) * 31;
    String freetext = this.whyInactiveFreetext;
    int freetextHash;
    if (freetext == null) {
      freetextHash = 0;
    } else {
      freetextHash = freetext.hashCode();
    }

    return result + freetextHash;
  }

  @Override
  public final String toString() {
    // Output lists all nine fields as name=value in declaration order.
    StringBuilder builder = new StringBuilder();
    builder.append("SurveyQfInactiveKt(userUuid=");
    builder.append(this.userUuid);
    builder.append(", eventVersion=");
    builder.append(this.eventVersion);
    builder.append(", createdAt=");
    builder.append(this.createdAt);
    builder.append(", durationDisplayed=");
    builder.append(this.durationDisplayed);
    builder.append(", id=");
    builder.append(this.id);
    builder.append(", surveyName=");
    builder.append(this.surveyName);
    builder.append(", userInfoId=");
    builder.append(this.userInfoId);
    builder.append(", whyInactiveButtons=");
    builder.append(this.whyInactiveButtons);
    builder.append(", whyInactiveFreetext=");
    builder.append(this.whyInactiveFreetext);
    builder.append(')');
    return builder.toString();
  }

  public SurveyQfInactive(DatabaseEvent databaseEvent, String userUuid) {
    super(0);
    // Both arguments are checked for null first; the remaining values are copied from
    // databaseEvent without checks.
    Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
    Intrinsics.checkNotNullParameter(userUuid, "userUuid");
    this.userUuid = userUuid;
    // The version is fixed here, the same value the mask constructor uses when eventVersion was
    // not decoded.
    this.eventVersion = 10020000;
    this.createdAt = databaseEvent.createdAt;
    this.durationDisplayed = databaseEvent.durationDisplayed;
    this.id = databaseEvent.id;
    this.surveyName = databaseEvent.surveyName;
    this.userInfoId = databaseEvent.userInfoId;
    this.whyInactiveButtons = databaseEvent.whyInactiveButtons;
    this.whyInactiveFreetext = databaseEvent.whyInactiveFreetext;
  }

}
