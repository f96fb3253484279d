package app.database.queries

/** The hand-written statements' database, under the name its statement lambdas use. */
typealias QueryMapping = AppDatabase
