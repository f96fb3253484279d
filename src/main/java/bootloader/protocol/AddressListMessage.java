/*
 * Describes the MSG_ADDRESS_LIST payload, id 14, as two u16 fields built without values; getFields
 * hands out one fixed two-entry list.
 */
package bootloader.protocol;

import java.util.List;

public final class AddressListMessage extends Payload {
  public final PayloadField firstAddress;
  public final PayloadField secondAddress;
  public final List<PayloadField> addresses;

  public AddressListMessage() {
    super("MSG_ADDRESS_LIST", (byte) 14, false, true);
    this.firstAddress = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
    this.secondAddress = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
    // The list keeps the first field ahead of the second, and getFields returns this same list on
    // every call.
    this.addresses = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{this.firstAddress, this.secondAddress});
  }

  @Override
  public List<PayloadField> getFields() {
    return this.addresses;
  }
}
