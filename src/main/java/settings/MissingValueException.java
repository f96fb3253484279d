/*
 * Signals that decoding found no stored preference value for a key.
 */
package settings;

public final class MissingValueException extends IllegalStateException {

}
