/*
 * Handler callback tied to one SyncSession. It acts only on messages with what 0 and returns false
 * for any other code.
 */
package app.handler;

import compat.Callbacks;

import android.os.Handler;
import android.os.Message;

import sync.SyncSession;

public final class SyncMessageCallback implements Handler.Callback
{
    public final SyncSession session;

    public SyncMessageCallback(SyncSession session)
    {
        this.session = session;
    }

    @Override
    public final boolean handleMessage(Message msg)
    {
        if (msg.what != 0)
        {
           return false;
        }

        SyncSession session = this.session;
        Callbacks.checkCast(msg.obj);

        // The session's pending value is cast-checked while holding session.lock, so this read is
        // serialized with other code that synchronizes on that lock.
        synchronized (session.lock)
        {
            Callbacks.checkCast(session.pending);
            throw null;
        }
    }
}
