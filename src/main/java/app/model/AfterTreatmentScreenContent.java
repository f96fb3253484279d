package app.model;

/**
 * Base of the parsed after-treatment screens (saying, rating, selection, reward, feedback, end).
 */
public abstract class AfterTreatmentScreenContent {
}
