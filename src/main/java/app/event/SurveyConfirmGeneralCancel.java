/*
 * A data-free action shared through INSTANCE. Since equals tests only the type and hashCode is
 * constant, any two SurveyConfirmGeneralCancel objects compare equal.
 */
package app.event;



public final class SurveyConfirmGeneralCancel extends Action {
    public static final SurveyConfirmGeneralCancel INSTANCE = new SurveyConfirmGeneralCancel();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyConfirmGeneralCancel)) {
            return false;
        }
        SurveyConfirmGeneralCancel surveyConfirmGeneralCancel = (SurveyConfirmGeneralCancel) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 762927684;
    }

    @Override
    public final String toString() {
        return "SurveyConfirmGeneralCancel";
    }
}
