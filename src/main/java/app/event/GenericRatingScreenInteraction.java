/*
 * Action recording a yes/no answer on a rating screen, along with its screen type and a long
 * interaction time in milliseconds, with value equality over all three.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class GenericRatingScreenInteraction extends Action {
    public final long interActionTimeInMillis;
    public final String screenType;
    public final boolean value;

    public GenericRatingScreenInteraction(String screenType, boolean value, long interActionTimeInMillis) {
        super();
        // Rejects a null screenType with an exception.
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        this.screenType = screenType;
        this.value = value;
        this.interActionTimeInMillis = interActionTimeInMillis;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GenericRatingScreenInteraction)) return false;

        GenericRatingScreenInteraction genericRatingScreenInteraction = (GenericRatingScreenInteraction) object;
        if (!Intrinsics.areEqual(this.screenType, genericRatingScreenInteraction.screenType)) return false;
        if (this.value != genericRatingScreenInteraction.value) return false;
        return this.interActionTimeInMillis == genericRatingScreenInteraction.interActionTimeInMillis;
    }

    @Override
    public int hashCode() {
        // The boolean contributes 1231 for true or 1237 for false, as Boolean.hashCode does.
        int i = ((this.screenType.hashCode() * 31) + (this.value ? 1231 : 1237)) * 31;
        long time = this.interActionTimeInMillis;
        // Folds the long into an int as Long.hashCode does, XOR-ing the high 32 bits into the low
        // ones. For example, 5000 ms has zero high bits and adds exactly 5000.
        return i + ((int) ((time >>> 32) ^ time));
    }

    @Override
    public String toString() {
        return "GenericRatingScreenInteraction(screenType=" + this.screenType + ", value=" + this.value + ", interActionTimeInMillis=" + this.interActionTimeInMillis + ')';
    }
}
