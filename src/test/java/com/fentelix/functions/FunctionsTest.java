/*
 * Checks three helpers of the shared Functions instance: the subscription end date one calendar
 * year later, email validation, and reading ISO timestamps into epoch milliseconds.
 */
package com.fentelix.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the purchase, sign-in and video screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {
  private final Functions functions = Functions.getInstance();

  @Test
  public void subscriptionLastsOneCalendarYearAcrossLeapDays() {
    // 2025 has no February 29, so one year after the leap day is expected to fall back to February
    // 28. Both calendars use the default time zone, so midnight is compared with midnight.
    Calendar leapDay = new GregorianCalendar(2024, Calendar.FEBRUARY, 29);
    assertEquals(new GregorianCalendar(2025, Calendar.FEBRUARY, 28).getTime(),
        functions.getSubscriptionDateWithAddedYear(leapDay.getTime()));
    Calendar march = new GregorianCalendar(2023, Calendar.MARCH, 1);
    assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 1).getTime(),
        functions.getSubscriptionDateWithAddedYear(march.getTime()));
  }

  @Test
  public void emailValidRefusesEmptyAndMalformedAddresses() {
    assertTrue(functions.emailValid("amal@example.com"));
    assertFalse(functions.emailValid(""));
    assertFalse(functions.emailValid(null));
    assertFalse(functions.emailValid("amal@"));
    assertFalse(functions.emailValid("amal example.com"));
  }

  @Test
  public void videoDatesAreReadAsUtc() {
    Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    // clear() drops the current time this calendar was built with, including milliseconds, so only
    // the fields set next count.
    utc.clear();
    utc.set(2026, Calendar.MAY, 1, 10, 30, 0);
    // The trailing "Z" marks UTC, so the expected value is built in a UTC calendar and does not
    // depend on the default zone.
    assertEquals(utc.getTimeInMillis(), functions.getDateTime("2026-05-01T10:30:00Z"));
  }
}
