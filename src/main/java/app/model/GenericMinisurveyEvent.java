/*
 * Represents one stored mini-survey answer as a serializable event. It is built either by
 * kotlinx.serialization through the seen-mask constructor or from a GenericMinisurvey database row
 * plus the user's UUID. Both send methods narrow a list of numeric ids to shorts and update their
 * send status through the generic minisurvey queries; sendCommand does this inside a transaction
 * and then notifies listeners. equals, hashCode and toString cover all twelve fields.
 */
package app.model;

import app.di2.AppDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.query.SendStatusUpdate;
import java.util.ArrayList;
import java.util.List;
import survey.minisurvey.GenericMinisurvey;
import survey.minisurvey.GenericMinisurveyDao;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import survey.minisurvey.MinisurveyQueryLambdas;

@kotlinx.serialization.Serializable
public final class GenericMinisurveyEvent extends BaseEvent {

  public static final DataSerializerCompanion Companion = new DataSerializerCompanion();

  public final List selectedFields;
  /**
   * Indexed by serial element position; only element 9, which the constructor order maps to
   * selectedFields, has a serializer here: a list of strings.
   */
  public static final KSerializer[] childSerializers = new KSerializer[]{
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      new ArrayListSerializer(StringSerializer.INSTANCE),
      null,
      null
  };
  public final short id;
  public final String surveyType;
  public final short userInfoId;
  public final int eventVersion;
  public final String userUuid;
  public final String afterTreatmentScreenNoEventId;
  public final Boolean booleanRating;
  public final String createdAt;
  public final int durationInteraction;
  public final String freeText;
  public final Float numberRating;

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getEventType() {
    return "generic_minisurvey";
  }

