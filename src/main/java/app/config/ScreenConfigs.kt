package app.config

import app.screens.ScreenConfig

/** The regular wording of the survey questions. */
fun defaultScreenConfig(): ScreenConfig = ScreenConfig(false)
