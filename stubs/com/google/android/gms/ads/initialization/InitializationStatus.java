// Stand-in for AdMob's initialization status (ad service, not rebuilt here).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
