package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * A date that can be moved by days, read like java.util.Date (year since 1900, month from 0,
 * day of the month).
 */
public final class DateHelper {
    private final Calendar calendar = Calendar.getInstance();

    public DateHelper(Date date) {
        calendar.setTime(date);
    }

    public void addDays(int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR) - 1900;
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getDate() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
