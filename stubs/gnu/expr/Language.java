// Stands in for Kawa 1.x's gnu.expr.Language: the language that code runs in.
package gnu.expr;

public abstract class Language {
  /** Makes it the language of code evaluated at run time; this program evaluates none. */
  public static void setDefaults(Language language) {
  }
}
