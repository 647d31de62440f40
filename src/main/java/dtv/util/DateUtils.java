/*
 * Converts an Instant to a Date and truncates a Date to the start of its day in the JVM default
 * zone, so the truncated result depends on that zone.
 */
package dtv.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    public static Date convertFromLocalDateTime(Instant argInstant) {
        return Date.from(argInstant);
    }

    public static Date clearTime(Date argDate) {
        ZoneId zone = ZoneId.systemDefault();
        return Date.from(LocalDate.ofInstant(argDate.toInstant(), zone).atStartOfDay(zone).toInstant());
    }
}
