// Stands in for Kawa 1.x's gnu.kawa.functions.AddOp: + and -, exact on whole numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp(1);
  public static final AddOp $Mn = new AddOp(-1);
  private final int sign;

  private AddOp(int sign) {
    this.sign = sign;
  }

  @Override
  public Object applyN(Object[] args) {
    // Unlike Kawa, a single argument to $Mn comes back unnegated, and whole sums wrap at the range
    // of long.
    Number result = (Number) args[0];
    for (int i = 1; i < args.length; i++) {
      Number next = (Number) args[i];
      result = isWhole(result) && isWhole(next) ? IntNum.make(result.longValue() + sign * next.longValue())
          : (Number) (result.doubleValue() + sign * next.doubleValue());
    }
    return result;
  }

  private static boolean isWhole(Number number) {
    return number instanceof IntNum || number instanceof Integer || number instanceof Long
        || number instanceof Short || number instanceof Byte;
  }
}
