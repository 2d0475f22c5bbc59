package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormatHolder {
   /**
    * One shared instance that is not thread-safe. Locale.ROOT keeps parsing independent of the
    * device locale.
    */
   private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ROOT);

   public static final SimpleDateFormat getFormatter() {
      return formatter;
   }
}
