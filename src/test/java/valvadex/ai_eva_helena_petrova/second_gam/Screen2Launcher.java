/*
 * Starts Screen2 under Robolectric, runs the main looper's pending tasks, then prints the screen's
 * title, the text of each view in the column's first row, the canvas size, and the sprite's
 * position and size.
 */
package valvadex.ai_eva_helena_petrova.second_gam;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts Screen2 as its host does and prints what it shows: mvn -q test -Dtest=Screen2Launcher */
@RunWith(RobolectricTestRunner.class)
public class Screen2Launcher {
  @Test
  public void start() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    // Runs the tasks posted during setup, among them the form's Initialize dispatch, before
    // anything is read.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("title: " + screen.getTitle());
    // The content view's first child is the form's vertical column, and the column's first child
    // is the row of labels.
    ViewGroup row = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    row = (ViewGroup) row.getChildAt(0);
    for (int i = 0; i < row.getChildCount(); i++) {
      System.out.println("label: " + ((TextView) row.getChildAt(i)).getText());
    }
    System.out.println("canvas: " + screen.Canvas1.Width() + " x " + screen.Canvas1.Height());
    System.out.println("cat: at " + screen.ImageSprite1.X() + ", " + screen.ImageSprite1.Y() + ", "
        + screen.ImageSprite1.Width() + " x " + screen.ImageSprite1.Height());
  }
}
