/*
 * Runs a tap game screen on the App Inventor runtime: a sprite showing cat.png jumps to a random
 * spot in a canvas each time it is touched, a label counts the touches, and a clock counts a time
 * value down from 60 until it opens the gam_over screen with the score. run(CallContext) handles
 * each global, form property, component and event in one of two ways: when the runtime's REPL flag
 * is set it applies it at once, and otherwise it queues it in cons lists. $define later replays
 * those lists in a fixed order: register events, force after-creation promises, construct
 * components into their containers, evaluate globals, run property thunks, then call each
 * component's Initialize. Component events reach the handlers through dispatchEvent, which finds
 * them by symbol in form$Mnenvironment. Screen2$Initialize, ImageSprite1$TouchDown and
 * Clock1$Timer share the two globals g$time and g$score through the runtime's global variable
 * lookups.
 */
package valvadex.ai_eva_helena_petrova.second_gam;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Extends Form so the platform drives this screen as an activity, and implements Runnable so
 * $define can execute the module body through run().
 */
public class Screen2 extends Form implements Runnable {
  /**
   * $define sets this to the current instance after run() finishes. run() itself resets it to null
   * first, so it stays null while the body is being recorded.
   */
  public static Screen2 Screen2;
  /**
   * Zero-argument ModuleMethods that the constructor builds on this instance's frame. run() queues
   * them as thunks for globals, after-creation work and component property setup. They are static,
   * so each new Screen2 replaces them.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn15 = null;
  static ModuleMethod lambda$Fn16 = null;
  static ModuleMethod lambda$Fn17 = null;
  static ModuleMethod lambda$Fn18 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Constants built once in the static block. The symbols name components, properties, events and
   * globals. The PairWithPosition lists give callYailPrimitive its argument types, such as (number
   * number).
   */
  static final SimpleSymbol Lit89;
  static final SimpleSymbol Lit88;
  static final SimpleSymbol Lit87;
  static final SimpleSymbol Lit86;
  static final SimpleSymbol Lit85;
  static final SimpleSymbol Lit84;
  static final SimpleSymbol Lit83;
  static final SimpleSymbol Lit82;
  static final SimpleSymbol Lit81;
  static final SimpleSymbol Lit80;
  static final SimpleSymbol Lit79;
  static final SimpleSymbol Lit78;
  static final SimpleSymbol Lit77;
  static final SimpleSymbol Lit76;
  static final SimpleSymbol Lit75;
  static final SimpleSymbol Lit74;
  static final SimpleSymbol Lit73;
  static final SimpleSymbol Lit23;
  static final PairWithPosition Lit72;
  static final SimpleSymbol Lit8;
  static final PairWithPosition Lit71;
  static final PairWithPosition Lit70;
  static final FString Lit69;
  static final FString Lit68;
  static final SimpleSymbol Lit67;
  static final SimpleSymbol Lit66;
  static final PairWithPosition Lit65;
  static final PairWithPosition Lit64;
  static final PairWithPosition Lit63;
  static final PairWithPosition Lit62;
  static final PairWithPosition Lit61;
  static final FString Lit60;
  static final IntNum Lit59;
  static final IntNum Lit58;
  static final SimpleSymbol Lit57;
  static final IntNum Lit56;
  static final FString Lit55;
  static final FString Lit54;
  static final FString Lit53;
  static final FString Lit52;
  static final IntNum Lit51;
  static final FString Lit50;
  static final FString Lit49;
  static final IntNum Lit48;
  static final SimpleSymbol Lit47;
  static final FString Lit46;
  static final FString Lit45;
  static final IntNum Lit44;
  static final FString Lit43;
  static final FString Lit42;
  static final IntNum Lit41;
  static final SimpleSymbol Lit40;
  static final IntNum Lit39;
  static final SimpleSymbol Lit38;
  static final SimpleSymbol Lit37;
  static final FString Lit36;
  static final FString Lit35;
  static final IntNum Lit34;
  static final IntNum Lit33;
  static final SimpleSymbol Lit32;
  static final SimpleSymbol Lit31;
  static final FString Lit30;
  static final SimpleSymbol Lit29;
  static final SimpleSymbol Lit28;
  static final PairWithPosition Lit27;
  static final PairWithPosition Lit26;
  static final SimpleSymbol Lit25;
  static final SimpleSymbol Lit24;
  static final PairWithPosition Lit22;
  static final PairWithPosition Lit21;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit19;
  static final IntNum Lit18;
  static final SimpleSymbol Lit17;
  static final SimpleSymbol Lit16;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit14;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit12;
  static final SimpleSymbol Lit11;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit7;
  static final IntNum Lit6;
  static final SimpleSymbol Lit5;
  static final IntNum Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  /**
   * Form-level debug flag, set to FALSE at the start of every run().
   */
  public Boolean $Stdebug$Mnform$St;
  public Canvas Canvas1;
  public Clock Clock1;
  public HorizontalArrangement HorizontalArrangement1;
  public ImageSprite ImageSprite1;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  /**
   * Pending component descriptors of the form (container type name init-thunk). They are newest
   * first because addToComponents conses onto the front, and $define reverses the list before
   * using it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pending (component . event) pairs, newest first. $define walks this list without reversing it
   * and registers each pair for delegation.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises queued by addToFormDoAfterCreation. $define reverses and forces them before any
   * component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to component objects and handler ModuleMethods. dispatchEvent, lookupHandler and
   * $define's container lookups search only this environment.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the global values that $define computes from the queued thunks. It is named after the
   * form plus -global-vars, e.g. Screen2-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending (symbol thunk) pairs, newest first. $define reverses the list, applies each thunk and
   * binds the result.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * ModuleMethod wrappers for this class's procedures. The constructor builds each one with a
   * selector number, a name and an argument-count code.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen2$Initialize;
  public final ModuleMethod ImageSprite1$TouchDown;
  public final ModuleMethod Clock1$Timer;

  static {
    // Each SimpleSymbol goes through readResolve, which keeps the shared interned instance, so
    // symbols built here compare by identity with symbols the runtime interns. Any failure in this
    // block is rethrown unchecked through rethrow$.
    try {
      Lit89 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit88 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit87 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit86 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit85 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit84 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit83 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit82 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit81 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit80 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit79 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit78 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit77 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit76 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit75 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit74 = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      Lit73 = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      Lit23 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // (number number) argument types for the subtraction that decrements g$time in Clock1$Timer.
      Lit72 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          422305),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          422297);
      Lit8 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // (text any) argument types for the open-another-screen call in Clock1$Timer: the screen
      // name first, then the start value.
      Lit71 = PairWithPosition.make(Lit8,
          PairWithPosition.make(Lit89, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          422170),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          422164);
      // (any any) argument types for the equality test of g$time against 1 in Clock1$Timer.
      Lit70 = PairWithPosition.make(Lit89,
          PairWithPosition.make(Lit89, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          421976),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          421971);
      Lit69 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit68 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit67 = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
      Lit66 = (SimpleSymbol) new SimpleSymbol("ImageSprite1$TouchDown").readResolve();
      // Lit61 to Lit65 are the (number number) type lists for the score addition, the two
      // subtractions and the two random-integer calls in ImageSprite1$TouchDown. Lit21, Lit22,
      // Lit26 and Lit27 serve the same placement calls in Screen2$Initialize.
      Lit65 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393915),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393907);
      Lit64 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393892),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393884);
      Lit63 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393635),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393627);
      Lit62 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393612),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393604);
      Lit61 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393313),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          393305);
      Lit60 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      // Starting X and Y that the sprite's property thunks assign. Screen2$Initialize and the
      // TouchDown handler later overwrite both with random values.
      Lit59 = IntNum.make(-169);
      Lit58 = IntNum.make(-152);
      Lit57 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      Lit56 = IntNum.make(50);
      Lit55 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit54 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit53 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit52 = new FString("com.google.appinventor.components.runtime.Label");
      // Text colours written as ARGB hex longs. Label2 and Label4 use this value (Lit44 and
      // Lit51), and Label1 and Label3 share the other one (Lit41 and Lit48).
      Lit51 = IntNum.make(0xFF0000FFL);
      Lit50 = new FString("com.google.appinventor.components.runtime.Label");
      Lit49 = new FString("com.google.appinventor.components.runtime.Label");
      Lit48 = IntNum.make(0xFFFFAFAFL);
      Lit47 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      Lit46 = new FString("com.google.appinventor.components.runtime.Label");
      Lit45 = new FString("com.google.appinventor.components.runtime.Label");
      Lit44 = IntNum.make(0xFF0000FFL);
      Lit43 = new FString("com.google.appinventor.components.runtime.Label");
      Lit42 = new FString("com.google.appinventor.components.runtime.Label");
      Lit41 = IntNum.make(0xFFFFAFAFL);
      Lit40 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit39 = IntNum.make(20);
      Lit38 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit37 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Lit36 = new FString("com.google.appinventor.components.runtime.Label");
      Lit35 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // Lit34 is used for the Width of HorizontalArrangement1 and for both the Width and Height of
      // Canvas1. Lit33 is the arrangement's AlignHorizontal value.
      Lit34 = IntNum.make(-2);
      Lit33 = IntNum.make(3);
      Lit32 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit30 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit29 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit28 = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
      Lit27 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          70388),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          70380);
      Lit26 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          70365),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          70357);
      Lit25 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit24 = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      Lit22 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          70108),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          70100);
      Lit21 = PairWithPosition.make(Lit23,
          PairWithPosition.make(Lit23, LList.Empty,
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          70085),
          "/tmp/1572087150604_0.20496955724570254-0/youngandroidproject/../src/valvadex/ai_sample_user/second_gam/Screen2.yail",
          70077);
      Lit20 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      // Lit18 serves four roles: the lower bound of random placement, the score step, the time
      // step, and the value Clock1$Timer compares g$time with.
      Lit18 = IntNum.make(1);
      Lit17 = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      Lit16 = (SimpleSymbol) new SimpleSymbol("ImageSprite1").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit13 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // Lit4 (60) and Lit6 (0) are the starting values of g$time and g$score, both at queue time
      // and in Screen2$Initialize.
      Lit6 = IntNum.make(0);
      Lit5 = (SimpleSymbol) new SimpleSymbol("g$score").readResolve();
      Lit4 = IntNum.make(60);
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$time").readResolve();
      // Symbol of the *the-null-value* global that $define adds with lambda$Fn1 after run() has
      // filled the queue.
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Module body: resets the form state, then records every global, form property, handler and
   * component of the screen. Each step tests runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. When that flag
   * is not FALSE, the effect is applied at once and its value is written to $result. Otherwise it
   * is queued with the addTo methods for $define. Queue order matters, because the component queue
   * is later reversed into creation order, so containers must be queued before their children.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Runs the runtime module before anything else, because every later step reads runtime's REPL
    // flag and procedures.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the form symbol: Screen2 for components and handlers,
    // Screen2-global-vars for globals.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen2 = null;
    form$Mnname$Mnsymbol = Lit0;
    // Clearing the four queues makes a repeated run() start from empty lists rather than append to
    // earlier ones.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL everything is applied directly; otherwise it is queued for $define().
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4), $result);
    } else {
      // Queued as a thunk, so the value is computed in $define. The REPL branch above binds 60
      // directly.
      addToGlobalVars(Lit3, lambda$Fn2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit5, Lit6), $result);
    } else {
      addToGlobalVars(Lit5, lambda$Fn3);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "second_gam", Lit8);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit9, "Screen2", Lit8), $result);
    } else {
      // The Promise lets $define force this work once, after events are registered and before
      // components are built. The REPL branch shows the same work: AppName second_gam and Title
      // Screen2, both coerced as text.
      addToFormDoAfterCreation(new Promise(lambda$Fn4));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit28, Screen2$Initialize);
    } else {
      // Binds the handler under the symbol Screen2$Initialize, which is the name lookupHandler
      // resolves when Screen2 fires Initialize.
      addToFormEnvironment(Lit28, Screen2$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2",
          "Initialize");
    } else {
      // Recorded as (Screen2 . Initialize), and $define registers it with EventDispatcher.
      addToEvents(Lit0, Lit29);
    }
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit30, Lit31, lambda$Fn5), $result);
    } else {
      // HorizontalArrangement1 sits directly in Screen2. It has to be queued before the four
      // labels that name it as their container.
      addToComponents(Lit0, Lit35, Lit31, lambda$Fn6);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit31, Lit36, Lit37, lambda$Fn7), $result);
    } else {
      // The labels are queued as Label1, Label2, Label3, Label4 inside HorizontalArrangement1, and
      // $define creates them in that same order.
      addToComponents(Lit31, Lit42, Lit37, lambda$Fn8);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit31, Lit43, Lit13, lambda$Fn9), $result);
    } else {
      addToComponents(Lit31, Lit45, Lit13, lambda$Fn10);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit31, Lit46, Lit47, lambda$Fn11), $result);
    } else {
      addToComponents(Lit31, Lit49, Lit47, lambda$Fn12);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit31, Lit50, Lit15, lambda$Fn13), $result);
    } else {
      addToComponents(Lit31, Lit52, Lit15, lambda$Fn14);
    }
    Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit53, Lit19, lambda$Fn15), $result);
    } else {
      // Canvas1 is queued before ImageSprite1 because the sprite is constructed with the canvas as
      // its container.
      addToComponents(Lit0, Lit54, Lit19, lambda$Fn16);
    }
    ImageSprite1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit19, Lit55, Lit16, lambda$Fn17), $result);
    } else {
      addToComponents(Lit19, Lit60, Lit16, lambda$Fn18);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit66, ImageSprite1$TouchDown);
    } else {
      addToFormEnvironment(Lit66, ImageSprite1$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ImageSprite1", "TouchDown");
    } else {
      addToEvents(Lit16, Lit67);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit68, Lit10, Boolean.FALSE), $result);
    } else {
      // Clock1 gets FALSE instead of a property thunk. $define skips it in the property pass but
      // still creates it and calls Initialize on it.
      addToComponents(Lit0, Lit69, Lit10, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit73, Clock1$Timer);
    } else {
      addToFormEnvironment(Lit73, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
          "Timer");
    } else {
      addToEvents(Lit10, Lit74);
    }
    // Runs last, after every global, component and event has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Value for g$time: 60, the same value the REPL branch binds.
   */
  static IntNum lambda3() {
    return Lit4;
  }

