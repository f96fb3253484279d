/*
 * Holds the state of one sting-evaluation questionnaire in 23 properties and serves both
 * kotlinx.serialization and direct construction. The decoding constructor's seenFlags mask counts
 * an extra element at index 0 for the FlagBase value serializerFilled, so property k sits at bit
 * k+1. That constructor rejects input lacking a required bit and fills absent optional properties
 * with null, an empty list, 0 or false. The other constructor takes a defaultFlags mask whose bit
 * k applies those same defaults to property k. equals, hashCode and toString cover all 23
 * properties in declaration order.
 */
package app.model;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class QnStingEvaluation extends FlagBase {
	public static final QnStingEvaluationCompanion Companion = new QnStingEvaluationCompanion();
	public final short requestedTreatmentId;
	public final List locationsToEvaluate;
	public final List locationsEvaluated;
	/**
	 * treatmentType is not final yet feeds equals and hashCode, so changing it changes the hash of
	 * an object that may already sit in a hash-based collection.
	 */
	public String treatmentType;
	public final String currentLocation;
	public final Short lastItch;
	public final Short lastPain;
	public final boolean isPostX;
	public final Long treatmentTimestamp;
	public final String insect;
	public final int numberOfScreens;
	public final int currentScreenNumber;
	public final List otherMethodsUsed;
	public final List sideEffects;
	public final String sideEffectFreeText;
	public final Short itchValue;
	public final Short painValue;
	/**
	 * displayTime, durationAfterItch and durationAfterPain are mutable as well and take part in
	 * equals and hashCode; each is 0 when absent from the input.
	 */
	public long displayTime;
	public long durationAfterItch;
	public long durationAfterPain;
	public final long lastItchChangeTimestamp;
	public final long lastPainChangeTimestamp;
	public final boolean isPreEvaluation;
	/**
	 * Indexed by serialized element, so with the index-0 shift the list serializers at 2, 3, 13
	 * and 14 belong to locationsToEvaluate, locationsEvaluated, otherMethodsUsed and sideEffects.
	 */
	public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null, null, null};

	// Deserialization constructor: each bit of seenFlags marks a property that was present in the input.
	public QnStingEvaluation(int seenFlags, boolean serializerFilled, short requestedTreatmentId, List locationsToEvaluate, List locationsEvaluated, String treatmentType, String currentLocation, Short lastItch, Short lastPain, boolean isPostX, Long treatmentTimestamp, String insect, int numberOfScreens, int currentScreenNumber, List otherMethodsUsed, List sideEffects, String sideEffectFreeText, Short itchValue, Short painValue, long displayTime, long durationAfterItch, long durationAfterPain, long lastItchChangeTimestamp, long lastPainChangeTimestamp, boolean isPreEvaluation) {
		// serializerFilled is handed to FlagBase; its own bit 0 is among the required bits checked
		// next.
		super(serializerFilled);
		// 6655 is bits 0 to 8 plus 11 and 12: the FlagBase element, requestedTreatmentId through
		// isPostX, numberOfScreens and currentScreenNumber. Input missing numberOfScreens has bit
		// 11 (2048) clear, so seenFlags & 6655 is at most 4607 and decoding fails.
		if (6655 != (seenFlags & 6655)) {
			// reports the missing required properties
			PluginExceptionsKt.throwMissingFieldException(seenFlags, 6655, QnStingEvaluationSerializer.descriptor);
			// Ending this branch with a throw is what Java needs here, because the final fields
			// are assigned only in the else branch.
			throw null;
		} else {
			this.requestedTreatmentId = requestedTreatmentId;
			this.locationsToEvaluate = locationsToEvaluate;
			this.locationsEvaluated = locationsEvaluated;
			this.treatmentType = treatmentType;
			this.currentLocation = currentLocation;
			this.lastItch = lastItch;
			this.lastPain = lastPain;
			this.isPostX = isPostX;
			// Bit 9 is treatmentTimestamp, one above its position among the fields; an absent
			// timestamp becomes null whatever argument was passed.
			if ((seenFlags & 512) == 0) {
				this.treatmentTimestamp = null;
			} else {
				this.treatmentTimestamp = treatmentTimestamp;
			}

			if ((seenFlags & 1024) == 0) {
				this.insect = null;
			} else {
				this.insect = insect;
			}

			this.numberOfScreens = numberOfScreens;
			this.currentScreenNumber = currentScreenNumber;
			// One EmptyList instance is the default for both absent lists, and it compares equal
			// to any other empty list.
			EmptyList emptyList = EmptyList.INSTANCE;
			if ((seenFlags & 8192) == 0) {
				this.otherMethodsUsed = emptyList;
			} else {
				this.otherMethodsUsed = otherMethodsUsed;
			}

			if ((seenFlags & 16384) == 0) {
				this.sideEffects = emptyList;
			} else {
				this.sideEffects = sideEffects;
			}

			if ((seenFlags & 32768) == 0) {
				this.sideEffectFreeText = null;
			} else {
				this.sideEffectFreeText = sideEffectFreeText;
			}

			if ((seenFlags & 65536) == 0) {
				this.itchValue = null;
			} else {
				this.itchValue = itchValue;
			}

			if ((seenFlags & 131072) == 0) {
				this.painValue = null;
			} else {
				this.painValue = painValue;
			}

			// Absent time and duration values from bit 18 up default to 0, and an absent
			// isPreEvaluation (bit 23) defaults to false.
			if ((seenFlags & 262144) == 0) {
				this.displayTime = 0L;
			} else {
				this.displayTime = displayTime;
			}

			if ((seenFlags & 524288) == 0) {
				this.durationAfterItch = 0L;
			} else {
				this.durationAfterItch = durationAfterItch;
			}

			if ((seenFlags & 1048576) == 0) {
				this.durationAfterPain = 0L;
			} else {
				this.durationAfterPain = durationAfterPain;
			}

			if ((seenFlags & 2097152) == 0) {
				this.lastItchChangeTimestamp = 0L;
			} else {
				this.lastItchChangeTimestamp = lastItchChangeTimestamp;
			}

			if ((seenFlags & 4194304) == 0) {
				this.lastPainChangeTimestamp = 0L;
			} else {
				this.lastPainChangeTimestamp = lastPainChangeTimestamp;
			}

			if ((seenFlags & 8388608) == 0) {
				this.isPreEvaluation = false;
			} else {
				this.isPreEvaluation = isPreEvaluation;
			}

		}
	}

	@Override
	public final boolean equals(Object other) {
		// Fields are compared in declaration order and the first difference returns false;
		// primitives use != and the rest use Objects.equals, which treats two nulls as equal.
		if (this == other) {
			return true;
		} else if (!(other instanceof QnStingEvaluation)) {
			return false;
		} else {
			QnStingEvaluation that = (QnStingEvaluation) other;
			if (this.requestedTreatmentId != that.requestedTreatmentId) {
				return false;
			} else if (!Objects.equals(this.locationsToEvaluate, that.locationsToEvaluate)) {
				return false;
			} else if (!Objects.equals(this.locationsEvaluated, that.locationsEvaluated)) {
				return false;
			} else if (!Objects.equals(this.treatmentType, that.treatmentType)) {
				return false;
			} else if (!Objects.equals(this.currentLocation, that.currentLocation)) {
				return false;
			} else if (!Objects.equals(this.lastItch, that.lastItch)) {
				return false;
			} else if (!Objects.equals(this.lastPain, that.lastPain)) {
				return false;
			} else if (this.isPostX != that.isPostX) {
				return false;
			} else if (!Objects.equals(this.treatmentTimestamp, that.treatmentTimestamp)) {
				return false;
			} else if (!Objects.equals(this.insect, that.insect)) {
				return false;
			} else if (this.numberOfScreens != that.numberOfScreens) {
				return false;
			} else if (this.currentScreenNumber != that.currentScreenNumber) {
				return false;
			} else if (!Objects.equals(this.otherMethodsUsed, that.otherMethodsUsed)) {
				return false;
			} else if (!Objects.equals(this.sideEffects, that.sideEffects)) {
				return false;
			} else if (!Objects.equals(this.sideEffectFreeText, that.sideEffectFreeText)) {
				return false;
			} else if (!Objects.equals(this.itchValue, that.itchValue)) {
				return false;
			} else if (!Objects.equals(this.painValue, that.painValue)) {
				return false;
			} else if (this.displayTime != that.displayTime) {
				return false;
			} else if (this.durationAfterItch != that.durationAfterItch) {
				return false;
			} else if (this.durationAfterPain != that.durationAfterPain) {
				return false;
			} else if (this.lastItchChangeTimestamp != that.lastItchChangeTimestamp) {
				return false;
			} else {
				// The last pair is folded into one expression: a differing lastPainChangeTimestamp
				// gives false, and otherwise the isPreEvaluation comparison decides.
				return this.lastPainChangeTimestamp != that.lastPainChangeTimestamp ? false : this.isPreEvaluation == that.isPreEvaluation;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Each step adds one property's hash and multiplies by 31, and the last property is added
		// without a multiply; the short is widened, so requestedTreatmentId 3 starts the result at
		// 93.
		int result = this.requestedTreatmentId * 31;
		// The four lists and the strings treatmentType and currentLocation are read without a null
		// check, so a null in any of them throws NullPointerException; only the nullable Short,
		// Long and other String properties map null to 0.
		result = (result + this.locationsToEvaluate.hashCode()) * 31;
		result = (result + this.locationsEvaluated.hashCode()) * 31;
		result = (result + this.treatmentType.hashCode()) * 31;
		result = (result + this.currentLocation.hashCode()) * 31;
		Short lastItch = this.lastItch;
		result = (result + (lastItch == null ? 0 : lastItch.hashCode())) * 31;
		Short lastPain = this.lastPain;
		result = (result + (lastPain == null ? 0 : lastPain.hashCode())) * 31;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = (result + (this.isPostX ? 1231 : 1237)) * 31;
		Long treatmentTimestamp = this.treatmentTimestamp;
		result = (result + (treatmentTimestamp == null ? 0 : treatmentTimestamp.hashCode())) * 31;
		String insect = this.insect;
		result = (result + (insect == null ? 0 : insect.hashCode())) * 31;
		result = (result + this.numberOfScreens) * 31;
		result = (result + this.currentScreenNumber) * 31;
		result = (result + this.otherMethodsUsed.hashCode()) * 31;
		result = (result + this.sideEffects.hashCode()) * 31;
		String sideEffectFreeText = this.sideEffectFreeText;
		result = (result + (sideEffectFreeText == null ? 0 : sideEffectFreeText.hashCode())) * 31;
		Short itchValue = this.itchValue;
		result = (result + (itchValue == null ? 0 : itchValue.hashCode())) * 31;
		Short painValue = this.painValue;
		result = (result + (painValue == null ? 0 : painValue.hashCode())) * 31;
		long displayTime = this.displayTime;
		long durationAfterItch = this.durationAfterItch;
		long durationAfterPain = this.durationAfterPain;
		long lastItchChangeTimestamp = this.lastItchChangeTimestamp;
		long lastPainChangeTimestamp = this.lastPainChangeTimestamp;
		// Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does;
		// a displayTime of 5 contributes 5, and 2^32 contributes 1.
		result = (result + (int) (displayTime ^ (displayTime >>> 32))) * 31;
		result = (result + (int) (durationAfterItch ^ (durationAfterItch >>> 32))) * 31;
		result = (result + (int) (durationAfterPain ^ (durationAfterPain >>> 32))) * 31;
		result = (result + (int) (lastItchChangeTimestamp ^ (lastItchChangeTimestamp >>> 32))) * 31;
		result = (result + (int) (lastPainChangeTimestamp ^ (lastPainChangeTimestamp >>> 32))) * 31;
		return result + (this.isPreEvaluation ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		// The result lists every property as name=value in declaration order, and null values
		// print as null.
		String treatmentType = this.treatmentType;
		long displayTime = this.displayTime;
		long durationAfterItch = this.durationAfterItch;
		long durationAfterPain = this.durationAfterPain;
		StringBuilder builder = new StringBuilder("QnStingEvaluation(requestedTreatmentId=");
		builder.append(this.requestedTreatmentId);
		builder.append(", locationsToEvaluate=");
		builder.append(this.locationsToEvaluate);
		builder.append(", locationsEvaluated=");
		builder.append(this.locationsEvaluated);
		builder.append(", treatmentType=");
		builder.append(treatmentType);
		builder.append(", currentLocation=");
		builder.append(this.currentLocation);
		builder.append(", lastItch=");
		builder.append(this.lastItch);
		builder.append(", lastPain=");
		builder.append(this.lastPain);
		builder.append(", isPostX=");
		builder.append(this.isPostX);
		builder.append(", treatmentTimestamp=");
		builder.append(this.treatmentTimestamp);
		builder.append(", insect=");
		builder.append(this.insect);
		builder.append(", numberOfScreens=");
		builder.append(this.numberOfScreens);
		builder.append(", currentScreenNumber=");
		builder.append(this.currentScreenNumber);
		builder.append(", otherMethodsUsed=");
		builder.append(this.otherMethodsUsed);
		builder.append(", sideEffects=");
		builder.append(this.sideEffects);
		builder.append(", sideEffectFreeText=");
		builder.append(this.sideEffectFreeText);
		builder.append(", itchValue=");
		builder.append(this.itchValue);
		builder.append(", painValue=");
		builder.append(this.painValue);
		builder.append(", displayTime=");
		builder.append(displayTime);
		builder.append(", durationAfterItch=");
		builder.append(durationAfterItch);
		builder.append(", durationAfterPain=");
		builder.append(durationAfterPain);
		builder.append(", lastItchChangeTimestamp=");
		builder.append(this.lastItchChangeTimestamp);
		builder.append(", lastPainChangeTimestamp=");
		builder.append(this.lastPainChangeTimestamp);
		builder.append(", isPreEvaluation=");
		builder.append(this.isPreEvaluation);
		builder.append(")");
		return builder.toString();
	}

	// Each set bit of defaultFlags replaces the matching argument with its default value.
	public QnStingEvaluation(short requestedTreatmentId, List locationsToEvaluate, List locationsEvaluated, String treatmentType, String currentLocation, Short lastItch, Short lastPain, boolean isPostX, Long treatmentTimestamp, String insect, int numberOfScreens, int currentScreenNumber, List otherMethodsUsed, List sideEffects, String sideEffectFreeText, Short itchValue, Short painValue, long displayTime, long durationAfterItch, long durationAfterPain, long lastItchChangeTimestamp, long lastPainChangeTimestamp, boolean isPreEvaluation, int defaultFlags) {
		// FlagBase receives false and 0 here, whereas the decoding path passes the decoded
		// serializerFilled.
		super(false, 0);
		Long timestampValue;
		// Bit k of defaultFlags matches property k with no shift, so bit 8 (256) is
		// treatmentTimestamp here while seenFlags uses bit 9 for it; using one mask's bit numbers
		// in the other defaults the wrong property.
		if ((defaultFlags & 256) != 0) {
			timestampValue = null;
		} else {
			timestampValue = treatmentTimestamp;
		}

		String insectValue;
		if ((defaultFlags & 512) != 0) {
			insectValue = null;
		} else {
			insectValue = insect;
		}

		List otherMethods;
		// With bit 12 set, otherMethodsUsed becomes EmptyList whatever list was passed, so the
		// argument is ignored and may be null.
		if ((defaultFlags & 4096) != 0) {
			otherMethods = EmptyList.INSTANCE;
		} else {
			otherMethods = otherMethodsUsed;
		}

		List sideEffectList;
		if ((defaultFlags & 8192) != 0) {
			sideEffectList = EmptyList.INSTANCE;
		} else {
			sideEffectList = sideEffects;
		}

		String freeText;
		if ((defaultFlags & 16384) != 0) {
			freeText = null;
		} else {
			freeText = sideEffectFreeText;
		}

		Short itch;
		if ((defaultFlags & 32768) != 0) {
			itch = null;
		} else {
			itch = itchValue;
		}

		Short pain;
		if ((defaultFlags & 65536) != 0) {
			pain = null;
		} else {
			pain = painValue;
		}

		long displayTimeValue;
		// Bits 17 to 22 cover the five long values and isPreEvaluation; for example, defaultFlags
		// of 131072 alone keeps every argument as passed except displayTime, which becomes 0.
		if ((defaultFlags & 131072) != 0) {
			displayTimeValue = 0L;
		} else {
			displayTimeValue = displayTime;
		}

		long durationAfterItchValue;
		if ((defaultFlags & 262144) != 0) {
			durationAfterItchValue = 0L;
		} else {
			durationAfterItchValue = durationAfterItch;
		}

		long durationAfterPainValue;
		if ((defaultFlags & 524288) != 0) {
			durationAfterPainValue = 0L;
		} else {
			durationAfterPainValue = durationAfterPain;
		}

		long itchChangeTimestamp;
		if ((defaultFlags & 1048576) != 0) {
			itchChangeTimestamp = 0L;
		} else {
			itchChangeTimestamp = lastItchChangeTimestamp;
		}

		long painChangeTimestamp;
		if ((defaultFlags & 2097152) != 0) {
			painChangeTimestamp = 0L;
		} else {
			painChangeTimestamp = lastPainChangeTimestamp;
		}

		boolean preEvaluation;
		if ((defaultFlags & 4194304) != 0) {
			preEvaluation = false;
		} else {
			preEvaluation = isPreEvaluation;
		}

		// Properties at bits 0 to 7, 10 and 11 have no default and are stored exactly as passed,
		// with no null check.
		this.requestedTreatmentId = requestedTreatmentId;

		this.locationsToEvaluate = locationsToEvaluate;
		this.locationsEvaluated = locationsEvaluated;
		this.treatmentType = treatmentType;
		this.currentLocation = currentLocation;
		this.lastItch = lastItch;
		this.lastPain = lastPain;
		this.isPostX = isPostX;
		this.treatmentTimestamp = timestampValue;
		this.insect = insectValue;
		this.numberOfScreens = numberOfScreens;
		this.currentScreenNumber = currentScreenNumber;
		this.otherMethodsUsed = otherMethods;
		this.sideEffects = sideEffectList;
		this.sideEffectFreeText = freeText;
		this.itchValue = itch;
		this.painValue = pain;
		this.displayTime = displayTimeValue;
		this.durationAfterItch = durationAfterItchValue;
		this.durationAfterPain = durationAfterPainValue;
		this.lastItchChangeTimestamp = itchChangeTimestamp;
		this.lastPainChangeTimestamp = painChangeTimestamp;
		this.isPreEvaluation = preEvaluation;
	}
}
