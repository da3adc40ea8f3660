package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The printer firmware rule: BlePrinter refuses an XW001 whose firmware is older than 1.1. */
public class VersionUtilsTest {

    @Test
    public void firmwareFromOnePointOneIsSupported() {
        assertFalse(VersionUtils.isVersionSupported("1.0.9"));
        assertTrue(VersionUtils.isVersionSupported("1_1_0"));
        assertTrue(VersionUtils.isVersionSupported("2.0"));
    }

    @Test
    public void versionsCompareByNumberNotText() {
        assertEquals(1, VersionUtils.compareVersions("1.10.0", "1.9.3"));
        assertEquals(-1, VersionUtils.compareVersions("1.2", "1.2.1"));
        assertEquals(0, VersionUtils.compareVersions("1.2.0", "1.2"));
        assertEquals(1, VersionUtils.compareVersions("2", "1.5"));
    }
}
