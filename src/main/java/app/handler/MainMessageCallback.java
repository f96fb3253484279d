/*
 * Handler callback for main-looper messages that checks the cast of msg.obj for what codes 0 and
 * 1. It returns false for other codes, so the Handler's own handling runs.
 */
package app.handler;

import compat.Callbacks;

import android.os.Handler;
import android.os.Message;

public final class MainMessageCallback implements android.os.Handler.Callback
{
    @Override
    public final boolean handleMessage(Message msg)
    {
        int what = msg.what;
        if (what == 0)
        {
            Callbacks.checkCast(msg.obj);
            throw null;
        }
        if (what == 1)
        {
            Callbacks.checkCast(msg.obj);
            throw null;
        }
        return false;
    }
}
