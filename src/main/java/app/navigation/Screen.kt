package app.navigation

import app.screens.ScreenConfig

/** A survey screen of the navigator with the settings its questions are shown with. */
interface Screen : cafe.adriel.voyager.core.screen.Screen {
    /**
     * Every survey screen must supply this config, and its questions are rendered with these
     * settings.
     */
    val screenConfig: ScreenConfig
}
