/*
 * Immutable description of a product configuration, filled by its serializer through the seen-mask
 * constructor. It holds nine values: a name, a numeric id, a firmware version, a model, USB
 * current consumption, a plan string, IAP current consumption, p0SkipSettings and udiDi. Four of
 * them are optional and become null when absent. equals, hashCode and toString compare and print
 * all nine by value.
 */
package app.model;

import app.semver.FirmwareVersion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HexConfiguration {

  public static final ValueSerializerCompanion2 Companion = new ValueSerializerCompanion2();

  public final String productName;
  public final int productId;
  public final FirmwareVersion productVersion;
  public final String productModel;
  public final int currentConsumptionUsb;
  public final String appleProductPlan;
  public final Integer currentConsumptionIAP;
  public final Integer p0SkipSettings;
  public final String udiDi;

  /**
   * Parameters after seen1 follow serial index order 0 to 8, and bit i of seen1 marks element i as
   * present.
   */
  public HexConfiguration(int seen1, String productName, int productId, FirmwareVersion productVersion, String productModel, int currentConsumptionUsb, String appleProductPlan, Integer currentConsumptionIAP, Integer p0SkipSettings, String udiDi) {
    // 0x117 keeps bits 0, 1, 2, 4 and 8, so productName, productId, productVersion,
    // currentConsumptionUsb and udiDi are required; 0x1FF passes, 0x017 throws because udiDi's bit
    // is missing.
    if (279 != (seen1 & 0x117)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 279, HexConfigurationSerializer.descriptor);
      throw null;
    } else {
      this.productName = productName;
      this.productId = productId;
      this.productVersion = productVersion;
      // An absent optional field is set to null whatever argument was passed; the same applies to
      // bits 32, 64 and 128 below.
      if ((seen1 & 8) == 0) {
        this.productModel = null;
      } else {
        this.productModel = productModel;
      }

      this.currentConsumptionUsb = currentConsumptionUsb;
      if ((seen1 & 32) == 0) {
        this.appleProductPlan = null;
      } else {
        this.appleProductPlan = appleProductPlan;
      }

      if ((seen1 & 64) == 0) {
        this.currentConsumptionIAP = null;
      } else {
        this.currentConsumptionIAP = currentConsumptionIAP;
      }

      if ((seen1 & 128) == 0) {
        this.p0SkipSettings = null;
      } else {
        this.p0SkipSettings = p0SkipSettings;
      }

      this.udiDi = udiDi;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HexConfiguration)) return false;
    HexConfiguration that = (HexConfiguration) o;
    return Intrinsics.areEqual(productName, that.productName) &&
        productId == that.productId &&
        Intrinsics.areEqual(productVersion, that.productVersion) &&
        Intrinsics.areEqual(productModel, that.productModel) &&
        currentConsumptionUsb == that.currentConsumptionUsb &&
        Intrinsics.areEqual(appleProductPlan, that.appleProductPlan) &&
        Intrinsics.areEqual(currentConsumptionIAP, that.currentConsumptionIAP) &&
        Intrinsics.areEqual(p0SkipSettings, that.p0SkipSettings) &&
        Intrinsics.areEqual(udiDi, that.udiDi);
  }

  @Override
  public int hashCode() {
    // productName, productVersion and udiDi are hashed without null checks, so they must be
    // non-null.
    int result = productName.hashCode();
    result = 31 * result + productId;
    result = 31 * result + productVersion.hashCode();
    result = 31 * result + (productModel != null ? productModel.hashCode() : 0);
    result = 31 * result + currentConsumptionUsb;
    result = 31 * result + (appleProductPlan != null ? appleProductPlan.hashCode() : 0);
    result = 31 * result + (currentConsumptionIAP != null ? currentConsumptionIAP.hashCode() : 0);
    result = 31 * result + (p0SkipSettings != null ? p0SkipSettings.hashCode() : 0);
    result = 31 * result + udiDi.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "HexConfiguration(" +
        "productName=" + productName +
        ", productId=" + productId +
        ", productVersion=" + productVersion +
        ", productModel=" + productModel +
        ", currentConsumptionUsb=" + currentConsumptionUsb +
        ", appleProductPlan=" + appleProductPlan +
        ", currentConsumptionIAP=" + currentConsumptionIAP +
        ", p0SkipSettings=" + p0SkipSettings +
        ", udiDi=" + udiDi +
        ")";
  }

}
