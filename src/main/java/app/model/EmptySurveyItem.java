/*
 * Provides one shared instance, EMPTY, that declares no state of its own.
 */
package app.model;

public final class EmptySurveyItem extends DbEventBase {
    public static final EmptySurveyItem EMPTY = new EmptySurveyItem();
}
