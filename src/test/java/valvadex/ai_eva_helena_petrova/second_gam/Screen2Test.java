/*
 * Checks Screen2 under Robolectric. The tests cover the label row's texts, colours and sizes, the
 * sprite staying inside the canvas, scoring by touching the sprite, and the countdown that opens
 * gam_over with the score. They also cover the runtime error alert when a handler fails, symbol
 * appending, and that a Timer from an unbound Clock is ignored. Each test starts from a freshly
 * set-up screen with the main looper idled. Time then moves only through idleFor on that looper.
 */
package valvadex.ai_eva_helena_petrova.second_gam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Clock;

import gnu.mapping.SimpleSymbol;

import java.time.Duration;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  private Screen2 screen;

  @Before
  public void start() {
    screen = Robolectric.buildActivity(Screen2.class).setup().get();
    // Runs the tasks posted during setup, such as the form's Initialize dispatch, so the tests see
    // the screen after it has started.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private ViewGroup column() {
    // The content view's first child is the form's column: the label row is at index 0 and the
    // canvas at index 1.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private TextView label(int index) {
    return (TextView) ((ViewGroup) column().getChildAt(0)).getChildAt(index);
  }

  private void seconds(int count) {
    // Advances the main looper's clock and runs each Clock tick that falls due, so each second
    // gives one Timer event.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(count));
  }

  private void touchCanvas(double x, double y) {
    long now = SystemClock.uptimeMillis();
    // Sends a single ACTION_DOWN in the canvas's own coordinates; no move or up event follows.
    column().getChildAt(1).dispatchTouchEvent(
        MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0));
  }

  private void assertCatInsideCanvas() {
    assertEquals(50, screen.ImageSprite1.Width());
    assertEquals(50, screen.ImageSprite1.Height());
    // The sprite is 50 pixels square, so X runs from 1 to the canvas width minus 50. For example,
    // a 320-wide canvas allows X from 1 to 270.
    assertTrue(screen.ImageSprite1.X() >= 1 && screen.ImageSprite1.X() <= screen.Canvas1.Width() - 50);
    assertTrue(screen.ImageSprite1.Y() >= 1 && screen.ImageSprite1.Y() <= screen.Canvas1.Height() - 50);
  }

  @Test
  public void startShowsTheLabelsAndPlacesTheCatInsideTheCanvas() {
    assertEquals("Screen2", screen.getTitle().toString());
    String[] texts = {"time:", "60", "score:", "0"};
    int[] colors = {0xFFFFAFAF, 0xFF0000FF, 0xFFFFAFAF, 0xFF0000FF};
    for (int i = 0; i < 4; i++) {
      assertEquals(texts[i], label(i).getText().toString());
      assertEquals(colors[i], label(i).getCurrentTextColor());
      // getTextSize returns pixels, so this holds only while the scaled density is 1.
      assertEquals(20f, label(i).getTextSize(), 0f);
    }
    // The canvas fills the column's width, which shows that layout has run before the test reads
    // it.
    assertEquals(column().getWidth(), screen.Canvas1.Width());
    assertCatInsideCanvas();
  }

  @Test
  public void touchingTheCatScoresAndMovesItAndATouchElsewhereDoesNothing() {
    for (int score = 1; score <= 2; score++) {
      // Aims at the sprite's centre: X and Y plus half of its 50-pixel size.
      touchCanvas(screen.ImageSprite1.X() + 25, screen.ImageSprite1.Y() + 25);
      assertEquals(String.valueOf(score), label(3).getText().toString());
      assertCatInsideCanvas();
    }
    double x = screen.ImageSprite1.X();
    double y = screen.ImageSprite1.Y();
    // The point (0, 0) lies outside the sprite, whose X and Y are at least 1, so neither the score
    // nor the position may change.
    touchCanvas(0, 0);
    assertEquals("2", label(3).getText().toString());
    assertEquals(x, screen.ImageSprite1.X(), 0);
    assertEquals(y, screen.ImageSprite1.Y(), 0);
  }

  @Test
  public void theClockCountsDownThenStopsAndOpensGamOverWithTheScore() {
    // One point is scored, so the start value sent at the end is 1.
    touchCanvas(screen.ImageSprite1.X() + 25, screen.ImageSprite1.Y() + 25);
    seconds(1);
    assertEquals("59", label(1).getText().toString());
    // After 59 of the 60 seconds the label reads 1, and no screen has been started yet.
    seconds(58);
    assertEquals("1", label(1).getText().toString());
    assertNull(shadowOf(screen).getNextStartedActivity());
    seconds(1);
    assertEquals("0", label(1).getText().toString());
    Intent gamOver = shadowOf(screen).getNextStartedActivity();
    assertEquals("valvadex.ai_eva_helena_petrova.second_gam.gam_over", gamOver.getComponent().getClassName());
    // A numeric start value is passed as unquoted JSON, so a score of 1 arrives as "1" rather than
    // a quoted string.
    assertEquals("1", gamOver.getStringExtra("APP_INVENTOR_START"));
    // Five more seconds change nothing: the countdown has stopped at 0, and no second screen is
    // started.
    seconds(5);
    assertEquals("0", label(1).getText().toString());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlertWhoseButtonEndsTheScreen() {
    // Rebinding the global time to text makes the next Timer's number coercion fail with a
    // YailRuntimeError.
    screen.global$Mnvar$Mnenvironment.put(misc.string$To$Symbol("g$time"), "abc");
    seconds(1);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(alert).getTitle().toString().endsWith(" -"));
    assertTrue(shadowOf(alert).getMessage().toString().contains(" - "));
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    // The positive button's listener calls finish on the screen, which isFinishing then reports.
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void symbolAppendGivesTheInternedSymbol() throws Throwable {
    // The $V method takes its symbols as one array and returns the symbol named by their joined
    // names.
    SimpleSymbol appended = Screen2.lambda1symbolAppend$V(
        new Object[] {misc.string$To$Symbol("a"), misc.string$To$Symbol("bc")});
    // assertSame works because string->symbol interns symbols: an equal name gives the very same
    // object.
    assertSame(misc.string$To$Symbol("abc"), appended);
  }

  @Test
  public void anEventFromAComponentNotBoundUnderItsRegisteredNameIsNotHandled() {
    // The new Clock also ticks every second. Had Screen2 handled its Timer, the time would read 58
    // instead of 59.
    new Clock(screen);
    seconds(1);
    assertEquals("59", label(1).getText().toString());
  }
}
