// Stands in for Kawa 1.x's gnu.kawa.functions.Format: Common Lisp format, here only its ~A directive.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, Object... args) {
    String[] parts = args[0].toString().split("~A", -1);
    StringBuilder text = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      text.append(args[i]).append(parts[i]);
    }
    return text.toString();
  }
}
