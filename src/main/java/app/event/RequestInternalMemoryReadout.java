/*
 * Stateless task result with a shared INSTANCE; any two RequestInternalMemoryReadout objects
 * compare equal, and all of them return the same constant hash.
 */
package app.event;



public final class RequestInternalMemoryReadout extends TaskResult {
    public static final RequestInternalMemoryReadout INSTANCE = new RequestInternalMemoryReadout();

    public RequestInternalMemoryReadout() {
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof RequestInternalMemoryReadout);
    }

    @Override
    public int hashCode() {
        return 2113824375;
    }

    @Override
    public String toString() {
        return "RequestInternalMemoryReadout";
    }
}
