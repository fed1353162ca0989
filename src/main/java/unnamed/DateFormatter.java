package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    /** The date text of the dictionary history and favorites rows, for example "18 Dec 2026, 14:05". */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(date);
    }
}