  /**
   * Parameters after seen1 follow serial index order 0 to 11, and bit i of seen1 says whether
   * element i was decoded.
   */
  public GenericMinisurveyEvent(int seen1, String userUuid, int eventVersion, String afterTreatmentScreenNoEventId, Boolean booleanRating, String createdAt, int durationInteraction, String freeText, short id, Float numberRating, List selectedFields, String surveyType, short userInfoId) {
    super();
    // 0xffd keeps bits 0 and 2 to 11, so every element except eventVersion (bit 1) is required;
    // 4093 passes, but 4085 (bit 3, booleanRating, missing) throws.
    if (4093 != (seen1 & 0xffd)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 4093, GenericMinisurveySerializer.descriptor);
      // throwMissingFieldException throws; the throw null only tells the compiler this branch
      // ends.
      throw null;
    } else {
      this.userUuid = userUuid;
      // A missing eventVersion falls back to 10010000, the same value the database-row constructor
      // sets.
      if ((seen1 & 2) == 0) {
        this.eventVersion = 10010000;
      } else {
        this.eventVersion = eventVersion;
      }

      this.afterTreatmentScreenNoEventId = afterTreatmentScreenNoEventId;
      this.booleanRating = booleanRating;
      this.createdAt = createdAt;
      this.durationInteraction = durationInteraction;
      this.freeText = freeText;
      this.id = id;
      this.numberRating = numberRating;
      this.selectedFields = selectedFields;
      this.surveyType = surveyType;
      this.userInfoId = userInfoId;
    }
  }

  /**
   * Builds two identical short lists from ids (for example [3, 7] becomes [3, 7] twice) and runs a
   * SendStatusUpdate with 2 inside a transaction, then notifies.
   */
  @Override
  public void sendCommand(AppDatabase database, ArrayList ids) {
    AfterTreatmentQueries patient = database.getGenericMinisurveyQueries();
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));

    for (Object id : ids) {
      // The int-to-short cast keeps only the low 16 bits, so an id of 65537 becomes 1.
      int i = ((Number) id).intValue();
      list.add((short)i);
    }

    short actual = 2;
    ArrayList list0  = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
    for (Object id : ids) {
      int i = ((Number) id).intValue();
      list0.add(((short)i));
    }

    // getClass is called only to force a null check on the queries object before it is used.
    patient.getClass();
    patient.transaction(false, new SendStatusUpdate(patient, list, list0, actual));
    // Notification runs after the transaction call returns, with a fixed identifier and the
    // minisurvey table set.
    patient.notifyQueries(-44759172, MinisurveyQueryLambdas.notifyTables);
  }

  /**
   * Narrows ids the same way as sendCommand, but calls updateSendStatus with status 2 directly,
   * with no transaction and no notification.
   */
  @Override
  public void sendPayload(AppDatabase database, ArrayList ids) {
    GenericMinisurveyDao queries = database.getGenericMinisurveyQueries();
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));

    for (Object id : ids) {
      list.add(Short.valueOf((short) ((Number) id).intValue()));
    }

    queries.updateSendStatus((short) 2, list);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericMinisurveyEvent)) return false;
    GenericMinisurveyEvent that = (GenericMinisurveyEvent) o;
    return Intrinsics.areEqual(userUuid, that.userUuid) &&
        eventVersion == that.eventVersion &&
        Intrinsics.areEqual(afterTreatmentScreenNoEventId, that.afterTreatmentScreenNoEventId) &&
        Intrinsics.areEqual(booleanRating, that.booleanRating) &&
        Intrinsics.areEqual(createdAt, that.createdAt) &&
        durationInteraction == that.durationInteraction &&
        Intrinsics.areEqual(freeText, that.freeText) &&
        id == that.id &&
        Intrinsics.areEqual(numberRating, that.numberRating) &&
        Intrinsics.areEqual(selectedFields, that.selectedFields) &&
        Intrinsics.areEqual(surveyType, that.surveyType) &&
        userInfoId == that.userInfoId;
  }

  @Override
  public int hashCode() {
    // userUuid, afterTreatmentScreenNoEventId, createdAt and surveyType are hashed without null
    // checks, so they must be non-null here.
    int result = userUuid.hashCode();
    result = 31 * result + eventVersion;
    result = 31 * result + afterTreatmentScreenNoEventId.hashCode();
    result = 31 * result + (booleanRating != null ? booleanRating.hashCode() : 0);
    result = 31 * result + createdAt.hashCode();
    result = 31 * result + durationInteraction;
    result = 31 * result + (freeText != null ? freeText.hashCode() : 0);
    result = 31 * result + (int) id;
    result = 31 * result + (numberRating != null ? numberRating.hashCode() : 0);
    result = 31 * result + (selectedFields != null ? selectedFields.hashCode() : 0);
    result = 31 * result + surveyType.hashCode();
    result = 31 * result + (int) userInfoId;
    return result;
  }

  @Override
  public String toString() {
    // The label printed is GenericMinisurveyKt, not the class name.
    return "GenericMinisurveyKt(" +
        "userUuid=" + userUuid +
        ", eventVersion=" + eventVersion +
        ", afterTreatmentScreenNoEventId=" + afterTreatmentScreenNoEventId +
        ", booleanRating=" + booleanRating +
        ", createdAt=" + createdAt +
        ", durationInteraction=" + durationInteraction +
        ", freeText=" + freeText +
        ", id=" + id +
        ", numberRating=" + numberRating +
        ", selectedFields=" + selectedFields +
        ", surveyType=" + surveyType +
        ", userInfoId=" + userInfoId +
        ")";
  }


  /**
   * Builds an event from a database row. The three string fields checked must be non-null, the
   * event version is fixed at 10010000, and the other fields, including the nullable ratings and
   * free text, are copied as read.
   */
  public GenericMinisurveyEvent(GenericMinisurvey databaseEvent, String userUuid) {
    super(0);
    Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
    Intrinsics.checkNotNullParameter(userUuid, "userUuid");
    String afterTreatmentScreenNoEventId = databaseEvent.afterTreatmentScreenNoEventId;
    Intrinsics.checkNotNullParameter(afterTreatmentScreenNoEventId, "afterTreatmentScreenNoEventId");
    String createdAt = databaseEvent.createdAt;
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    String surveyType = databaseEvent.surveyType;
    Intrinsics.checkNotNullParameter(surveyType, "surveyType");
    this.userUuid = userUuid;
    this.eventVersion = 10010000;
    this.afterTreatmentScreenNoEventId = afterTreatmentScreenNoEventId;
    this.booleanRating = databaseEvent.booleanRating;
    this.createdAt = createdAt;
    this.durationInteraction = databaseEvent.durationInteraction;
    this.freeText = databaseEvent.freeText;
    this.id = databaseEvent.id;
    this.numberRating = databaseEvent.numberRating;
    this.selectedFields = databaseEvent.selectedFields;
    this.surveyType = surveyType;
    this.userInfoId = databaseEvent.userInfoId;
  }
}
