/*
 * Represents a stored badge record, read from a ZenbeRo row, as a serializable event of type
 * survey_badge. It is built either by the serializer through the seen-mask constructor or from the
 * row plus the user's UUID, with the event version set to 10030000 when none is given. sendCommand
 * and sendPayload narrow the given ids to shorts and update their send status through the ZenbeRo
 * queries; sendCommand does this in a transaction followed by a notification.
 */
package app.model;

import app.di2.AppDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.query.SendStatusUpdate;
import java.util.ArrayList;
import zenbero.ZenbeRo;
import zenbero.ZenbeRoEmitter;

@kotlinx.serialization.Serializable
public final class ZenbeRoEvent extends BaseEvent {

  public static final ZenbeRoCompanion Companion = new ZenbeRoCompanion();

  public final short id;
  public final short userInfoId;
  public final String userUuid;
  public final int eventVersion;
  public final String badgeName;
  public final String createdAt;
  public final short telroFenPoints;
  public final String surveyName;

  /**
   * Parameters after seen1 follow serial index order 0 to 7, and bit i of seen1 marks element i as
   * decoded.
   */
  public ZenbeRoEvent(int seen1, String userUuid, int eventVersion, String badgeName, String createdAt, short telroFenPoints, short id, String surveyName, short userInfoId) {
    super();
    // 0xfd keeps bits 0 and 2 to 7, so every element except eventVersion (bit 1) is required; 255
    // and 253 pass, 249 (badgeName, bit 2, missing) throws.
    if (253 != (seen1 & 0xfd)) {
      kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 253, ZenbeRoSerializer.descriptor);
      throw null;
    } else {
      this.userUuid = userUuid;
      // A missing eventVersion falls back to 10030000, the same value the database-row constructor
      // sets.
      if ((seen1 & 2) == 0) {
        this.eventVersion = 10030000;
      } else {
        this.eventVersion = eventVersion;
      }

      this.badgeName = badgeName;
      this.createdAt = createdAt;
      this.telroFenPoints = telroFenPoints;
      this.id = id;
      this.surveyName = surveyName;
      this.userInfoId = userInfoId;
    }
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getEventType() {
    return "survey_badge";
  }

  /**
   * Builds two identical short lists from ids; each int-to-short cast keeps only the low 16 bits.
   */
  @Override
  public void sendCommand(AppDatabase database, ArrayList ids) {
    AfterTreatmentQueries queries = database.getZenbeRoQueries();
    ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));

    for (Object id : ids) {
      int value = ((Number) id).intValue();
      list.add((short) value);
    }

    // The fourth SendStatusUpdate argument here is the byte 8, while sendPayload writes status 2.
    byte variant = 8;
    ArrayList list0  = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));

    for (Object id : ids) {
      int value = ((Number) id).intValue();
      list0.add(((short)value));
    }

    // getClass is called only to force a null check on the queries object.
    queries.getClass();
    queries.transaction(false, new SendStatusUpdate(queries, list, list0, variant));
    // Listeners are notified after the transaction, with a fixed identifier and the ZenbeRoEmitter
    // instance.
    queries.notifyQueries(-2089725062, ZenbeRoEmitter.INSTANCE);
  }

  /**
   * Narrows ids the same way as sendCommand, then casts the queries object to ZenbeRoDao to call
   * updateSendStatus with 2; the cast throws ClassCastException if the object is of another type.
   */
  @Override
  public void sendPayload(AppDatabase database, ArrayList ids) {
    AfterTreatmentQueries queries = database.getZenbeRoQueries();
    ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));

    for (Object id : ids) {
      int value = ((Number) id).intValue();
      list.add(Short.valueOf((short) value));
    }

    ((zenbero.ZenbeRoDao) queries).updateSendStatus((short) 2, list);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ZenbeRoEvent)) return false;
    ZenbeRoEvent that = (ZenbeRoEvent) o;
    return kotlin.jvm.internal.Intrinsics.areEqual(userUuid, that.userUuid) &&
        eventVersion == that.eventVersion &&
        kotlin.jvm.internal.Intrinsics.areEqual(badgeName, that.badgeName) &&
        kotlin.jvm.internal.Intrinsics.areEqual(createdAt, that.createdAt) &&
        telroFenPoints == that.telroFenPoints &&
        id == that.id &&
        kotlin.jvm.internal.Intrinsics.areEqual(surveyName, that.surveyName) &&
        userInfoId == that.userInfoId;
  }

  @Override
  public int hashCode() {
    // userUuid, badgeName, createdAt and surveyName are hashed without null checks, so they must
    // be non-null.
    int result = userUuid.hashCode();
    result = 31 * result + eventVersion;
    result = 31 * result + badgeName.hashCode();
    result = 31 * result + createdAt.hashCode();
    result = 31 * result + (int) telroFenPoints;
    result = 31 * result + (int) id;
    result = 31 * result + surveyName.hashCode();
    result = 31 * result + (int) userInfoId;
    return result;
  }

  @Override
  public String toString() {
    // The label printed is ZenbeRoKt, not the class name.
    return "ZenbeRoKt(" +
        "userUuid=" + userUuid +
        ", eventVersion=" + eventVersion +
        ", badgeName=" + badgeName +
        ", createdAt=" + createdAt +
        ", telroFenPoints=" + telroFenPoints +
        ", id=" + id +
        ", surveyName=" + surveyName +
        ", userInfoId=" + userInfoId +
        ")";
  }


  /**
   * Copies a database row: getHeatItPoints fills telroFenPoints, and all null checks run before
   * any field is assigned.
   */
  public ZenbeRoEvent(ZenbeRo zenbeRo, String userUuid) {
    super(0);
    // The null-check message names the parameter databaseEvent rather than zenbeRo.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zenbeRo, "databaseEvent");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUuid, "userUuid");
    String badgeName = zenbeRo.getBadgeName();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badgeName, "badgeName");
    String createdAt = zenbeRo.getCreatedAt();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    String surveyName = zenbeRo.getSurveyName();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surveyName, "surveyName");
    this.userUuid = userUuid;
    this.eventVersion = 10030000;
    this.badgeName = badgeName;
    this.createdAt = createdAt;
    this.telroFenPoints = zenbeRo.getHeatItPoints();
    this.id = zenbeRo.getId();
    this.surveyName = surveyName;
    this.userInfoId = zenbeRo.getUserInfoId();
  }

}
