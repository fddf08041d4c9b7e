package com.sybetra.gpay.ui.funds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.entry.EntryActivity;
import com.sybetra.gpay.ui.language.LocaleManager;

public class PaymentBrowserActivity extends AppCompatActivity {
    public static final String KEY_URL = "key_url";
    /**
     * Saves the starting URL, not the current page, since url is assigned only in onCreate; after
     * recreation the flow restarts from that URL.
     */
    private final String STATE_URL = "state_url";

    private final String SUCCESS_PATH = "mobile-redirect/success";
    private final String CANCEL_PATH = "mobile-redirect/cancel";
    private final String ERROR_PATH = "mobile-redirect/error";

    private Toolbar toolbar;
    private WebView webView;

    private String url;

    @Override
    protected void attachBaseContext(Context base) {
        // The chosen language, as BaseActivity applies it.
        super.attachBaseContext(new LocaleManager(base).setLocale(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_payment_browser);

        // Asks for light status-bar icons, to suit the accent-colored background set below.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);

        // From API 35 apps draw edge to edge and setStatusBarColor has no effect, so the decor
        // view is painted the accent color on each insets pass instead.
        if (Build.VERSION.SDK_INT >= 35) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
                v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
                return insets;
            });
        } else {
            getWindow().setStatusBarColor((ContextCompat.getColor(this, R.color.colorAccent)));
        }

        // When the WebView has history it goes back. Otherwise the callback disables itself, so
        // the onBackPressed call falls through to the default handling instead of re-entering
        // here. webView is null when the URL was rejected, which also falls through.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                setEnabled(false);
                onBackPressed();
            }
        });

        // Saved state wins, so recreation doesn't switch to a different intent URL; an empty saved
        // string is ignored.
        if (savedInstanceState != null) {
            String savedUrl = savedInstanceState.getString(STATE_URL);
            if (savedUrl != null && !savedUrl.isEmpty()) {
                url = savedUrl;
            }
        }

        if (url == null) {
            Intent intent = getIntent();
            if (intent != null) {
                // A data URI takes precedence over the extra. Neither is checked for scheme here;
                // isValidUrl does that next.
                if (intent.getData() != null) {
                    url = intent.getData().toString();
                } else {
                    String intentUrl = intent.getStringExtra(KEY_URL);
                    // A blank extra counts as absent, but a non-blank one is kept untrimmed, so
                    // leading spaces make it fail validation.
                    if (intentUrl != null && !intentUrl.trim().isEmpty()) {
                        url = intentUrl;
                    }
                }
            }
        }

        // Covers a null from every source. The dialog finishes the activity, and setupView never
        // runs.
        if (!isValidUrl(url)) {
            showAndFinish(getString(R.string.unknown_error));
            return;
        }

        // Must precede loadUrl because it assigns webView.
        setupView();
        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (url != null) {
            outState.putString(STATE_URL, url);
        }
    }

    private boolean isValidUrl(String url) {
        return url != null && !url.isEmpty() && url.startsWith("https://");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupView() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        webView = findViewById(R.id.webView);
        // JavaScript and DOM storage are enabled for the payment page, while file and content
        // access are turned off and mixed http content is never loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(true);
        }
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The url parameter shadows the field and is the address now loading. Cancel and
                // error are checked first, so a URL containing both the error and success paths
                // just closes.
                if (url != null) {
                    if (url.contains(CANCEL_PATH) || url.contains(ERROR_PATH)) {
                        finish();
                    } else if (url.contains(SUCCESS_PATH)) {
                        EntryActivity.start(PaymentBrowserActivity.this, false);
                        finish();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setToolbarTitle(view.getTitle());
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true tells the WebView the alert is handled. The page's script stays
                // blocked until OK calls result.confirm, and the dialog can't be dismissed any
                // other way.
                new AlertDialog.Builder(PaymentBrowserActivity.this)
                        .setTitle(getString(R.string.evo_dialog_title))
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                        .setCancelable(false)
                        .show();
                return true;
            }
        });
    }

    private void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    /**
     * Non-cancellable, so the activity finishes only after the user presses OK.
     */
    private void showAndFinish(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                .setCancelable(false)
                .show();
    }
}
