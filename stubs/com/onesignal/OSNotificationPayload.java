// Stand-in for OneSignal's notification payload (push service, not rebuilt here).
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
    public String notificationID;
    public String sound, smallIcon, largeIcon, bigPicture, smallIconAccentColor, launchURL, groupKey;
    public String ledColor, lockScreenVisibility;
    public int priority;
    public String groupName, groupMessage, title, body;
}
