/*
 * Holds a run of bytes together with the address it starts at. toString reports the start address
 * and the byte count, not the contents.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class MemoryBlock {
    public final int startAddress;

    public final byte[] data;

    public MemoryBlock(byte[] data, int startAddress) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.startAddress = startAddress;
        this.data = data;
    }

    @Override
    public final String toString() {
        int length = this.data.length;
        return "StartAddress: " + this.startAddress + " data: " + length + '\n';
    }
}
