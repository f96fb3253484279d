/*
 * Immutable row of the TelroFenError table with nine columns; two of them are nullable and held as
 * boxed Short values. The constructor checks createdAt for null, and hashCode relies on that when
 * it calls createdAt.hashCode() without a guard. equals and hashCode cover all nine fields.
 * toString labels each value with its column name.
 */
package app.db.mapping;

import app.database.Callbacks;

public final class TelroFenError {

    public final short id;
    public final short afterTelroFenStatusId;
    /**
     * Nullable column; in equals null differs from any number, and it hashes as 0.
     */
    public final Short beforeTelroFenStatusId;
    public final String createdAt;
    public final Short internalMemoryId;
    public final short serialNumberId;
    public final short userInfoId;
    public final short sendStatus;
    public final short tryToSendCount;

    /**
     * Only createdAt is checked; the two Short parameters may be null.
     */
    public TelroFenError(short id, short afterTelroFenStatusId, Short beforeTelroFenStatusId, String createdAt, Short internalMemoryId, short serialNumberId, short userInfoId, short sendStatus, short tryToSendCount) {
        app.database.Checks.checkParameterNotNull("created_at", createdAt);
        this.id = id;
        this.afterTelroFenStatusId = afterTelroFenStatusId;
        this.beforeTelroFenStatusId = beforeTelroFenStatusId;
        this.createdAt = createdAt;
        this.internalMemoryId = internalMemoryId;
        this.serialNumberId = serialNumberId;
        this.userInfoId = userInfoId;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TelroFenError)) return false;
        TelroFenError that = (TelroFenError) other;
        // Primitive shorts compare by value with !=, while the nullable and String fields go
        // through Objects.equals, so two nulls count as equal.
        if (this.id != that.id) return false;
        if (this.afterTelroFenStatusId != that.afterTelroFenStatusId) return false;
        if (!java.util.Objects.equals(this.beforeTelroFenStatusId, that.beforeTelroFenStatusId)) return false;
        if (!java.util.Objects.equals(this.createdAt, that.createdAt)) return false;
        if (!java.util.Objects.equals(this.internalMemoryId, that.internalMemoryId)) return false;
        if (this.serialNumberId != that.serialNumberId) return false;
        if (this.userInfoId != that.userInfoId) return false;
        if (this.sendStatus != that.sendStatus) return false;
        if (this.tryToSendCount != that.tryToSendCount) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order; for example, id 1 and afterTelroFenStatusId
        // 2 give 31 * 1 + 2 = 33 before the third field is folded in. Each short widens to int,
        // and overflow wraps.
        int result = this.id;
        result = 31 * result + this.afterTelroFenStatusId;
        result = 31 * result + (this.beforeTelroFenStatusId == null ? 0 : this.beforeTelroFenStatusId.hashCode());
        result = 31 * result + this.createdAt.hashCode();
        result = 31 * result + (this.internalMemoryId == null ? 0 : this.internalMemoryId.hashCode());
        result = 31 * result + this.serialNumberId;
        result = 31 * result + this.userInfoId;
        result = 31 * result + this.sendStatus;
        result = 31 * result + this.tryToSendCount;
        return result;
    }

    @Override
    public String toString() {
        // Labels use the database column names rather than the field names.
        StringBuilder sb = new StringBuilder("TelroFenError(id=");
        sb.append(this.id);
        sb.append(", after___heat_it_status__id=");
        sb.append(this.afterTelroFenStatusId);
        sb.append(", before___heat_it_status__id=");
        sb.append(this.beforeTelroFenStatusId);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(", internal_memory__id=");
        sb.append(this.internalMemoryId);
        sb.append(", serial_number__id=");
        sb.append(this.serialNumberId);
        sb.append(", user_info__id=");
        sb.append(this.userInfoId);
        sb.append(", send_status=");
        sb.append(this.sendStatus);
        sb.append(", try_to_send_count=");
        // The last field and the closing parenthesis go through Callbacks.closeWith, whose String
        // result is returned as is.
        return Callbacks.closeWith(sb, this.tryToSendCount, ")");
    }
}
