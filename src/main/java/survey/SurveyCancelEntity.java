/*
 * Immutable row of the SurveyCancel table with value semantics. equals compares all eight fields,
 * hashCode mixes them in the same order, and toString prints them under their SQL column names.
 */
package survey;

import java.util.Objects;

public final class SurveyCancelEntity {

    public final short id;

    public final String createdAt;

    public final float percentage;

    public final String type;

    public final short sendStatus;

    public final short tryToSendCount;

    public final short userInfoId;

    public final String surveyName;

    public SurveyCancelEntity(short tableId, String created, float percent, String typeProp, short sendProp, short tryProp, short info, String name) {
	id = tableId;
	createdAt = created;
	percentage = percent;
	type = typeProp;
	sendStatus = sendProp;
	tryToSendCount = tryProp;
	userInfoId = info;
	surveyName = name;
    }


    @Override
    public boolean equals(Object other) {
	if (this == other) { return true; }
	if (!(other instanceof SurveyCancelEntity)) { return false; }
	SurveyCancelEntity entity = (SurveyCancelEntity) other;
	if (id != entity.id) { return false; }
	if (!Objects.equals(createdAt, entity.createdAt)) { return false; }
	// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
	// floatToIntBits value used in hashCode.
	if (Float.compare(percentage, entity.percentage) != 0) { return false; }
	if (!Objects.equals(type, entity.type)) { return false; }
	if (sendStatus != entity.sendStatus) { return false; }
	if (tryToSendCount != entity.tryToSendCount) { return false; }
	if (userInfoId != entity.userInfoId) { return false; }
	if (!Objects.equals(surveyName, entity.surveyName)) { return false; }
	return true;
    }

    @Override
    public int hashCode() {
	// Each step multiplies the running value by 31 and adds the next field; shorts widen to int
	// and overflow wraps. Example: id 2 gives 62 before createdAt's hash is added.
	int result = id;
	// hashCode needs createdAt, type and surveyName to be non-null, because each one is
	// dereferenced.
	int resultOne = ((result * 31) + createdAt.hashCode()) * 31;
	resultOne = resultOne + Float.floatToIntBits(percentage);
	resultOne = (resultOne * 31) + type.hashCode();
	resultOne = (resultOne * 31) + sendStatus;
	resultOne = (resultOne * 31) + tryToSendCount;
	resultOne = (resultOne * 31) + userInfoId;
	resultOne = (resultOne * 31) + surveyName.hashCode();
	return resultOne;
    }

    @Override
    public String toString() {
	StringBuilder strBuilder = new StringBuilder("SurveyCancel(id=").append(id);
	strBuilder.append(", created_at="); strBuilder.append(createdAt);
	strBuilder.append(", percentage="); strBuilder.append(percentage);
	strBuilder.append(", type="); strBuilder.append(type);
	strBuilder.append(", send_status="); strBuilder.append(sendStatus);
	strBuilder.append(", try_to_send_count="); strBuilder.append(tryToSendCount);
	strBuilder.append(", user_info__id="); strBuilder.append(userInfoId);
	strBuilder.append(", survey_name="); strBuilder.append(surveyName).append(")");
	return strBuilder.toString();
    }

}
