// Stands in for App Inventor's Clock: fires Timer every TimerInterval (1000 ms) while TimerEnabled, on from the start.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  /**
   * Fixed here; App Inventor's Clock has a TimerInterval setter that blocks can change.
   */
  private static final long TIMER_INTERVAL = 1000;
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean enabled;
  private final Runnable tick = new Runnable() {
    @Override
    public void run() {
      handler.postDelayed(this, TIMER_INTERVAL);
      EventDispatcher.dispatchEvent(Clock.this, "Timer");
    }
  };

  public Clock(ComponentContainer container) {
    form = container.$form();
    TimerEnabled(true);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void TimerEnabled(boolean enable) {
    if (enable && !enabled) {
      handler.postDelayed(tick, TIMER_INTERVAL);
    } else if (!enable) {
      handler.removeCallbacks(tick);
    }
    enabled = enable;
  }
}
