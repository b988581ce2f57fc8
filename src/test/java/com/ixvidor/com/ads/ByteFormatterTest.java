/*
 * Checks humanReadableByteCount in both systems: values under one unit stay in plain bytes; binary
 * divides by 1024 (1536 gives 1.5 KiB); SI divides by 1000 (1500 gives 1.5 kB).
 */
package com.ixvidor.com.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteFormatterTest {

    @Test
    public void formatsBelowOneUnitBinaryAndSi() {
        assertEquals("1023 B", ByteFormatter.humanReadableByteCount(1023, false));
        assertEquals("1.5 KiB", ByteFormatter.humanReadableByteCount(1536, false));
        assertEquals("2.0 MiB", ByteFormatter.humanReadableByteCount(2 * 1024 * 1024, false));
        assertEquals("1.5 kB", ByteFormatter.humanReadableByteCount(1500, true));
    }
}
