/*
 * Wraps a treatment curve row and the user's uuid as a serializable event whose type is always
 * treatment_curve. It is created either from a TreatmentCurve object or from deserialized fields
 * checked against a seen mask. The curve samples (pwm, statuses, temperature, voltage and time)
 * are held as lists, and fieldSerializers supplies their list serializers by field position.
 * sendCommand updates send status for row ids in a transaction followed by a notification, while
 * sendPayload writes status 2 directly.
 */
package app.model;

import app.query.SendStatusUpdate;
import app.db.mapping2.AfterTreatmentQueries;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.di2.AppDatabase;
import app.treatment2.TreatmentCurveEmitter;
import app.treatment2.TreatmentCurve;
import kotlin.collections.CollectionsKt;

@Serializable
public final class TreatmentCurveEvent extends BaseEvent {

    public static final TreatmentCurveEventCompanion Companion = new TreatmentCurveEventCompanion();
    /**
     * Indexed by field position, so its 14 entries must follow the field order and the mask bits
     * of the deserialization constructor.
     */
    public static final KSerializer[] fieldSerializers;

    public final String userUuid;
    public final int eventVersion;

    public final String createdAt;

    public final short id;

    /**
     * The lists are stored as given, not copied, so changes made through the source lists also
     * show up here.
     */
    public final List<String> pwm;

    /**
     * serialNumberId, temperatureSwitchTestId and treatmentId are boxed and may be null; hashCode
     * maps a null to 0.
     */
    public final Short serialNumberId;

    public final List<String> statusExternal;

    public final List<String> statusInternal;

    public final List<String> temperature;

    public final Short temperatureSwitchTestId;

    public final List<Integer> time;

    public final Integer treatmentId;

    public final short userInfoId;

