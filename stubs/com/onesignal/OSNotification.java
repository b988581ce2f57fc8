// Stand-in for OneSignal's notification (push service, not rebuilt here).
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
