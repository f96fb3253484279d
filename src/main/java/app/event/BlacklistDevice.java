/*
 * Stateless task result with a shared INSTANCE; any two BlacklistDevice objects compare equal, and
 * every one hashes to the same fixed constant.
 */
package app.event;



public final class BlacklistDevice extends TaskResult {
    public static final BlacklistDevice INSTANCE = new BlacklistDevice();

    public BlacklistDevice() {
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof BlacklistDevice);
    }

    @Override
    public int hashCode() {
        return -1592052089;
    }

    @Override
    public String toString() {
        return "BlacklistDevice";
    }
}
