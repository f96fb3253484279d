/*
 * A device event that carries an InternalMemoryMessage read out of the device. Every member
 * tolerates a null message.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import bootloader.protocol.InternalMemoryMessage;

public final class ReadoutInternalMemory extends DeviceEvent {
    public final InternalMemoryMessage memory;

    public ReadoutInternalMemory(InternalMemoryMessage memory) {
        this.memory = memory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadoutInternalMemory)) return false;
        ReadoutInternalMemory that = (ReadoutInternalMemory) other;
        // Null-safe comparison, so two readouts both holding null compare equal.
        if (!Intrinsics.areEqual(memory, that.memory)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null memory hashes to 0, matching the null-tolerant equals. Otherwise the message's
        // own hash is used.
        return memory == null ? 0 : memory.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReadoutInternalMemory(");
        sb.append("memory=");
        sb.append(this.memory);
        sb.append(")");
        return sb.toString();
    }
}
