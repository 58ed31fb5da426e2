/*
 * Opens the privacy policy or the terms page in WebCommonActivity, passing a URL from AppConfig
 * and a title string resource id as extras.
 */
package com.taltalia.qvfun.publico.common;

import android.app.Activity;
import android.content.Intent;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.me.view.WebCommonActivity;

public class AppHelper {
    /**
     * The title is stored as an int resource id, not as resolved text. Reading it with
     * getStringExtra would therefore yield null, and the receiver has to read an int.
     */
    public static void showPrivacyPolicy(Activity activity) {
        Intent intent = new Intent(activity, WebCommonActivity.class);
        intent.putExtra(WebCommonActivity.INTENT_TARGET_URL, AppConfig.ST_PRIVACY_POLICY_URL);
        intent.putExtra(WebCommonActivity.INTENT_TITLE, R.string.key_privacy_policy);
        activity.startActivity(intent);
    }

    /**
     * Uses the same two extras as showPrivacyPolicy, with the terms URL and the terms title id.
     */
    public static void showTerms(Activity activity) {
        Intent intent = new Intent(activity, WebCommonActivity.class);
        intent.putExtra(WebCommonActivity.INTENT_TARGET_URL, AppConfig.ST_TERMS_SERVICE_URL);
        intent.putExtra(WebCommonActivity.INTENT_TITLE, R.string.key_terms);
        activity.startActivity(intent);
    }
}
