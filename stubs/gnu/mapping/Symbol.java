// Stands in for Kawa 1.x's gnu.mapping.Symbol: a named symbol, printed as its name.
package gnu.mapping;

public abstract class Symbol {
  private final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
