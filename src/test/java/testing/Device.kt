package testing

import app.telrofen.TelroFenController
import heatdevice.HeatDeviceStandIn

/** Stops [controller]'s device polling and timer and takes the heat-device stand-in off the bus, so no test leaves it to the next. */
fun unplugDevice(controller: TelroFenController) {
    controller.fastPolling = false
    controller.telroFenDevice?.telroFenTimer?.timer?.cancel()
    HeatDeviceStandIn.attached = null
}
