// Stands in for App Inventor's Canvas: a surface that draws its sprites and hands a touch down to the sprites under it.
package com.google.appinventor.components.runtime;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Canvas {
  final List<ImageSprite> sprites = new ArrayList<>();
  final View view;

  public Canvas(ComponentContainer container) {
    view = new View(container.$form()) {
      @Override
      protected void onDraw(android.graphics.Canvas canvas) {
        for (ImageSprite sprite : sprites) {
          if (sprite.bitmap != null) {
            canvas.drawBitmap(sprite.bitmap, null, new RectF((float) sprite.X(), (float) sprite.Y(),
                (float) sprite.X() + sprite.Width(), (float) sprite.Y() + sprite.Height()), null);
          }
        }
      }

      // Only sprites hear a touch in this stub: the canvas fires none of its own events, unlike
      // App Inventor's Canvas, which has TouchDown and Touched.
      @Override
      public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          for (ImageSprite sprite : new ArrayList<>(sprites)) {
            if (sprite.covers(event.getX(), event.getY())) {
              sprite.TouchDown(event.getX(), event.getY());
            }
          }
        }
        return true;
      }
    };
    container.$add(view);
  }

  public void Width(int width) {
    Form.setSize(view, true, width);
  }

  public void Height(int height) {
    Form.setSize(view, false, height);
  }

  public int Width() {
    return view.getWidth();
  }

  public int Height() {
    return view.getHeight();
  }
}
