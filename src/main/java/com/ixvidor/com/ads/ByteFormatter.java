/*
 * Formats a byte count with one decimal and an SI or binary prefix; 1536 bytes gives "1.5 KiB"
 * when si is false.
 */
package com.ixvidor.com.ads;

import java.util.Locale;

public class ByteFormatter {
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
