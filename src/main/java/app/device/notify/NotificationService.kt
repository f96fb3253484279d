package app.device.notify

/** The name MainActivity and NotificationWorker get the Koin-built [NotificationServices] by. */
typealias NotificationService = NotificationServices
