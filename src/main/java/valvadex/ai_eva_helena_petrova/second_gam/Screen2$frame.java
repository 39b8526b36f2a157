/*
 * Routes each of Screen2's procedures to its Java code. ModuleMethod.applyN picks apply0, apply1,
 * apply2 or apply4 from the argument count, and the selector then picks the call. Static lambdas
 * need nothing from the frame, while instance handlers such as Clock1$Timer and
 * ImageSprite1$TouchDown go through $main, which must be set before any of them runs. Void methods
 * return null so every procedure still yields a value.
 */
package valvadex.ai_eva_helena_petrova.second_gam;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/** The Kawa frame of Screen2: runs each ModuleMethod that Screen2's constructor makes, chosen by its selector. */
public class Screen2$frame extends ModuleBody {
  /**
   * The screen that the instance selectors reach. While it is null, any such selector throws
   * NullPointerException, though the static lambdas still run.
   */
  Screen2 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Selector 19 runs $define only for its side effect and returns null, while 23 returns
    // whatever Screen2$Initialize gives. A selector not listed goes to ModuleBody's apply0.
    switch (method.selector) {
      case 18:
        return Screen2.lambda2();
      case 19:
        $main.$define();
        return null;
      case 20:
        return Screen2.lambda3();
      case 21:
        return Screen2.lambda4();
      case 22:
        return Screen2.lambda5();
      case 23:
        return $main.Screen2$Initialize();
      case 24:
        return Screen2.lambda6();
      case 25:
        return Screen2.lambda7();
      case 26:
        return Screen2.lambda8();
      case 27:
        return Screen2.lambda9();
      case 28:
        return Screen2.lambda10();
      case 29:
        return Screen2.lambda11();
      case 30:
        return Screen2.lambda12();
      case 31:
        return Screen2.lambda13();
      case 32:
        return Screen2.lambda14();
      case 33:
        return Screen2.lambda15();
      case 34:
        return Screen2.lambda16();
      case 35:
        return Screen2.lambda17();
      case 36:
        return Screen2.lambda18();
      case 37:
        return Screen2.lambda19();
      case 39:
        return $main.Clock1$Timer();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    // These casts throw ClassCastException when a caller passes, say, a string where a Symbol or
    // Bundle is expected.
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(arg1);
      case 2:
        $main.onCreate((Bundle) arg1);
        return null;
      case 3:
        $main.androidLogForm(arg1);
        return null;
      case 5:
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 7:
        return $main.isBoundInFormEnvironment((Symbol) arg1);
      case 12:
        $main.addToFormDoAfterCreation(arg1);
        return null;
      case 13:
        $main.sendError(arg1);
        return null;
      case 14:
        $main.processException(arg1);
        return null;
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return null;
      // Selector 5 appears here and in apply1 because Screen2 has a one-argument and a
      // two-argument lookupInFormEnvironment. The argument count, not the selector, decides which
      // of them runs.
      case 5:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return null;
      case 9:
        $main.addToEvents(arg1, arg2);
        return null;
      case 11:
        $main.addToGlobalVars(arg1, arg2);
        return null;
      case 17:
        return $main.lookupHandler(arg1, arg2);
      case 38:
        return $main.ImageSprite1$TouchDown(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    // dispatchEvent's result is returned, while dispatchGenericEvent's call yields null. The casts
    // require a Component, two Strings or a String and a Boolean, and an Object array.
    switch (method.selector) {
      case 10:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return null;
      case 15:
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
      case 16:
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, (Boolean) arg3, (Object[]) arg4);
        return null;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