    public final List<String> voltage;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match the fields: 4 is pwm, 6 statusExternal, 7 statusInternal, 8 temperature,
        // 10 time with IntSerializer, and 13 voltage. All other positions hold null.
        fieldSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(stringSerializer), null,
                new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer),
                new ArrayListSerializer(stringSerializer), null, new ArrayListSerializer(IntSerializer.INSTANCE),
                null, null, new ArrayListSerializer(stringSerializer)};
    }

    public TreatmentCurveEvent(
            TreatmentCurve databaseEvent,
            String userUuid
    ) {
        super(0);
        this.userUuid = userUuid;
        // Events built from a row always get version 10010000.
        this.eventVersion = 10010000;

        this.createdAt = databaseEvent.createdAt;
        this.id = databaseEvent.id;
        this.pwm = databaseEvent.pwm;
        this.serialNumberId = databaseEvent.serialNumberId;
        this.statusExternal = databaseEvent.statusExternal;
        this.statusInternal = databaseEvent.statusInternal;
        this.temperature = databaseEvent.temperature;
        this.temperatureSwitchTestId = databaseEvent.temperatureSwitchTestId;
        this.time = databaseEvent.time;
        this.treatmentId = databaseEvent.treatmentId;
        this.userInfoId = databaseEvent.userInfoId;
        this.voltage = databaseEvent.voltage;
    }

    /**
     * Deserialization constructor: bit i of seen1 marks the i-th field, from bit 0 for userUuid to
     * bit 13 for voltage.
     */
    public TreatmentCurveEvent(int seen1, String userUuid, int eventVersion, String createdAt, short id,
            List<String> pwm, Short serialNumberId, List<String> statusExternal, List<String> statusInternal,
            List<String> temperature, Short temperatureSwitchTestId, List<Integer> time, Integer treatmentId,
            short userInfoId, List<String> voltage) {
        super();
        // 0x3ffd is 16381, meaning bits 0 to 13 except bit 1. Every field but eventVersion must
        // therefore be present, including the nullable ones, whose value may still be null. For
        // example, 16383 and 16381 pass, while 16379, which lacks bit 2 for createdAt, throws.
        // When bit 1 is clear, eventVersion falls back to 10010000.
        if (16381 != (seen1 & 0x3ffd)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 16381, TreatmentCurveSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // eventVersion may be missing in the serialized form
        this.eventVersion = (seen1 & 2) == 0 ? 10010000 : eventVersion;
        this.createdAt = createdAt;
        this.id = id;
        this.pwm = pwm;
        this.serialNumberId = serialNumberId;
        this.statusExternal = statusExternal;
        this.statusInternal = statusInternal;
        this.temperature = temperature;
        this.temperatureSwitchTestId = temperatureSwitchTestId;
        this.time = time;
        this.treatmentId = treatmentId;
        this.userInfoId = userInfoId;
        this.voltage = voltage;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getEventType() {
        return "treatment_curve";
    }

    @Override
    public void sendCommand(AppDatabase db, ArrayList ids) {
        // Each id is narrowed to short, so values outside the short range wrap around; for
        // example, 32768 becomes -32768.
        ArrayList<Short> ids_2 = new ArrayList<Short>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();

        while(it.hasNext()) {
            ids_2.add((short)((Number)it.next()).intValue());
        }

        // A second, identical short list is built, and SendStatusUpdate takes both lists plus 18,
        // where the survey-cancel event passes 9.
        ArrayList<Short> ids_3 = new ArrayList<Short>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it_2 = ids.iterator();

        while(it_2.hasNext()) {
            ids_3.add((short)((Number)it_2.next()).intValue());
        }

        AfterTreatmentQueries db_treatment_curve = db.getTreatmentCurveQueries();
        // The status update runs as a transaction on the treatment-curve queries, and
        // notifyQueries follows with a fixed key and TreatmentCurveEmitter.KIND_1.
        db_treatment_curve.transaction(false,
                new SendStatusUpdate(
                        db_treatment_curve,
                        ids_2,
                        ids_3,
                        18
                )
        );
        db_treatment_curve.notifyQueries(1620767864, TreatmentCurveEmitter.KIND_1);

    }

    @Override
    public void sendPayload(AppDatabase db, ArrayList ids) {
        ArrayList<Short> ids_2 = new ArrayList<Short>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();

        while(it.hasNext()) {
            ids_2.add((short)((Number)it.next()).intValue());
        }
        // Marks every given id with send status 2 in one call; unlike sendCommand, this uses no
        // transaction or notification.
        db.getTreatmentCurveQueries().updateSendStatus((short)2, ids_2);

    }

    @Override
    public String toString() {
        // The text form is labelled TreatmentCurveKt and prints the whole lists.
        return "TreatmentCurveKt(userUuid=" + this.userUuid + ", eventVersion=" + this.eventVersion + ", createdAt=" + this.createdAt + ", id=" + this.id + ", pwm=" + this.pwm + ", serialNumberId=" + this.serialNumberId + ", statusExternal=" + this.statusExternal + ", statusInternal=" + this.statusInternal + ", temperature=" + this.temperature + ", temperatureSwitchTestId=" + this.temperatureSwitchTestId + ", time=" + this.time + ", treatmentId=" + this.treatmentId + ", userInfoId=" + this.userInfoId + ", voltage=" + this.voltage + ")";
    }

    @Override
    public int hashCode() {
        // Fields are hashed in declaration order. The boxed fields and voltage map null to 0, but
        // userUuid, createdAt, pwm, statusExternal, statusInternal, temperature and time have no
        // null check, so those must be non-null.
        int result = this.userUuid.hashCode();
        result = result * 31 + Integer.hashCode(this.eventVersion);
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + Short.hashCode(this.id);
        result = result * 31 + this.pwm.hashCode();
        result = result * 31 + (this.serialNumberId == null ? 0 : this.serialNumberId.hashCode());
        result = result * 31 + this.statusExternal.hashCode();
        result = result * 31 + this.statusInternal.hashCode();
        result = result * 31 + this.temperature.hashCode();
        result = result * 31 + (this.temperatureSwitchTestId == null ? 0 : this.temperatureSwitchTestId.hashCode());
        result = result * 31 + this.time.hashCode();
        result = result * 31 + (this.treatmentId == null ? 0 : this.treatmentId.hashCode());
        result = result * 31 + Short.hashCode(this.userInfoId);
        result = result * 31 + (this.voltage == null ? 0 : this.voltage.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order. Lists compare element by element through
        // List.equals, and nullable fields go through Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (this != other) {
            if (other instanceof TreatmentCurveEvent) {
                TreatmentCurveEvent that = (TreatmentCurveEvent)other;
                if (!Intrinsics.areEqual(this.userUuid, that.userUuid)) {
                    return false;
                }

                if (this.eventVersion != that.eventVersion) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                    return false;
                }

                if (this.id != that.id) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.pwm, that.pwm)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.serialNumberId, that.serialNumberId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.statusExternal, that.statusExternal)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.statusInternal, that.statusInternal)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.temperature, that.temperature)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.temperatureSwitchTestId, that.temperatureSwitchTestId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.time, that.time)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.treatmentId, that.treatmentId)) {
                    return false;
                }

                if (this.userInfoId != that.userInfoId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.voltage, that.voltage)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

}
