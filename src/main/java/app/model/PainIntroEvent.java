/*
 * Value object holding two counts, a flag and a boolean drawn at construction, built on FlagBase
 * with the fixed arguments false and 0. Equality, hashing and the text form use only these four
 * fields.
 */
package app.model;

import kotlin.random.RandomKt;
import kotlinx.datetime.Clock;

public final class PainIntroEvent extends FlagBase {

    public final int numberOfTopBarElements;
    public final int numberOfColoredElements;
    public final boolean isPartOfQ0;
    public final boolean randomBoolean;

    public PainIntroEvent(int numberOfTopBarElements, int numberOfColoredElements, boolean isPartOfQ0) {
        super(false, 0);

        // A new generator is seeded with the current epoch second and gives its first boolean, so
        // instances built within the same second get the same value. Because equals compares this
        // field, two events with equal arguments can still be unequal if they were built in
        // different seconds.
        this.randomBoolean = RandomKt.Random(
                Clock.System.INSTANCE.now().getEpochSeconds()
        ).nextBoolean();

        this.numberOfTopBarElements = numberOfTopBarElements;
        this.numberOfColoredElements = numberOfColoredElements;
        this.isPartOfQ0 = isPartOfQ0;

    }

    @Override
    public String toString() {
        return "PainIntro(numberOfTopBarElements=" + this.numberOfTopBarElements + ", numberOfColoredElements=" + this.numberOfColoredElements + ", isPartOfQ0=" + this.isPartOfQ0 + ", randomBoolean=" + this.randomBoolean + ")";
    }

    @Override
    public int hashCode() {
        // The four own fields are hashed in declaration order with the multiply-by-31 step; no
        // FlagBase state is included.
        int result = Integer.hashCode(this.numberOfTopBarElements);
        result = result * 31 + Integer.hashCode(this.numberOfColoredElements);
        result = result * 31 + Boolean.hashCode(this.isPartOfQ0);
        result = result * 31 + Boolean.hashCode(this.randomBoolean);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof app.model.PainIntroEvent) {
                app.model.PainIntroEvent that = (app.model.PainIntroEvent)other;
                if (this.numberOfTopBarElements != that.numberOfTopBarElements) {
                    return false;
                }

                if (this.numberOfColoredElements != that.numberOfColoredElements) {
                    return false;
                }

                if (this.isPartOfQ0 != that.isPartOfQ0) {
                    return false;
                }

                if (this.randomBoolean != that.randomBoolean) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
