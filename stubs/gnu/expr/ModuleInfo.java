// Stands in for Kawa 1.x's gnu.expr.ModuleInfo: where a module registers its instance.
package gnu.expr;

public class ModuleInfo {
  /** Registers a module's instance for lookup by class; nothing in this program looks one up. */
  public static void register(Object instance) {
  }
}
