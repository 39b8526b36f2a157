// Stands in for App Inventor's Component: a component that fires events, handled by its form.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
