/*
 * Action carrying a single boolean answer, compared by that boolean alone.
 */
package app.event;



public final class PrivacyPolicyAnswer extends Action {
    public final boolean result;

    public PrivacyPolicyAnswer(boolean result) {
        this.result = result;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrivacyPolicyAnswer)) return false;
        PrivacyPolicyAnswer other = (PrivacyPolicyAnswer)o;
        if (result != other.result) return false;
        return true;
    }

    /**
     * Returns Boolean.hashCode's value for result, 1231 for true and 1237 for false. So
     * PrivacyPolicyAnswer(true) always hashes to 1231 and PrivacyPolicyAnswer(false) to 1237.
     */
    public final int hashCode() {
        boolean value = result;
        int hash = 1231;
        if (!value) {    
            hash = 1237;
        }
        return hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrivacyPolicyAnswer(result=");
        sb.append(result);
        sb.append(')');
        return sb.toString();
    }
}
