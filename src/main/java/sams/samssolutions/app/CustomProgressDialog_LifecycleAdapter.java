/*
 * Routes lifecycle events to a CustomProgressDialog. callMethods matches the event and calls init
 * on ON_CREATE, onStop on ON_STOP and onDestroy on ON_DESTROY on the held receiver. When a
 * MethodCallsLogger is passed, each call runs only if the logger's approveCall permits it for that
 * method name.
 */
package sams.samssolutions.app;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

/**
 * Adapter for calling class CustomProgressDialog's {@literal @}OnLifecycleEvent
 * annotated methods
 */
@SuppressWarnings({"unused", "SwitchStatementWithoutDefaultBranch"})
public class CustomProgressDialog_LifecycleAdapter implements GeneratedAdapter {
    final CustomProgressDialog mReceiver;

    CustomProgressDialog_LifecycleAdapter(CustomProgressDialog receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY handlers, so the any-event pass returns without calling
        // anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("init", 1)) {
                mReceiver.init();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                mReceiver.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
