/*
 * Holds one row of the SurveyPain table as plain fields. These are a row id and a creation
 * timestamp string, plus duration, rating, serial-number id and treatment id for a first and a
 * second stimulus. Then come a points value, a user info id, a send status, a send attempt count,
 * two lists of additional treatment ids and a survey name. Rows are compared, hashed and printed
 * by value over all seventeen fields.
 */
package app.survey;

import app.database.Callbacks;

import app.database.Checks;

import java.util.List;

import app.database.CursorColumns;

public final class SurveyPain {
    public final short id;
    public final String createdAt;
    public final int firstStimulusDurationDisplayed;
    public final short firstStimulusRating;
    public final short firstStimulusSerialNumberId;
    public final int firstStimulusTreatmentId;
    /**
     * Read from the heat_it_points column; toString prints it under that column name.
     */
    public final short telroFenPoints;
    public final int secondStimulusDurationDisplayed;
    public final short secondStimulusRating;
    public final short secondStimulusSerialNumberId;
    public final int secondStimulusTreatmentId;
    public final short userInfoId;
    public final short sendStatus;
    public final short tryToSendCount;
    /**
     * Raw List type, so the element type is not enforced here; equality goes through Checks.equal
     * and hashing through Callbacks.hashList.
     */
    public final List firstStimulusAdditionalTreatmentIds;
    public final List secondStimulusAdditionalTreatmentIds;
    public final String surveyName;

    /**
     * Parameters follow the same order as the columns selected in SurveyPainQuery, from id through
     * survey_name.
     */
    public SurveyPain(short s, String str, int i, short s2, short s3, int i2, short s4, int i3, short s5, short s6, int i4, short s7, short s8, short s9, List list, List list2, String str2) {
        // Only the four reference parameters are checked, each under its column name; the
        // primitive fields cannot be null.
        Checks.checkParameter("created_at", str);
        Checks.checkParameter("first_stimulus___additional_treatment_ids", list);
        Checks.checkParameter("second_stimulus___additional_treatment_ids", list2);
        Checks.checkParameter("survey_name", str2);
        this.id = s;
        this.createdAt = str;
        this.firstStimulusDurationDisplayed = i;
        this.firstStimulusRating = s2;
        this.firstStimulusSerialNumberId = s3;
        this.firstStimulusTreatmentId = i2;
        this.telroFenPoints = s4;
        this.secondStimulusDurationDisplayed = i3;
        this.secondStimulusRating = s5;
        this.secondStimulusSerialNumberId = s6;
        this.secondStimulusTreatmentId = i4;
        this.userInfoId = s7;
        this.sendStatus = s8;
        this.tryToSendCount = s9;
        this.firstStimulusAdditionalTreatmentIds = list;
        this.secondStimulusAdditionalTreatmentIds = list2;
        this.surveyName = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyPain)) {
            return false;
        }
        SurveyPain surveyPain = (SurveyPain) obj;
        // Primitive fields compare with != and reference fields through Checks.equal; a mismatch
        // in any one of the seventeen makes the rows unequal.
        if (this.id != surveyPain.id || !Checks.equal(this.createdAt, surveyPain.createdAt) || this.firstStimulusDurationDisplayed != surveyPain.firstStimulusDurationDisplayed || this.firstStimulusRating != surveyPain.firstStimulusRating || this.firstStimulusSerialNumberId != surveyPain.firstStimulusSerialNumberId || this.firstStimulusTreatmentId != surveyPain.firstStimulusTreatmentId || this.telroFenPoints != surveyPain.telroFenPoints || this.secondStimulusDurationDisplayed != surveyPain.secondStimulusDurationDisplayed || this.secondStimulusRating != surveyPain.secondStimulusRating || this.secondStimulusSerialNumberId != surveyPain.secondStimulusSerialNumberId || this.secondStimulusTreatmentId != surveyPain.secondStimulusTreatmentId || this.userInfoId != surveyPain.userInfoId || this.sendStatus != surveyPain.sendStatus || this.tryToSendCount != surveyPain.tryToSendCount || !Checks.equal(this.firstStimulusAdditionalTreatmentIds, surveyPain.firstStimulusAdditionalTreatmentIds) || !Checks.equal(this.secondStimulusAdditionalTreatmentIds, surveyPain.secondStimulusAdditionalTreatmentIds) || !Checks.equal(this.surveyName, surveyPain.surveyName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Callbacks.hashString mixes
        // createdAt into id * 31, and each numeric field is added before the total is multiplied
        // by 31. Callbacks.hashList mixes in the two lists in turn, and surveyName's hash is added
        // last without a further multiply. Shorts enter as their signed int values.
        return this.surveyName.hashCode() + Callbacks.hashList(this.secondStimulusAdditionalTreatmentIds, Callbacks.hashList(this.firstStimulusAdditionalTreatmentIds, (((((((((((((((((((((((Callbacks.hashString(this.createdAt, this.id * 31, 31) + this.firstStimulusDurationDisplayed) * 31) + this.firstStimulusRating) * 31) + this.firstStimulusSerialNumberId) * 31) + this.firstStimulusTreatmentId) * 31) + this.telroFenPoints) * 31) + this.secondStimulusDurationDisplayed) * 31) + this.secondStimulusRating) * 31) + this.secondStimulusSerialNumberId) * 31) + this.secondStimulusTreatmentId) * 31) + this.userInfoId) * 31) + this.sendStatus) * 31) + this.tryToSendCount) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SurveyPain(id=");
        // Output uses database column names rather than field names, for example SurveyPain(id=7,
        // created_at=..., ...); short fields are cast to int so they print as numbers.
        sb.append((int) this.id);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(", first_stimulus___duration_displayed=");
        sb.append(this.firstStimulusDurationDisplayed);
        sb.append(", first_stimulus___rating=");
        sb.append((int) this.firstStimulusRating);
        sb.append(", first_stimulus___serial_number__id=");
        sb.append((int) this.firstStimulusSerialNumberId);
        sb.append(", first_stimulus___treatment__id=");
        sb.append(this.firstStimulusTreatmentId);
        sb.append(", heat_it_points=");
        sb.append((int) this.telroFenPoints);
        sb.append(", second_stimulus___duration_displayed=");
        sb.append(this.secondStimulusDurationDisplayed);
        sb.append(", second_stimulus___rating=");
        sb.append((int) this.secondStimulusRating);
        sb.append(", second_stimulus___serial_number__id=");
        sb.append((int) this.secondStimulusSerialNumberId);
        sb.append(", second_stimulus___treatment__id=");
        sb.append(this.secondStimulusTreatmentId);
        sb.append(", user_info__id=");
        sb.append((int) this.userInfoId);
        sb.append(", send_status=");
        sb.append((int) this.sendStatus);
        sb.append(", try_to_send_count=");
        sb.append((int) this.tryToSendCount);
        sb.append(", first_stimulus___additional_treatment_ids=");
        sb.append(this.firstStimulusAdditionalTreatmentIds);
        sb.append(", second_stimulus___additional_treatment_ids=");
        sb.append(this.secondStimulusAdditionalTreatmentIds);
        sb.append(", survey_name=");
        // CursorColumns.finish receives the builder, the survey name and the closing parenthesis
        // and produces the returned text.
        return CursorColumns.finish(sb, this.surveyName, ")");
    }
}
