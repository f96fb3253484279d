/*
 * Holds a user report: a UserAddress plus contact, message, title and purchase details, set once
 * in the constructor and never changed. equals, hashCode and toString each cover all seven fields
 * in the same order. The constructor accepts null for any of them.
 */
package app.model;



import kotlin.jvm.internal.Intrinsics;

public final class UserReport
{
    public final UserAddress address;
    public final String contactInfoEmail;
    public final String contactInfoName;
    public final String reportMessage;
    public final String reportTitle;
    public final String purchaseLocation;
    public final String purchaseTime;

    /**
     * No null checks here, unlike hashCode, which needs contactInfoEmail and reportMessage to be
     * non-null.
     */
    public UserReport(UserAddress address, String contactInfoEmail, String contactInfoName, String reportMessage, String reportTitle, String purchaseLocation, String purchaseTime)
    {
        this.address = address;
        this.contactInfoEmail = contactInfoEmail;
        this.contactInfoName = contactInfoName;
        this.reportMessage = reportMessage;
        this.reportTitle = reportTitle;
        this.purchaseLocation = purchaseLocation;
        this.purchaseTime = purchaseTime;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if ((obj instanceof UserReport))
        {
            UserReport userReport = (UserReport) obj;
            // Intrinsics.areEqual treats two nulls as equal and a null against a value as
            // different, so reports that differ in any single field are unequal.
            if (Intrinsics.areEqual(address, userReport.address) &&
                    Intrinsics.areEqual(contactInfoEmail, userReport.contactInfoEmail) &&
                    Intrinsics.areEqual(contactInfoName, userReport.contactInfoName) &&
                    Intrinsics.areEqual(reportMessage, userReport.reportMessage) &&
                    Intrinsics.areEqual(reportTitle, userReport.reportTitle) &&
                    Intrinsics.areEqual(purchaseLocation, userReport.purchaseLocation) &&
                    Intrinsics.areEqual(purchaseTime, userReport.purchaseTime))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Each field adds its hash, or 0 when null, and is then multiplied by 31, giving the usual
        // 31-based hash with null counted as 0; with only email hash e and message hash m set, the
        // result is (e * 961 + m) * 29791.
        int hashCode = 0;
        if (address == null)
        {
            hashCode = hashCode * 31;
        } else
        {
            hashCode = address.hashCode() * 31;
        }
        // Used without a null check, so a null contactInfoEmail throws NullPointerException here;
        // reportMessage below works the same way.
        hashCode = (hashCode + contactInfoEmail.hashCode()) * 31;
        if (contactInfoName == null)
        {
            hashCode = hashCode * 31;
        } else
        {
            hashCode = (hashCode + contactInfoName.hashCode()) * 31;
        }
        hashCode = (hashCode + reportMessage.hashCode()) * 31;
        if (reportTitle == null)
        {
            hashCode = hashCode * 31;
        } else
        {
            hashCode = (hashCode + reportTitle.hashCode()) * 31;
        }
        if (purchaseLocation == null)
        {
            hashCode = hashCode * 31;
        } else
        {
            hashCode = (hashCode + purchaseLocation.hashCode()) * 31;
        }
        // The last field is added without a further multiply.
        int i = purchaseTime != null ? purchaseTime.hashCode() : 0;
        return hashCode + i;
    }

    @Override
    public final String toString()
    {
        return "UserReport(address=" + address +
                ", contactInfoEmail=" + contactInfoEmail +
                ", contactInfoName=" + contactInfoName +
                ", reportMessage=" + reportMessage +
                ", reportTitle=" + reportTitle +
                ", purchaseLocation=" + purchaseLocation +
                ", purchaseTime=" + purchaseTime + ")";
    }

}
