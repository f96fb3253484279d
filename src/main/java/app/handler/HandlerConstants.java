package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import flash.FlashState;

public abstract class HandlerConstants {
    public static final int DEFAULT_CODE = 0;

	static {
		// Reading the interpolator makes sure its holder class is initialized first.
		LinearInterpolator interpolator = FlashState.interpolator;
		// Built once when this class initializes, bound to the main looper so messages run on the
		// UI thread.
		new Handler(
			Looper.getMainLooper(),
			new MainMessageCallback()
		);
	}
}
