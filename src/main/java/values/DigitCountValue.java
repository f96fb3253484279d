package values;

/**
 * How many digits of the user's UUID are appended to a reward's gift code
 * (number_of_digits_to_add_from_uuid); written in JSON as a plain number.
 */
public final class DigitCountValue {
    public final int value;

    public DigitCountValue(int value) {
        this.value = value;
    }

    public final int getCount() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DigitCountValue && ((DigitCountValue) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        // The value itself, in step with equals comparing only the value.
        return this.value;
    }

    @Override
    public final String toString() {
        // The bare number, for example 4 as "4", matching how it is written in JSON.
        return String.valueOf(this.value);
    }
}
