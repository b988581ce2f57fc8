// Stand-in for the OneSignal push SDK and its server (push service, not rebuilt here): init()
// keeps the handlers; receive() takes a payload as the push server sends it and open() opens it.
package com.onesignal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignal {
    private static NotificationReceivedHandler receivedHandler;
    private static NotificationOpenedHandler openedHandler;

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /**
     * The context is ignored, unlike OneSignal, which needs it to start.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Takes a payload JSON from the push server and runs the received handler. */
    public static OSNotification receive(String json) throws JSONException {
        JSONObject j = new JSONObject(json);
        OSNotificationPayload p = new OSNotificationPayload();
        p.additionalData = j.optJSONObject("additionalData");
        p.notificationID = j.optString("notificationId", null);
        p.sound = j.optString("sound", null);
        p.smallIcon = j.optString("smallIcon", null);
        p.largeIcon = j.optString("largeIcon", null);
        p.bigPicture = j.optString("bigPicture", null);
        p.smallIconAccentColor = j.optString("smallIconAccentColor", null);
        p.launchURL = j.optString("launchUrl", null);
        p.groupKey = j.optString("groupKey", null);
        p.ledColor = j.optString("ledColor", null);
        p.lockScreenVisibility = j.optString("lockScreenVisibility", null);
        p.priority = j.optInt("priority");
        p.groupName = j.optString("groupName", null);
        p.groupMessage = j.optString("groupMessage", null);
        p.title = j.optString("title", null);
        p.body = j.optString("body", null);
        OSNotification notification = new OSNotification();
        notification.payload = p;
        if (receivedHandler != null) receivedHandler.notificationReceived(notification);
        return notification;
    }

    /** The user opens the notification, or taps one of its buttons, through the opened handler. */
    public static void open(OSNotification notification, OSNotificationAction.ActionType type, String actionId) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = notification;
        result.action = new OSNotificationAction();
        result.action.type = type;
        result.action.actionID = actionId;
        if (openedHandler != null) openedHandler.notificationOpened(result);
    }

    public static class Builder {
        private NotificationReceivedHandler received;
        private NotificationOpenedHandler opened;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenDisabled;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        /**
         * Only installs the two handlers, unlike OneSignal, which also registers the device for
         * push; the display option and unsubscribe flag are kept but never read.
         */
        public void init() {
            receivedHandler = received;
            openedHandler = opened;
        }
    }
}
