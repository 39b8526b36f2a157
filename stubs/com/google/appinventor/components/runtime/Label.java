// Stands in for App Inventor's Label: a text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Unlike App Inventor's Label, not a Component here.
 */
public class Label {
  private final TextView view;

  public Label(ComponentContainer container) {
    view = new TextView(container.$form());
    container.$add(view);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }
}
