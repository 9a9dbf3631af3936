package unnamed;

import kotlin.text.StringsKt;

public final class StringMatcher implements xc0 {
   public final ConfigLines pattern;
   public final byte kind;

   public StringMatcher(ConfigLines pattern, byte kind) {
      this.kind = kind;
      this.pattern = pattern;
   }

   @Override
   public final Object j(Object input) {
      byte kind = this.kind;
      ConfigLines pattern = this.pattern;
      String text = (String)input;
      // Kind 0 is a prefix test. Any other kind calls StringsKt.removePrefix with the text first and
      // the pattern second.
      switch(kind) {
      case 0:
         // A null input throws here before any comparison.
         text.getClass();
         return Boolean.valueOf(text.startsWith(pattern.prefix));
      default:
         text.getClass();
         return StringsKt.removePrefix(text, pattern.prefix);
      }
   }
}
