package compat;

import android.content.Context;

import app.telrofen.TelroFenController;

/**
 * Posted by TelroFenController.connectDevice while USB permission is missing: runs connectDevice
 * again with the same context. Id 15 is the only kind posted.
 */
public final class PermissionRetry implements Runnable {
    public final int id;
    public final TelroFenController controller;
    public final Context context;

    public PermissionRetry(int id, TelroFenController controller, Context context) {
        this.id = id;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void run() {
        // Calls connectDevice again each time, which posts another retry while permission is still
        // missing. The id is not read here.
        controller.connectDevice(context);
    }
}
