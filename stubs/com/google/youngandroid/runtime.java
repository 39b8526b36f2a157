// Stands in for App Inventor's YAIL runtime (runtime.scm as Kawa compiled it): the forms' environments, component
// properties, and the primitives the blocks call, with their arguments coerced to the types the blocks declare.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;

import kawa.standard.Scheme;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  /** A built app is never the companion's REPL. */
  public static final Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
  public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 2, "random-integer", 8194);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-equal?", 8194);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
      new ModuleMethod($instance, 4, "open-another-screen-with-start-value", 8194);

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 1:
        return sanitizeComponentData(Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(component(arg1), arg2)));
      case 2:
        double first = ((Number) arg1).doubleValue();
        double second = ((Number) arg2).doubleValue();
        long low = (long) Math.ceil(Math.min(first, second));
        long high = (long) Math.floor(Math.max(first, second));
        return IntNum.make(ThreadLocalRandom.current().nextLong(low, high + 1));
      case 3:
        return arg1 instanceof Number && arg2 instanceof Number
            ? ((Number) arg1).doubleValue() == ((Number) arg2).doubleValue() : IsEqual.apply(arg1, arg2);
      case 4:
        Form.switchFormWithStartValue(arg1.toString(), arg2);
        return null;
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
  }

  /** The component itself, or the one a symbol names in the current form's environment. */
  private static Object component(Object component) throws Throwable {
    return component instanceof Symbol ? environment("form$Mnenvironment").get((Symbol) component) : component;
  }

  /** Gives the component's setter of that name the value, coerced to the type and then to the setter's own. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object target = component(component);
    Object coerced = coerce(value, type);
    for (Method setter : target.getClass().getMethods()) {
      if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
        Class<?> parameter = setter.getParameterTypes()[0];
        Object argument = parameter == int.class ? ((Number) coerced).intValue()
            : parameter == float.class ? ((Number) coerced).floatValue()
            : parameter == double.class ? ((Number) coerced).doubleValue() : coerced;
        try {
          return setter.invoke(target, argument);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError("No property " + property + " in " + target, "Setting Property");
  }

  /** The value as a number, text, boolean or any; a YailRuntimeError when it is none of that type. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        if (value instanceof CharSequence) {
          String text = value.toString().trim();
          try {
            return IntNum.make(Long.parseLong(text));
          } catch (NumberFormatException notWhole) {
            try {
              return Double.parseDouble(text);
            } catch (NumberFormatException notNumber) {
              break;
            }
          }
        }
        break;
      case "text":
        if (value instanceof Number) {
          Object number = sanitizeComponentData(value);
          return number instanceof IntNum ? number.toString() : value.toString();
        }
        if (value instanceof CharSequence || value instanceof Boolean) {
          return value.toString();
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError(value + " is not a " + type, "Bad argument");
  }

  /** Applies the primitive to its arguments, each coerced to its type; names the block when one can't be. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName)
      throws Throwable {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    Object[] coerced = new Object[values.length];
    try {
      for (int i = 0; i < values.length; i++) {
        coerced[i] = coerce(values[i], typeNames[i]);
      }
    } catch (YailRuntimeError e) {
      throw new YailRuntimeError("The operation " + blockName + " cannot accept the arguments: "
          + Arrays.toString(values), "Bad arguments to " + blockName);
    }
    return ((Procedure) procedure).applyN(coerced);
  }

  /** A component's value as the blocks see it: whole numbers as IntNum, other numbers as Double. */
  public static Object sanitizeComponentData(Object value) {
    if (!(value instanceof Number) || value instanceof IntNum) {
      return value;
    }
    double number = ((Number) value).doubleValue();
    return number == Math.rint(number) && !Double.isInfinite(number) ? IntNum.make(((Number) value).longValue())
        : (Object) number;
  }

  /** Makes a component in its container while the REPL runs: bound by name, set in the form's field, initialized. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    addToCurrentFormEnvironment((Symbol) name, component);
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return null;
  }
}
