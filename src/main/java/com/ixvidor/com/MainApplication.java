/*
 * Sets up app-wide services when the process starts: shared preferences, the VPN client, push
 * notifications and app-open ads. onCreate runs these in a fixed order, and initVpnClient builds
 * the client info, transport list and notification settings before handing them to UnifiedSDK. Two
 * inner handlers react to notifications: one logs received payloads, the other reads the tapped
 * notification's data and brings MainActivity to the front with any openURL as an extra.
 */
package com.ixvidor.com;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.HydraTransportConfig;
import com.anchorfree.sdk.TransportConfig;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.northghost.caketube.OpenVpnTransportConfig;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.pixplicity.easyprefs.library.Prefs;
import com.ixvidor.com.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainApplication extends MultiDexApplication {


    public static boolean promoDialogPending = false;
    /**
     * Holds the instance returned by UnifiedSDK.getInstance in initVpnClient.
     */
    private UnifiedSDK vpnClient;

    public void initVpnClient() {
        ClientInfo.Builder builder = ClientInfo.newBuilder();
        builder.baseUrl("https://vpn-backend.example");
        builder.carrierId("YOUR_CARRIER_ID");
            // The client info must be built before UnifiedSDK.getInstance below, which takes it.
            ClientInfo clientInfo = builder.build();

        NotificationConfig notificationConfig = NotificationConfig
                .newBuilder()
                .title(getResources().getString(R.string.app_name_caps))
                .build();


        // The order of additions is the order passed to UnifiedSDK.update.
        List<TransportConfig> carriersList = new ArrayList<>();
        carriersList.add(HydraTransportConfig.create());
        carriersList.add(OpenVpnTransportConfig.tcp());
        carriersList.add(OpenVpnTransportConfig.udp());



        // The transport list is registered before getInstance creates the client, and the
        // notification config is applied after it.
        UnifiedSDK.update(carriersList, CompletableCallback.EMPTY);
        UnifiedSDKConfig.Builder sdkBuilder = UnifiedSDKConfig.newBuilder();
        // Turns off the advertising identifier in the SDK configuration.
        sdkBuilder.idfaEnabled(false);
        vpnClient = UnifiedSDK.getInstance(clientInfo, sdkBuilder.build());
        UnifiedSDK.update(notificationConfig);
        // VERBOSE makes the SDK log at every level.
        UnifiedSDK.setLoggingLevel(Log.VERBOSE);


    }

    @Override
    public void onCreate() {
        // MultiDex is installed before super.onCreate so classes from secondary dex files can load
        // during the rest of start-up.
        MultiDex.install(this);
        super.onCreate();
        // Builds the Prefs store over the default shared preferences in private mode, named after
        // the package; it is configured here, before the VPN client, notification and ad setup
        // that follow.
        Prefs.Builder builder = new Prefs.Builder();
        builder.setContext(this);
        builder.setMode(Context.MODE_PRIVATE);
        builder.setPrefsName(getPackageName());
        builder.setUseDefaultSharedPreference(true);
        builder.build();
        initVpnClient();
        g.a.a_2.a(this);
        // OneSignal gets both handlers, shows notifications arriving while the app is in focus as
        // system notifications, and unsubscribes the device when the user disables notifications;
        // init applies these settings.
        OneSignal.Builder builder2 = OneSignal.startInit(this);
        builder2.setNotificationReceivedHandler(new ReceivedNotificationHandler());
        builder2.setNotificationOpenedHandler(new NotificationActionHandler());
        builder2.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder2.unsubscribeWhenNotificationsAreDisabled(true);
        builder2.init();
        // The manager registers itself with the application and the process lifecycle in its
        // constructor, so the instance stays reachable through those registrations even though no
        // reference is kept here.
        new AppOpenManager(this);

    }

    //this method will handle the information that comes from notification and can be used for further action
    private class NotificationActionHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            // read notification additional data or actions
            OSNotificationAction.ActionType actionType = result.action.type;
            OSNotificationPayload notification = result.notification.payload;

            // additionalData is the notification's custom JSON and may be null; optString with a
            // null fallback leaves each key null when it is absent.
            JSONObject dataJson = notification.additionalData;
            String groupKey = notification.groupKey;
            String customKey;
            String openURL = null;

            if (dataJson != null) {
                customKey = dataJson.optString("customkey", null);
                openURL = dataJson.optString("openURL", null);

                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);

                if (openURL != null)
                    Log.i("OneSignalExample", "openURL to webview with URL value: " + openURL);
            }
            // Get Action ID and take action based on it
            if (actionType == OSNotificationAction.ActionType.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
                if (result.action.actionID.equals("id1")) {
                    Log.i("OneSignalExample", "button id called: " + result.action.actionID);
                }
                else {
                    Log.i("OneSignalExample", "button id called: " + result.action.actionID);
                }
            }

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);

            // The flags are distinct bits, so adding them gives the same value as OR-ing them;
            // NEW_TASK is needed because the application context, not an activity, starts the
            // intent, and REORDER_TO_FRONT moves an existing MainActivity forward instead of
            // creating another.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT + Intent.FLAG_ACTIVITY_NEW_TASK);
            // openURL stays null when the data has no such key or there is no data, so the extra
            // is null in those cases.
            intent.putExtra("openURL", openURL);

            Log.i("OneSignalExample", "openURL = " + openURL);

            startActivity(intent);
        }
    }

    private class ReceivedNotificationHandler implements OneSignal.NotificationReceivedHandler {
        @Override
        public void notificationReceived(OSNotification notification) {
            OSNotificationPayload data = notification.payload;

            JSONObject dataJson = data.additionalData;
            String notificationId = data.notificationID;
            String sound = data.sound;
            String icon = data.smallIcon;
            String largeIcon = data.largeIcon;
            String bigPicture = data.bigPicture;
            String smallIconAccentColor = data.smallIconAccentColor;
            String launchUrl = data.launchURL;
            String ledColor = data.ledColor;
            String lockScreenVisibility = data.lockScreenVisibility;
            int priority = data.priority;
            String groupName = data.groupName;
            String groupMessage = data.groupMessage;
            String title = data.title;
            String body = data.body;
            Log.i("OneSignalExample", "NotificationID received: " + notificationId);

            // Only notifications carrying custom data are checked for customkey; others log just
            // their ID.
            if (dataJson != null) {
                String customKey = dataJson.optString("customkey", null);

                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }
        }
    }

}
