/*
 * Runs when the app's own package has been replaced and ignores any other action. It clears a
 * recorded pending install whose code is 58 or lower, then always calls Updates.clearStaleNotice
 * with the store.
 */
package com.allalia.weather.update;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

//安装后（如内置更新器）— 覆盖 app 后系统发 ACTION_MY_PACKAGE_REPLACED
public final class UpdatedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            return;
        }
        UpdateStore updateStore = new UpdateStore(context);
        // A pending code of 0 is left alone. A code from 1 to 58 is reset to 0, so 57 is cleared
        // while 59 stays recorded.
        if (updateStore.getPendingInstallCode() != 0 && updateStore.getPendingInstallCode() <= 58) {
            updateStore.setPendingInstallCode(0);
        }
        int classInit = Updates.classInit;
        Updates.clearStaleNotice(context, updateStore);
    }
}
