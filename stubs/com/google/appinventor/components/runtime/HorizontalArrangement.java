// Stands in for App Inventor's HorizontalArrangement: a row of components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement implements ComponentContainer {
  private final Form form;
  private final LinearLayout row;

  public HorizontalArrangement(ComponentContainer container) {
    form = container.$form();
    row = new LinearLayout(form);
    container.$add(row);
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public void $add(View view) {
    row.addView(view);
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    row.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /**
   * Percent widths (-1000 and below), which App Inventor converts, reach setSize unchanged here.
   */
  public void Width(int width) {
    Form.setSize(row, true, width);
  }
}
