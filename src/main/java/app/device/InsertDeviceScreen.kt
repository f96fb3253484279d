package app.device

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

/** The InsertDevice phase's screen (its fields one for one): the request to plug the device in with the connect-device prompt. */
data class InsertDeviceScreen(val otgLink: String?, val smartphoneManufacturer: String) : Screen {
    @Composable
    override fun Content() = InsertDeviceContent()

    /**
     * The key is fixed, so every InsertDeviceScreen counts as the same screen to Voyager whatever
     * its fields.
     */
    override val key: String
        get() = "INSERT_DEVICE"
}
