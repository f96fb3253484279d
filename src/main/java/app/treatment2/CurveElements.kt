package app.treatment2

/** The element types of TreatmentCurve's list columns (JSON text through ListColumnAdapter). */
typealias PwmEntry = String
typealias HeatStatus = String
typealias TempHistoryEntry = String
/**
 * Time entries are numbers; the other element types are strings.
 */
typealias TimeEntry = Short
typealias TreatmentPoint = String
