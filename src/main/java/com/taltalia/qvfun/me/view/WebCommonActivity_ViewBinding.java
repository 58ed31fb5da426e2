/*
 * Binds WebCommonActivity's webview field to that id under the given root, or under the window's
 * decor view. It clears the field on unbind, which throws if the bindings are already cleared.
 */
package com.taltalia.qvfun.me.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalia.qvfun.R;

public class WebCommonActivity_ViewBinding implements Unbinder {
  private WebCommonActivity target;

  public WebCommonActivity_ViewBinding(WebCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebCommonActivity_ViewBinding(WebCommonActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    WebCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