  /**
   * Value for g$score: 0.
   */
  static IntNum lambda4() {
    return Lit6;
  }

  /**
   * Form properties for the queued path: AppName, then Title, both coerced as text. Returns the
   * result of the Title setter.
   */
  static Object lambda5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "second_gam", Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit9, "Screen2", Lit8);
  }

  /**
   * Form Initialize handler. It rebinds g$time to 60 and g$score to 0, so every Initialize
   * restarts the game from those values. It then enables Clock1's timer and shows both values in
   * Label2 and Label4. Finally it moves the sprite to a random spot, using the same ranges as the
   * TouchDown handler.
   */
  public Object Screen2$Initialize() throws Throwable {
    // Points runtime at this form before the global lookups and property sets that follow.
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit5, Lit6);
    runtime.setAndCoerceProperty$Ex(Lit10, Lit11, Boolean.TRUE, Lit12);
    // If g$time were unbound, the lookup would yield the runtime's null value instead of failing.
    runtime.setAndCoerceProperty$Ex(Lit13, Lit14,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit14,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8);
    // Place the sprite at a random position inside the canvas.
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17,
        runtime.callYailPrimitive(runtime.random$Mninteger,
        LList.list2(Lit18,
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.get$Mnproperty.apply2(Lit19, Lit20), runtime.get$Mnproperty.apply2(Lit16, Lit20)),
        Lit21, "-")), Lit22, "random integer"), Lit23);
    // Y uses heights the same way X uses widths: a random integer from 1 to Canvas1.Height minus
    // ImageSprite1.Height. For example, a canvas 400 high and a sprite 50 high give the range
    // 1..350, which keeps the sprite's bottom edge at or above the canvas's.
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit24,
        runtime.callYailPrimitive(runtime.random$Mninteger,
        LList.list2(Lit18,
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.get$Mnproperty.apply2(Lit19, Lit25), runtime.get$Mnproperty.apply2(Lit16, Lit25)),
        Lit26, "-")), Lit27, "random integer"), Lit23);
  }

  /**
   * HorizontalArrangement1 setup: AlignHorizontal is set to Lit33, then Width to Lit34, both
   * coerced as numbers. lambda7 has the same body.
   */
  static Object lambda6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit31, Lit32, Lit33, Lit23);
    return runtime.setAndCoerceProperty$Ex(Lit31, Lit20, Lit34, Lit23);
  }

  static Object lambda7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit31, Lit32, Lit33, Lit23);
    return runtime.setAndCoerceProperty$Ex(Lit31, Lit20, Lit34, Lit23);
  }

  /**
   * Label1 setup: font size 20, the text time:, then the text colour. lambda9 repeats the same
   * steps.
   */
  static Object lambda8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit37, Lit38, Lit39, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit37, Lit14, "time:", Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit37, Lit40, Lit41, Lit23);
  }

  static Object lambda9() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit37, Lit38, Lit39, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit37, Lit14, "time:", Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit37, Lit40, Lit41, Lit23);
  }

  /**
   * Label2 starts with the quoted text "time", which Screen2$Initialize replaces with the value of
   * g$time. lambda11 has the same body.
   */
  static Object lambda10() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit13, Lit38, Lit39, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit13, Lit14, "\"time\"", Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit13, Lit40, Lit44, Lit23);
  }

  static Object lambda11() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit13, Lit38, Lit39, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit13, Lit14, "\"time\"", Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit13, Lit40, Lit44, Lit23);
  }

  /**
   * Label3 setup: font size 20, the fixed text score:, and the colour shared with Label1. lambda13
   * repeats it.
   */
  static Object lambda12() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit47, Lit38, Lit39, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit47, Lit14, "score:", Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit47, Lit40, Lit48, Lit23);
  }

  static Object lambda13() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit47, Lit38, Lit39, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit47, Lit14, "score:", Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit47, Lit40, Lit48, Lit23);
  }

  /**
   * Label4 starts with the quoted text "score", which Screen2$Initialize and each touch replace
   * with g$score. lambda15 has the same body.
   */
  static Object lambda14() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit15, Lit38, Lit39, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit14, "\"score\"", Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit15, Lit40, Lit51, Lit23);
  }

  static Object lambda15() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit15, Lit38, Lit39, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit14, "\"score\"", Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit15, Lit40, Lit51, Lit23);
  }

  /**
   * Canvas1 gets Lit34 for both Height and Width. lambda17 is identical.
   */
  static Object lambda16() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit25, Lit34, Lit23);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit20, Lit34, Lit23);
  }

  static Object lambda17() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit25, Lit34, Lit23);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit20, Lit34, Lit23);
  }

  /**
   * Sprite setup: 50 by 50, picture cat.png, then the starting X and Y. The width of 50 feeds the
   * random range: on a canvas 300 wide, X falls in 1..250. lambda19 is identical.
   */
  static Object lambda18() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit16, Lit25, Lit56, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit57, "cat.png", Lit8);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit20, Lit56, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17, Lit58, Lit23);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit24, Lit59, Lit23);
  }

  static Object lambda19() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit16, Lit25, Lit56, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit57, "cat.png", Lit8);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit20, Lit56, Lit23);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17, Lit58, Lit23);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit24, Lit59, Lit23);
  }

  /**
   * Touch handler for ImageSprite1. It adds 1 to g$score, shows the new score in Label4, and moves
   * the sprite to a new random spot inside the canvas. The touch point x and y is passed to
   * sanitizeComponentData but is not otherwise used here.
   */
  public Object ImageSprite1$TouchDown(Object $x, Object $y) throws Throwable {
    runtime.sanitizeComponentData($x);
    runtime.sanitizeComponentData($y);
    runtime.setThisForm();
    // Reads the score, adds 1 with the + primitive and rebinds it. For example, the first touch
    // after Initialize turns 0 into 1.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit5,
        runtime.callYailPrimitive(AddOp.$Pl,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St),
        Lit18), Lit61, "+"));
    // Label4 is set after the rebind, so it shows the incremented score.
    runtime.setAndCoerceProperty$Ex(Lit15, Lit14,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8);
    // X range runs from 1 to Canvas1.Width minus ImageSprite1.Width, so the sprite's right edge
    // stays inside the canvas.
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17,
        runtime.callYailPrimitive(runtime.random$Mninteger,
        LList.list2(Lit18,
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.get$Mnproperty.apply2(Lit19, Lit20), runtime.get$Mnproperty.apply2(Lit16, Lit20)),
        Lit62, "-")), Lit63, "random integer"), Lit23);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit24,
        runtime.callYailPrimitive(runtime.random$Mninteger,
        LList.list2(Lit18,
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.get$Mnproperty.apply2(Lit19, Lit25), runtime.get$Mnproperty.apply2(Lit16, Lit25)),
        Lit64, "-")), Lit65, "random integer"), Lit23);
  }

  /**
   * Tick handler for Clock1: it counts g$time down by one per tick and shows the result in Label2.
   * Worked trace: Initialize sets 60, and the first tick shows 59. The tick that finds 1 stops the
   * clock and opens gam_over with the score, then still decrements, so Label2 shows 0. That is the
   * 60th tick after Initialize.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // When the time runs out, stop the clock and open the game-over screen with the score.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
        Lit18), Lit70, "=") != Boolean.FALSE) {
      // Clearing TimerEnabled stops Clock1 from producing further ticks.
      runtime.setAndCoerceProperty$Ex(Lit10, Lit11, Boolean.FALSE, Lit12);
      // The start value passed to gam_over is the current g$score, which includes every touch made
      // before this tick.
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
          LList.list2("gam_over",
          runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit71,
          "open another screen with start value");
    }
    // The decrement sits outside the if, so it runs on every tick, including the one that opened
    // gam_over.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit3,
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
        Lit18), Lit72, "-"));
    // Label2 shows the value after the decrement.
    return runtime.setAndCoerceProperty$Ex(Lit13, Lit14,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8);
  }

  /**
   * Supplies the class simple name used in dispatchGenericEvent's handler symbol. For example,
   * ImageSprite1 yields ImageSprite.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // The classic-mode setting is made before delegating to Form.onCreate, so it is already in
    // effect while that runs.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * The body is empty, so the messages that callers format for it are dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binds name to object, replacing any earlier binding of the same symbol. It is used for
   * components, handler ModuleMethods and Screen2 itself.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when the environment has not been created yet or the name is unbound, so
   * callers can probe without an exception.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
        : default$Mnvalue;
  }

  /**
   * Unlike the two-argument lookup, this does not check for a null environment, so it relies on
   * run() having set form$Mnenvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * In this class only $define calls it, once for each evaluated global thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Conses a (component . event) pair onto the front of the queue. There is no duplicate check.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * The descriptor order (container type name thunk) is what $define reads back with car, cadr,
   * caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Stores a (symbol thunk) pair. $define applies the thunk with no arguments.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Items queued here are Promises. $define forces them in the order they were queued.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Sends the error's string form to RetValManager. A null error is passed as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by invoking getMessage on ex by name. It then shows a RuntimeErrorAlert with
   * that message, titled with the YailRuntimeError error type or Runtime Error, and with an End
   * Application button. Any throwable raised here is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Entry point for component events. The registered name must be bound in the form environment to
   * the very component that fired, compared by identity. The handler is then looked up by full
   * event name and applied to the event arguments as a list. Returns true only when the handler
   * ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    boolean handled = true;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // A PermissionException from any event other than this form's own PermissionNeeded goes
          // to PermissionDenied. For that one event it is reported through processException
          // instead. Either way the event counts as not handled.
          if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } else {
            processException(exception);
          }
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        // The name is bound to a different object, so this event is not handled here.
        handled = false;
      }
    } else {
      // The name is no longer bound, so the delegation is removed and later events for it stop
      // coming to this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Handles any-component handlers named any$<class>$<event>, for example
   * any$ImageSprite$TouchDown. Such a handler is applied to the component, the notAlreadyHandled
   * flag and the event arguments. When no handler is bound the lookup yields FALSE and nothing
   * runs, and none of the symbols bound in run() begin with any$. Errors are treated as in
   * dispatchEvent, but no result is returned.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
      Object[] args) {
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$",
        getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        } else {
          processException(exception);
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and returns whatever is
   * bound to that symbol, or FALSE when nothing is. A null name part is passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen from the queues that run() filled. Order: run the module body, bind Screen2
   * itself, register events, add *the-null-value*, force after-creation promises, create
   * components, evaluate globals, run property thunks, and call Initialize on each component.
   * Component creation has to precede the property thunks, because those set properties on
   * components by name.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is reported but does not stop the remaining steps of $define.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen2 = this;
      // Screen2 must be bound before components are created, because top-level components look up
      // their container by the symbol Screen2.
      addToFormEnvironment(Lit0, this);
      Pair eventPair;
      // Walks the events list in stored order, newest first, registering each pair with
      // EventDispatcher.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString,
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores queue order, so HorizontalArrangement1 and Canvas1 come before the
        // labels and sprite they contain. The same reversed list drives all three component
        // passes.
        LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
        // Added after run() has filled the queue, so after reversal it is evaluated last among the
        // globals.
        addToGlobalVars(Lit2, lambda$Fn1);
        Pair thunkPair;
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
            rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // force runs each Promise's thunk; here that sets the form's AppName and Title.
          misc.force(thunkPair.getCar());
        }
        // Create each component inside its container and store it in its field.
        Pair descriptorPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = descriptorPair.getCdr()) {
          try {
            descriptorPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = descriptorPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the type string with the container as its
          // only argument, e.g. a Label built with HorizontalArrangement1.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the object into the field of the same name, so each descriptor name must match
          // a public field such as Label1.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          // Binding the new component lets later descriptors name it as their container.
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        // Globals are evaluated in the order they were queued: g$time, then g$score, then
        // *the-null-value*.
        LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is called with no arguments, and its result is bound under the symbol in
          // the global-vars environment.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair initPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // FALSE marks a component that has no property thunk, such as Clock1.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // Initialize is called on each component's field in creation order, only after all
          // property thunks have run.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins the names of its symbol arguments into one interned symbol; for example, symbols ab and
   * cd give abcd. Strings are collected in reverse, and reverseInPlace restores argument order
   * before string-append. Any argument that is not a Symbol raises WrongType, tagged
   * symbol->string.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
    LList list = LList.Empty;
    Object remaining = LList.makeList(argsArray, 0);
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Thunk body that returns Java null.
   */
  static Object lambda2() {
    return null;
  }

  /**
   * Registers the module and builds one frame whose $main is this instance; each ModuleMethod
   * below is called through that frame by its selector number. The last argument packs the
   * accepted argument counts, minimum in the low 12 bits and maximum above them. So 4097 means
   * exactly 1, 8194 exactly 2, 16388 exactly 4, 0 none, and 8193 one or two, matching the two
   * lookupInFormEnvironment overloads.
   */
  public Screen2() {
    ModuleInfo.register(this);
    Screen2$frame frame = new Screen2$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit75, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit76, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit77, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit78, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit79, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit80, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit81, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit82, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit83, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit84, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, Lit85, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, Lit86, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, Lit87, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, Lit88, 8194);
    lambda$Fn1 = new ModuleMethod(frame, 18, null, 0);
    lambda$Fn1.setProperty("source-location", "/tmp/runtime1875318001964535503.scm:622");
    $define = new ModuleMethod(frame, 19, "$define", 0);
    lambda$Fn2 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn3 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 22, null, 0);
    Screen2$Initialize = new ModuleMethod(frame, 23, Lit28, 0);
    lambda$Fn5 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 25, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 29, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 30, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 31, null, 0);
    lambda$Fn13 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn14 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn15 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 35, null, 0);
    lambda$Fn17 = new ModuleMethod(frame, 36, null, 0);
    lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
    ImageSprite1$TouchDown = new ModuleMethod(frame, 38, Lit66, 8194);
    Clock1$Timer = new ModuleMethod(frame, 39, Lit73, 0);
  }

  /**
   * One-argument form used by event dispatch and $define. A result of FALSE means unbound, which
   * dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry used by $define. It swaps in VoidConsumer so values written by run(CallContext)
   * are discarded, then hands the saved consumer and any caught throwable to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable e;
    try {
      run(instance);
      e = null;
    } catch (Throwable thrown) {
      e = thrown;
    }
    ModuleBody.runCleanup(instance, e, consumer);
  }

  /**
   * Throws any Throwable unchecked. The cast to T is erased, so checked exceptions pass without a
   * throws clause, and the RuntimeException return type lets callers write throw rethrow$(e).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
