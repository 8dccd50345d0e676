/*
 * Deprecated activity that shows a web page. Both static launchers put a url and title into the
 * intent, and launchActivity also adds a browser-title flag. onCreate wraps the whole launching
 * intent in the arguments of a new HtmlShowFragment and puts that fragment in the content area.
 */
package com.galnera.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.browser.BrowserPageParameter;

@Deprecated
public class HtmlShowActivity extends BaseActivity {

  public static void start(@NonNull Context context, BrowserPageParameter p) {
    Intent intent = new Intent(context, HtmlShowActivity.class);
    // Flags are added only when positive; zero or a negative value leaves the default launch
    // flags.
    if (p.flags > 0) {
      intent.addFlags(p.flags);
    }
    // Unlike launchActivity, this path sets no browser-title extra.
    intent.putExtra("com.galnera.arg_url", p.getUrl());
    intent.putExtra("com.galnera.arg_title", p.getTitle());
    context.startActivity(intent);
  }

  public static void launchActivity(Context context, String url, String title, boolean useBrowserTitle) {
    Intent intent = new Intent(context, HtmlShowActivity.class);
    intent.putExtra("com.galnera.arg_url", url);
    intent.putExtra("com.galnera.arg_title", title);
    intent.putExtra("com.galnera.arg_browser_title", useBrowserTitle);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_common;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = new Bundle();
    // The whole intent goes in as one Parcelable, so the fragment receives every extra under a
    // single key.
    args.putParcelable("com.galnera.arg_intent", getIntent());
    HtmlShowFragment fragment = HtmlShowFragment.newInstance(args);
    // onCreate ignores savedInstanceState, so a recreated activity replaces any restored fragment
    // with a new one; commitAllowingStateLoss lets the commit proceed after state is saved instead
    // of throwing.
    getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
  }
}
