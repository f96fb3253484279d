/*
 * Holds the details gathered for a device report. Three values are fixed by the constructor, three
 * contact fields are final and set to null, and the rest are mutable fields that callers fill in
 * afterwards. equals, hashCode and toString all cover the same fourteen fields, so two reports are
 * equal only when every field matches, the mutable ones included. Because hashCode reads mutable
 * fields, an instance must not be changed while it is stored in a hash-based collection.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;


public final class DefectiveDeviceInfo {

    public final String telroFenReturnState;
    public final boolean isTelroFenConnected;

    /**
     * Kept as a String, not a boolean. It is the only constructor argument that must be non-null,
     * and hashCode calls hashCode on it without a null check.
     */
    public final String isDeviceSupported;

    /**
     * Starts null and may be assigned later; equals and hashCode both treat null as a normal
     * value.
     */
    public String otgLink;

    /**
     * manufacturer and model start as empty strings rather than null, and hashCode dereferences
     * both without a null check, so they must stay non-null.
     */
    public String manufacturer;

    public String model;

    /**
     * Three states: null until it is assigned, then true or false.
     */
    public Boolean cleaningStatus;

    /**
     * Final and set to null in the constructor, like contactMessage and contactName, so all three
     * stay null for the life of the object.
     */
    public final String contactInfoEmail;

    public final String contactMessage;

    public final String contactName;

    public String errorReason;

    public String workingOnOtherPhone;

    public String telroFenWorkingBefore;

    /**
     * equals compares this field through UserReport's own equals, and hashCode uses UserReport's
     * own hashCode.
     */
    public UserReport userReport;

    public DefectiveDeviceInfo(boolean isTelroFenConnected, String telroFenReturnState, String isDeviceSupported) {
        // isDeviceSupported is the only required argument; telroFenReturnState may be null.
        Intrinsics.checkNotNullParameter(isDeviceSupported, "isDeviceSupported");
        this.isTelroFenConnected = isTelroFenConnected;
        this.telroFenReturnState = telroFenReturnState;
        this.isDeviceSupported = isDeviceSupported;
        // Every field below gets a fixed starting value, so new instances differ only in the three
        // arguments.
        this.otgLink = null;
        this.manufacturer = "";
        this.model = "";
        this.cleaningStatus = null;
        this.contactInfoEmail = null;
        this.contactMessage = null;
        this.contactName = null;
        this.errorReason = null;
        this.workingOnOtherPhone = null;
        this.telroFenWorkingBefore = null;
        this.userReport = null;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be a
        // DefectiveDeviceInfo, and null fails the instanceof test. The fields are then compared in
        // declaration order, stopping at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof DefectiveDeviceInfo)) {
            return false;
        } else {
            DefectiveDeviceInfo that = (DefectiveDeviceInfo) other;
            if (this.isTelroFenConnected != that.isTelroFenConnected) {
                return false;
            } else if (!Intrinsics.areEqual(this.telroFenReturnState, that.telroFenReturnState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isDeviceSupported, that.isDeviceSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otgLink, that.otgLink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.manufacturer, that.manufacturer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.model, that.model)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cleaningStatus, that.cleaningStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactInfoEmail, that.contactInfoEmail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactMessage, that.contactMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactName, that.contactName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorReason, that.errorReason)) {
                return false;
            } else if (!Intrinsics.areEqual(this.workingOnOtherPhone, that.workingOnOtherPhone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.telroFenWorkingBefore, that.telroFenWorkingBefore)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userReport, that.userReport)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The boolean contributes 1231 for true and 1237 for false. Each later field multiplies
        // the running value by 31 and adds its own hash, or 0 for null, with int overflow wrapping
        // silently. For example, true followed by a null second field gives 1231 * 31 + 0 = 38161.
        int result = this.isTelroFenConnected ? 1231 : 1237;
        result = result * 31 + (this.telroFenReturnState == null ? 0 : this.telroFenReturnState.hashCode());
        result = result * 31 + (this.isDeviceSupported).hashCode();
        result = result * 31 + (this.otgLink == null ? 0 : this.otgLink.hashCode());
        result = result * 31 + (this.manufacturer).hashCode();
        result = result * 31 + (this.model).hashCode();
        result = result * 31 + (this.cleaningStatus == null ? 0 : this.cleaningStatus.hashCode());
        result = result * 31 + (this.contactInfoEmail == null ? 0 : this.contactInfoEmail.hashCode());
        result = result * 31 + (this.contactMessage == null ? 0 : this.contactMessage.hashCode());
        result = result * 31 + (this.contactName == null ? 0 : this.contactName.hashCode());
        result = result * 31 + (this.errorReason == null ? 0 : this.errorReason.hashCode());
        result = result * 31 + (this.workingOnOtherPhone == null ? 0 : this.workingOnOtherPhone.hashCode());
        result = result * 31 + (this.telroFenWorkingBefore == null ? 0 : this.telroFenWorkingBefore.hashCode());
        result = result * 31 + (this.userReport == null ? 0 : this.userReport.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Copies the mutable fields into locals and then prints all fourteen fields as name=value
        // pairs, with null fields printed as null.
        String otgLink = this.otgLink;
        String manufacturer = this.manufacturer;
        String model = this.model;
        Boolean cleaningStatus = this.cleaningStatus;
        String contactInfoEmail = this.contactInfoEmail;
        String contactMessage = this.contactMessage;
        String contactName = this.contactName;
        String errorReason = this.errorReason;
        String workingOnOtherPhone = this.workingOnOtherPhone;
        String telroFenWorkingBefore = this.telroFenWorkingBefore;
        UserReport userReport = this.userReport;
        return "DefectiveDeviceInfo(" +
                "isTelroFenConnected=" + isTelroFenConnected + ", " +
                "telroFenReturnState=" + telroFenReturnState + ", " +
                "isDeviceSupported=" + isDeviceSupported + ", " +
                "otgLink=" + otgLink + ", " +
                "manufacturer=" + manufacturer + ", " +
                "model=" + model + ", " +
                "cleaningStatus=" + cleaningStatus + ", " +
                "contactInfoEmail=" + contactInfoEmail + ", " +
                "contactMessage=" + contactMessage + ", " +
                "contactName=" + contactName + ", " +
                "errorReason=" + errorReason + ", " +
                "workingOnOtherPhone=" + workingOnOtherPhone + ", " +
                "telroFenWorkingBefore=" + telroFenWorkingBefore + ", " +
                "userReport=" + userReport +
                ")";
    }

}
