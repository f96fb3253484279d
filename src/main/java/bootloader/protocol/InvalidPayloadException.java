/*
 * Unchecked IllegalArgumentException subtype that only passes its message to the superclass.
 */
package bootloader.protocol;

public final class InvalidPayloadException extends IllegalArgumentException {
  public InvalidPayloadException(final String exception) {
    super(exception);
  }
}
