// Stands in for App Inventor's AppInventorCompatActivity: the activity every screen is.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  /** Classic mode gives a screen App Inventor's old look; this stand-in has only Android's own. */
  public static void setClassicModeFromYail(boolean classic) {
  }
}
