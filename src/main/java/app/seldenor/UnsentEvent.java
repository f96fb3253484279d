/*
 * Holds one queued event row as an immutable value. The constructor rejects null for the five
 * reference columns before assigning any field, so a half-built object never exists. The three
 * shorts after eventName carry status, retry count and a user-info key with no range checks.
 * Equality, hashing and printing then work field by field over the stored values.
 */
package app.seldenor;

import app.database.Checks;
import app.database.Callbacks;

import java.util.List;

/**
 * One row of the SeldeNor table. All fields are final, and equals, hashCode and toString each
 * cover all nine of them.
 */
public final class UnsentEvent {
    /**
     * A short, so it holds ids only up to 32767.
     */
    public final short id;
    public final String createdAt;
    public final String errorMessage;
    public final String eventName;
    /**
     * The constructor keeps the caller's list reference as is. Later changes to that list show
     * through this object and alter its hash.
     */
    public final List unsentIds;
    public final short sendStatus;
    public final short tryToSendCount;
    public final String unsentData;
    public final short userInfoId;

    public UnsentEvent(short id, String createdAt, String errorMessage, String eventName, List unsentIds, short sendStatus, short tryToSendCount, String unsentData, short userInfoId) {
        // Each null check is labelled with the column name rather than the field name.
        Checks.checkNotNull("created_at", createdAt);
        Checks.checkNotNull("error_message", errorMessage);
        Checks.checkNotNull("event_name", eventName);
        Checks.checkNotNull("unsent_ids", unsentIds);
        Checks.checkNotNull("unsent_data", unsentData);
        this.id = id;
        this.createdAt = createdAt;
        this.errorMessage = errorMessage;
        this.eventName = eventName;
        this.unsentIds = unsentIds;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
        this.unsentData = unsentData;
        this.userInfoId = userInfoId;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match skips the field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsentEvent)) {
            return false;
        }
        UnsentEvent unsentEvent = (UnsentEvent) obj;
        // Primitive fields compare with != and reference fields through Checks.areEqual.
        // Evaluation stops at the first mismatch.
        if (this.id != unsentEvent.id || !Checks.areEqual(this.createdAt, unsentEvent.createdAt) || !Checks.areEqual(this.errorMessage, unsentEvent.errorMessage) || !Checks.areEqual(this.eventName, unsentEvent.eventName) || !Checks.areEqual(this.unsentIds, unsentEvent.unsentIds) || this.sendStatus != unsentEvent.sendStatus || this.tryToSendCount != unsentEvent.tryToSendCount || !Checks.areEqual(this.unsentData, unsentEvent.unsentData) || this.userInfoId != unsentEvent.userInfoId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order, multiplying the running value by 31 between
        // steps. For a list hash h, sendStatus 2 and tryToSendCount 1 give ((h+2)*31+1)*31 before
        // unsentData is folded in, and userInfoId is added last with no multiply.
        return Callbacks.hashString(this.unsentData, (((Callbacks.hashList(this.unsentIds, Callbacks.hashString(this.eventName, Callbacks.hashString(this.errorMessage, Callbacks.hashString(this.createdAt, this.id * 31, 31), 31), 31), 31) + this.sendStatus) * 31) + this.tryToSendCount) * 31, 31) + this.userInfoId;
    }

    @Override
    public final String toString() {
        // Labels use the column names, giving output such as SeldeNor(id=3, created_at=..., ...).
        StringBuilder stringBuilder = new StringBuilder("SeldeNor(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", created_at=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(", error_message=");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append(", event_name=");
        stringBuilder.append(this.eventName);
        stringBuilder.append(", unsent_ids=");
        stringBuilder.append(this.unsentIds);
        stringBuilder.append(", send_status=");
        stringBuilder.append(this.sendStatus);
        stringBuilder.append(", try_to_send_count=");
        stringBuilder.append(this.tryToSendCount);
        stringBuilder.append(", unsent_data=");
        stringBuilder.append(this.unsentData);
        stringBuilder.append(", user_info__id=");
        return Callbacks.finishWithInt(stringBuilder, this.userInfoId, ")");
    }
}
