/*
 * Adapts the shared SecureRandom to the RandomBase interface, drawing fresh bytes from it on each
 * call.
 */
package crypto;

import java.security.SecureRandom;

import arrays.ByteUtils;
import random.RandomBase;

public final class SecureRandomSource extends RandomBase {
    public static final SecureRandomSource instance = new SecureRandomSource();

    @Override
    public final int nextBits(int bitCount) {
        byte[] bytes = new byte[4];
        ((SecureRandom) RandomHolder.secureRandom.getValue()).nextBytes(bytes);
        int first = bytes[0] & 0xff;
        int second = bytes[1] & 0xff;
        int third = bytes[2] & 0xff;
        // Packs the four bytes big-endian into an int, then keeps the low bitCount bits. Bytes 12
        // 34 56 78 hex with bitCount 8 give 0x78. With bitCount 32 the mask casts to all ones.
        return (int) ((1L << bitCount) - 1) & (bytes[3] & 0xff | (first << 24 | second << 16 | third << 8));
    }

    @Override
    public final byte[] nextBytes(byte[] array, int size) {
        // Draws into a temporary buffer, copies it into the caller's array and returns that same
        // array.
        byte[] randomBytes = new byte[size];
        ((SecureRandom) RandomHolder.secureRandom.getValue()).nextBytes(randomBytes);
        ByteUtils.copyRange(0, 0, size, randomBytes, array);
        return array;
    }
}
