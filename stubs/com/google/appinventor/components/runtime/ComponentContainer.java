// Stands in for App Inventor's ComponentContainer: what components are made in (the form, an arrangement).
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
