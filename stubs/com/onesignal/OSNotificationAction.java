// Stand-in for OneSignal's notification action (push service, not rebuilt here).
package com.onesignal;

public class OSNotificationAction {
    public ActionType type;
    public String actionID;

    public enum ActionType {
        Opened, ActionTaken
    }
}
