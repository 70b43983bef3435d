/*
 * Pins the default time zone and formats one known instant with four TimeUtil formatters, checking
 * where leading zeros are kept or dropped.
 */
package com.fennolio.corelibrary.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dates the ledger, withdrawal, comment and course lists show (server seconds times 1000).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void listDatesDropLeadingZerosOnlyWhereThePatternSays() {
        // setDefault changes the zone for the whole JVM, so the expected strings do not depend on
        // the machine, and later tests in the same JVM also see this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Calendar c = Calendar.getInstance();
        // clear() zeroes the milliseconds and the fields that set() leaves alone, so millis is
        // exactly 09:07:03.000.
        c.clear();
        c.set(2018, Calendar.MARCH, 5, 9, 7, 3);
        long millis = c.getTimeInMillis();

        assertEquals("2018.3.5 09:07", TimeUtil.getStringDateTimeDot(millis));
        assertEquals("2018-03-05", TimeUtil.getStringDate(millis));
        assertEquals("2018-3-5 09:07:03", TimeUtil.getStringDateTimeLine(millis));
        assertEquals("3月5日 09:07:03", TimeUtil.getStringDateTime(millis));
    }
}
