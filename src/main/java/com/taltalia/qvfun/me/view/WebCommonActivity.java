package com.taltalia.qvfun.me.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.velvelix.mvpart.mvp.IPresenter;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.widget.MyDialog2;
import com.taltalia.qvlib.util.LogUtil;

public class WebCommonActivity extends TitlebarBaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Intent extra keys. The title is a string resource id, and a missing title gives an empty
     * bar.
     */
    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_TARGET_URL = "intent_target_url";
    public static final String INTENT_NEED_EXIT_HINT = "intent_need_exist_hint";
    /**
     * Read from the intent in processLogic; it defaults to false.
     */
    private boolean needExitHint;

    public static final String JS_FUNCTION_SEND_LOG = "sendLog";
    public static final String JS_FUNCTION_CS_BUY_SUCCESS = "cs_buy_success";
    public static final String JS_FUNCTION_CS_BUY_FAIL = "cs_buy_fail";
    public static final String JS_FUNCTION_CS_REFUND_SUCCESS = "cs_refund_success";
    public static final String JS_FUNCTION_CS_REFUND_FAIL = "cs_refund_fail";
    public static final String JS_FUNCTION_CS_REFUND_CANCEL = "cs_refund_cancel";

    private void checkExit() {
        if (!needExitHint) {
            finish();
            return;
        }

        MyDialog2.Builder.ShowCommonDialog(mContext,
                R.string.key_web_exist_hint,
                this::finish
                );
    }

    private boolean dealWith(Uri uri) {
        if (!isViewAttached()) return true;

        if (uri.getScheme() != null && uri.getScheme().equals("js")) {
            // js://webview?function=... asks the app to run a page function
            if ("webview".equals(uri.getAuthority())) {
                String function = uri.getQueryParameter("function");
                LogUtil.i("click: " + function);
                doJsFunction(function);
            }
            return true;
        }

        return false;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        checkExit();
    }

    @Override
    public void processLogic() {

        String url = getIntent().getStringExtra(INTENT_TARGET_URL);
        // -1 marks a missing title, which becomes an empty title below.
        int titleID = getIntent().getIntExtra(INTENT_TITLE, -1);
        needExitHint = getIntent().getBooleanExtra(INTENT_NEED_EXIT_HINT, false);

        if (TextUtils.isEmpty(url)) {
            LogUtil.e("url is null");
            finish();
            return;
        }

        setTitlebar(titleID == -1 ? "" : getString(titleID));

        webview.loadUrl(url);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // Both the string-based and the request-based overloads of shouldOverrideUrlLoading route
        // through dealWith, so either overload the WebView calls gives the same handling.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (dealWith(Uri.parse(url))) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading indicator is shown and hidden only while the view is attached.
                if (!isViewAttached()) return;
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isViewAttached()) return;
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (dealWith(request.getUrl())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public void setListener() {

        mTitlebar.getLeftImageButton().setOnClickListener(view -> {
            checkExit();
        });
    }

    /**
     * Null or unlisted names are ignored. sendLog opens the report screen, and the five purchase
     * and refund outcomes all close this screen.
     */
    private void doJsFunction(String function) {
        if (function == null) return;

        switch (function) {
            case JS_FUNCTION_SEND_LOG:
                startActivity(AppReportActivity.class);
                break;

            case JS_FUNCTION_CS_BUY_FAIL:
            case JS_FUNCTION_CS_BUY_SUCCESS:
            case JS_FUNCTION_CS_REFUND_CANCEL:
            case JS_FUNCTION_CS_REFUND_SUCCESS:
            case JS_FUNCTION_CS_REFUND_FAIL:
                finish();
                break;

        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_user_help;
    }

}
