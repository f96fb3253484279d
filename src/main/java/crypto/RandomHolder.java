/*
 * Keeps one lazily created SecureRandom shared by the crypto code.
 */
package crypto;

import v4.Chip2;

import core.PollCallback;

public abstract class RandomHolder {
    public static final PollCallback secureRandom = Chip2.lazy(SecureRandomInitializer.instance);
}
