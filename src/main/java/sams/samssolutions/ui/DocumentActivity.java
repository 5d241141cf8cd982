package sams.samssolutions.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import sams.samssolutions.R;

/**
 * Shows a chat attachment in a WebView. The remote URL comes in the "url" extra; links stay inside
 * the WebView.
 */
public class DocumentActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        ButterKnife.bind(this);

        url = getIntent().getStringExtra("url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @OnClick(R.id.ivback)
    void onCLick(View view) {
        if (view.getId() == R.id.ivback) {
            finish();
        }
    }
}
