/*
 * Screen that shows the "title" extra as its heading and loads the "url" extra in a WebView; the
 * ivFunction button closes it.
 */
package com.bx.lfjcus.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;

/**
 * 网页内容页面: shows the extra "title" and loads the extra "url".
 */
public class MyWebViewActivity extends BaseActivity {
    ImageView ivFunction;
    TextView tvTitle;
    WebView webView;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_webview);
    }

    @Override
    public void initWidget() {
        ivFunction = (ImageView) findViewById(R.id.ivFunction);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        webView = (WebView) findViewById(R.id.webView);
        ivFunction.setOnClickListener(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Without a WebViewClient, following a link would hand the URL to an outside browser; the
        // default client keeps navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.ivFunction) {
            finish();
        }
    }
}
