package app.survey3

import logging.Logger

/**
 * Logs the built message at info level; the caller it is called on only marks where the message comes
 * from.
 */
inline fun Any.logI(message: () -> String) = Logger.info(message())

/** Logs the built message at warning level. */
inline fun Any.logW(message: () -> String) = Logger.warn(message())
