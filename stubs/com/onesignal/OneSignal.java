/*
 * Stand-in for OneSignal (com.onesignal:OneSignal, a push service, not served): there is no push
 * service here, so the prompt is only logged under the tag "OneSignal".
 */
package com.onesignal;

import android.util.Log;

public class OneSignal {
    public static void promptForPushNotifications() {
        Log.i("OneSignal", "promptForPushNotifications");
    }
}
