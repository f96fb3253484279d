package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import checks.Checks;

import hooks.ActivityHelper;

public final class p_2 extends h_2
{
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Checks.checkParam("activity", activity);
        // Reading the field makes sure k0_2 is initialised first.
        int ignored = k0_2.i;
        // Runs only after the activity null check and the k0_2 field read above.
        ActivityHelper.attach(activity);
    }
}
