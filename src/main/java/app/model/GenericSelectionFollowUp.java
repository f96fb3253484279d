/*
 * Holds a follow-up answer: the list of selected strings and the id of the screen it came from.
 * Objects are built by the generated serializer, and equals, hashCode and toString use both
 * fields.
 */
package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GenericSelectionFollowUp {
  public static final GenericSelectionFollowUpCompanion2 Companion = new GenericSelectionFollowUpCompanion2();

  /**
   * Index 0 needs an explicit list-of-strings serializer; index 1 has no entry here.
   */
  public static final KSerializer[] childSerializers;

  static {
    KSerializer[] serializers = new KSerializer[2];
    serializers[0] = new ArrayListSerializer(StringSerializer.INSTANCE);
    serializers[1] = null;
    childSerializers = serializers;
  }

  public final List<String> result;

  public final String screenId;

  /**
   * Bit 0 is result and bit 1 is screen_id, and mask 3 needs both, so i = 1 throws. The screen id
   * comes before the list in the parameter order.
   */
  public GenericSelectionFollowUp(int i, String screen_id, List<String> result) {
    if (3 != (i & 3)) {
      PluginExceptionsKt.throwMissingFieldException(i, 3, GenericSelectionFollowUpSerializer.descriptor);
      throw null;
    } else {
      this.result = result;
      this.screenId = screen_id;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;

    if (!(obj instanceof GenericSelectionFollowUp)) return false;

    GenericSelectionFollowUp genericSelectionFollowUp = (GenericSelectionFollowUp) obj;
    if (!Intrinsics.areEqual(this.result, genericSelectionFollowUp.result)) return false;

    if (!Intrinsics.areEqual(this.screenId, genericSelectionFollowUp.screenId)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced here, so each must be non-null when hashing.
    return this.screenId.hashCode() + (this.result.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "GenericSelectionFollowUp(result=" + this.result + ", screen_id=" + this.screenId + ')';
  }
}
