/*
 * Base for a block hash with a fixed 64-byte block and 32-byte digest. Subclasses supply
 * processBlock and share the mutable bufferPosition, buffer and totalLength state.
 */
package crypto;

import strings.ComposeFactory;

public abstract class Hasher {
    public final String algorithm;
    public final int blockSize;
    public final int digestSize;
    public int bufferPosition;
    public final byte[] buffer;
    public long totalLength;

    public abstract void processBlock(byte[] block);

    @Override
    public final String toString() {
        return this.describe();
    }

    public final String describe() {
        return "Hasher(" + this.algorithm + ')';
    }

    public Hasher() {
        this.blockSize = 64;
        this.digestSize = 32;
        this.algorithm = ComposeFactory.join("SHA", 256);
        // The buffer length matches blockSize, but the two are set separately.
        this.buffer = new byte[64];
    }
}
