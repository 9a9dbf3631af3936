/*
 * Holds one shared formatter that prints year-month-day, 24-hour time and a zone name.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class DateFormats {

   public static final DateFormats INSTANCE = new DateFormats();
   public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm z");
}
