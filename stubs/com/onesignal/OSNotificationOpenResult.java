// Stand-in for OneSignal's opened-notification result (push service, not rebuilt here).
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
