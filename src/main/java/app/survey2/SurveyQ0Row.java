/*
 * Immutable value for one SurveyQ0 row, with fields in the same order as the columns listed in the
 * SurveyQ0 SELECTs. The constructor passes six reference fields to Checks.checkParameter under
 * their column names and leaves comorbidityFreetext and surveyPainId unchecked; hashCode guards
 * only those two against null, so it relies on the other six being set. equals compares every
 * field, and toString prints column names rather than field names.
 */
package app.survey2;

import app.database.Checks;

public final class SurveyQ0Row {

    public final short id;

    public final java.lang.String age;

    public final java.util.List comorbidityButtons;

    public final java.lang.String comorbidityFreetext;

    public final java.lang.String createdAt;

    public final java.util.List durationDisplayed;

    public final java.lang.String gender;

    /**
     * Stored in the heat_it_points column, which is also the label toString prints for it.
     */
    public final short telroFenPoints;

    /**
     * Nullable; equals compares it null-safely and hashCode counts null as 0.
     */
    public final java.lang.Short surveyPainId;

    public final short treatmentCountBeforeJoin;

    public final short userInfoId;

    /**
     * The pending-survey queries pick rows with send_status 1 for sending out and 4 for updating,
     * and updateSendStatus rewrites it for a set of ids.
     */
    public final short sendStatus;

    public final short tryToSendCount;

    public final java.lang.String surveyName;

    public SurveyQ0Row(short id, java.lang.String age, java.util.List comorbidityButtons,
            java.lang.String comorbidityFreetext, java.lang.String createdAt, java.util.List durationDisplayed,
            java.lang.String gender, short telroFenPoints, java.lang.Short surveyPainId, short treatmentCountBeforeJoin, short userInfoId,
            short sendStatus, short tryToSendCount, java.lang.String surveyName) {
        // Only these six are checked; each is labelled with its column name, e.g. "created_at" for
        // createdAt.
        Checks.checkParameter("age",
                age);
        Checks.checkParameter("comorbidities___buttons",
                comorbidityButtons);
        Checks.checkParameter("created_at",
                createdAt);
        Checks.checkParameter("duration_displayed",
                durationDisplayed);
        Checks.checkParameter("gender",
                gender);
        Checks.checkParameter("survey_name",
                surveyName);
        this.id = id;
        this.age = age;
        this.comorbidityButtons = comorbidityButtons;
        this.comorbidityFreetext = comorbidityFreetext;
        this.createdAt = createdAt;
        this.durationDisplayed = durationDisplayed;
        this.gender = gender;
        this.telroFenPoints = telroFenPoints;
        this.surveyPainId = surveyPainId;
        this.treatmentCountBeforeJoin = treatmentCountBeforeJoin;
        this.userInfoId = userInfoId;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
        this.surveyName = surveyName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SurveyQ0Row)) return false;
        SurveyQ0Row other = (SurveyQ0Row) o;
        // Primitive fields compare with != and reference fields go through Checks.areEqual.
        if (id != other.id) return false;
        if (!Checks.areEqual(age, other.age)) return false;
        if (!Checks.areEqual(comorbidityButtons, other.comorbidityButtons)) return false;
        if (!Checks.areEqual(comorbidityFreetext, other.comorbidityFreetext)) return false;
        if (!Checks.areEqual(createdAt, other.createdAt)) return false;
        if (!Checks.areEqual(durationDisplayed, other.durationDisplayed)) return false;
        if (!Checks.areEqual(gender, other.gender)) return false;
        if (telroFenPoints != other.telroFenPoints) return false;
        if (!Checks.areEqual(surveyPainId, other.surveyPainId)) return false;
        if (treatmentCountBeforeJoin != other.treatmentCountBeforeJoin) return false;
        if (userInfoId != other.userInfoId) return false;
        if (sendStatus != other.sendStatus) return false;
        if (tryToSendCount != other.tryToSendCount) return false;
        if (!Checks.areEqual(surveyName, other.surveyName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id widened to int and folds in each field with the multiply-by-31 step;
        // for id 2 and age "a" the first two steps give 2, then 2 * 31 + 97 = 159.
        int result = id;
        result = result * 31 + age.hashCode();
        result = result * 31 + comorbidityButtons.hashCode();
        result = result * 31 + (comorbidityFreetext != null ? comorbidityFreetext.hashCode() : 0);
        result = result * 31 + createdAt.hashCode();
        result = result * 31 + durationDisplayed.hashCode();
        result = result * 31 + gender.hashCode();
        result = result * 31 + telroFenPoints;
        result = result * 31 + (surveyPainId != null ? surveyPainId.hashCode() : 0);
        result = result * 31 + treatmentCountBeforeJoin;
        result = result * 31 + userInfoId;
        result = result * 31 + sendStatus;
        result = result * 31 + tryToSendCount;
        result = result * 31 + surveyName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The prefix is "SurveyQ0(" and the labels follow the database column names, so the text
        // differs from the class and field names.
        StringBuilder sb = new StringBuilder();
        sb.append("SurveyQ0(");
        sb.append("id=").append(id).append(", ");
        sb.append("age=").append(age).append(", ");
        sb.append("comorbidities___buttons=").append(comorbidityButtons).append(", ");
        sb.append("comorbidities___freetext=").append(comorbidityFreetext).append(", ");
        sb.append("created_at=").append(createdAt).append(", ");
        sb.append("duration_displayed=").append(durationDisplayed).append(", ");
        sb.append("gender=").append(gender).append(", ");
        sb.append("heat_it_points=").append(telroFenPoints).append(", ");
        sb.append("survey_pain__id=").append(surveyPainId).append(", ");
        sb.append("treatment_count_before_join=").append(treatmentCountBeforeJoin).append(", ");
        sb.append("user_info__id=").append(userInfoId).append(", ");
        sb.append("send_status=").append(sendStatus).append(", ");
        sb.append("try_to_send_count=").append(tryToSendCount).append(", ");
        sb.append("survey_name=").append(surveyName);
        sb.append(")");
        return sb.toString();
    }

}
