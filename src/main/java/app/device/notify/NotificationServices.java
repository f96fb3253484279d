/*
 * Holds the application together with its system notification manager, which is looked up once at
 * construction.
 */
package app.device.notify;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationServices {
    public final Application application;
    public final NotificationManager notificationManager;

    public NotificationServices(Application application) {
        this.application = application;
        Object ob = application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Null when the lookup yields nothing or something other than a NotificationManager, so
        // any user of the field must check it first.
        this.notificationManager = ob instanceof NotificationManager ? (NotificationManager) ob : null;
    }
}
