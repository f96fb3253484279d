/*
 * Each getter builds a new lenient Json instance on every access.
 */
package app.survey3

import kotlinx.serialization.json.Json

val Json.Default.defaultJsonSettings get() = Json { isLenient = true }
val Json.Default.lenientJsonSettings get() = Json { isLenient = true }
