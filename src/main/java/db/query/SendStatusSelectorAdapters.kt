package db.query

/** The adapters the row readers and binders reach through the getters. */
val SendStatusSelector.secondary1 get() = getSecondary()
val SendStatusSelector.tertiary1 get() = getTertiary()
