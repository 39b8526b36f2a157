// Stands in for App Inventor's Form: a screen. Its components stand in a vertical column; its Initialize event fires
// once that column has been laid out.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public abstract class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout column;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    $define();
    column.post(() -> EventDispatcher.dispatchEvent(this, "Initialize"));
  }

  public abstract void $define();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    column.addView(view);
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      RuntimeErrorAlert.alert(this, functionName + " needs permission " + permissionName, "Permission Denied",
          "End Application");
    }
  }

  /** Calls the component's public Initialize() if it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException none) {
      // Nothing to initialize.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** The app's name is its manifest's label; the screen shows none. */
  public void AppName(String name) {
  }

  public void Title(String title) {
    setTitle(title);
  }

  public static void switchFormWithStartValue(String nextFormName, Object startValue) {
    Form form = activeForm;
    String json = startValue instanceof Number || startValue instanceof Boolean ? String.valueOf(startValue)
        : JSONObject.quote(String.valueOf(startValue));
    form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + nextFormName)
        .putExtra("APP_INVENTOR_START", json));
  }

  /** Sets a view's width or height from App Inventor's size: -1 automatic, -2 fill parent, else pixels. */
  static void setSize(View view, boolean width, int size) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    int pixels = size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }
}
