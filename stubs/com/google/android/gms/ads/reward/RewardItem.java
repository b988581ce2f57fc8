// Stand-in for AdMob's reward (ad service, not rebuilt here).
package com.google.android.gms.ads.reward;

public class RewardItem {
}
