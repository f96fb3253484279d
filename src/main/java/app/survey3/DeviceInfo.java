/*
 * Reports device traits and connectivity: lowercase model and manufacturer strings from Build, and
 * whether a usable network exists. The ConnectivityManager is looked up from the context on first
 * use and then reused by every check. On API 23 and above only the active network counts. On older
 * releases any network with internet capability is enough.
 */
package app.survey3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.Locale;




import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo extends BaseSyncManager {

    public final Context context;
    public final Lazy connectivityManager;

    @Override
    public final String getDeviceType() {
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        String lowerCase = model.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Returns false on every API level when no ConnectivityManager is available.
     */
    @Override
    public final boolean isDeviceActive() {
        boolean hasInternet;
        boolean validated;
        Network[] allNetworks;
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = getConnectivityManager();
            // A missing manager or active network is not an early exit here; the capability lookup
            // below decides the result.
            Network activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
            ConnectivityManager connectivityManager2 = getConnectivityManager();
            if (connectivityManager2 != null) {
                NetworkCapabilities networkCapabilities = connectivityManager2.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    // 16: the active network has been validated
                    validated = networkCapabilities.hasCapability(16);
                } else {
                    validated = false;
                }
                // Same as returning validated; missing capabilities count as not validated.
                return Intrinsics.areEqual(Boolean.valueOf(validated), Boolean.TRUE);
            }
            return false;
        }
        ConnectivityManager connectivityManager3 = (ConnectivityManager) this.connectivityManager.getValue();
        // Older path: scans every network, and a missing manager or network array yields false.
        if (connectivityManager3 != null && (allNetworks = connectivityManager3.getAllNetworks()) != null) {
            hasInternet = false;
            for (Network network : allNetworks) {
                ConnectivityManager connectivityManager4 = getConnectivityManager();
                NetworkCapabilities networkCapabilities2 = connectivityManager4 != null ? connectivityManager4.getNetworkCapabilities(network) : null;
                // 12: the network provides internet access
                boolean hasCapability = networkCapabilities2 != null ? networkCapabilities2.hasCapability(12) : false;
                // Stops at the first network with internet. For example, networks [no, yes, no]
                // return true after the second, while [no, no] returns false.
                if (hasCapability) {
                    hasInternet = hasCapability;
                    break;
                }
                hasInternet = hasCapability;
            }
        } else {
            hasInternet = false;
        }
        return hasInternet;
    }
    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) this.connectivityManager.getValue();
    }

    @Override
    public final String getModelName() {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public DeviceInfo(Context context) {
        this.context = context;
        // The lambda captures the constructor's context. The system service is fetched on the
        // first getValue and cached after that.
        this.connectivityManager = LazyKt.lazy(() -> (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }
}
