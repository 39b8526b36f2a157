// Stands in for App Inventor's ImageSprite: a picture on a canvas, at X, Y in Width x Height, that can be touched.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageSprite implements Component {
  private final Canvas canvas;
  Bitmap bitmap;
  private double x;
  private double y;
  private int width;
  private int height;

  public ImageSprite(Canvas canvas) {
    this.canvas = canvas;
    canvas.sprites.add(this);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return (Form) canvas.view.getContext();
  }

  /** The picture, an asset of the app. */
  public void Picture(String path) throws IOException {
    try (InputStream in = canvas.view.getContext().getAssets().open(path)) {
      bitmap = BitmapFactory.decodeStream(in);
    }
    canvas.view.invalidate();
  }

  public void X(double x) {
    this.x = x;
    canvas.view.invalidate();
  }

  public void Y(double y) {
    this.y = y;
    canvas.view.invalidate();
  }

  /**
   * Width -1 is stored as is here. App Inventor's ImageSprite reads -1 as automatic and then takes
   * the picture's width.
   */
  public void Width(int width) {
    this.width = width;
    canvas.view.invalidate();
  }

  public void Height(int height) {
    this.height = height;
    canvas.view.invalidate();
  }

  public double X() {
    return x;
  }

  public double Y() {
    return y;
  }

  public int Width() {
    return width;
  }

  public int Height() {
    return height;
  }

  boolean covers(float pointX, float pointY) {
    return pointX >= x && pointX <= x + width && pointY >= y && pointY <= y + height;
  }

  public void TouchDown(float x, float y) {
    EventDispatcher.dispatchEvent(this, "TouchDown", x, y);
  }
}
