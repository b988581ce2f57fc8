// Stand-in for OneSignal's notification payload (push service, not rebuilt here).
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
    /** Notification id. */
    public String a;
    /** Sound, small icon, large icon, big picture, accent colour, launch URL, group key. */
    public String d, e, g, h, i, j, k;
    /** LED colour, lock-screen visibility. */
    public String l, m;
    public int n;
    /** Group name, group message, title, body. */
    public String o, p, r, t;
}
