// Stand-in for AdMob's video controller (ad service, not rebuilt here): these ads hold no video.
package com.google.android.gms.ads;

public class VideoController {
}
