/*
 * Shows a titled web page: a caller puts a title and a URL into the intent under the keys exposed
 * by Companion, and onCreate shows the title in the header and loads the URL into the web view.
 * The back icon simply finishes the activity.
 */
package com.callanix.clockcollage.clockphotocollage.setting;

import android.os.Bundle;
import android.view.View;

import com.callanix.clockcollage.clockphotocollage.databinding.ActivityPolicyToolsBinding;

import java.util.Objects;

public final class PolicyToolsActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    private static final String TITLE = "TITLE";

    private static final String CONTENT = "CONTENT";


    private String title = "";

    private String content = "";

    private ActivityPolicyToolsBinding bindingF;

    public final ActivityPolicyToolsBinding getBinding() {
        // Throws NullPointerException if called before onCreate has inflated the binding.
        return Objects.requireNonNull(bindingF);
    }

    public final ActivityPolicyToolsBinding getBindingF() {
        return bindingF;
    }

    public final void setBindingF(ActivityPolicyToolsBinding bindingF) {
        this.bindingF = bindingF;
    }

    public final String getTitleText() {
        return title;
    }

    /**
     * Only changes the stored field; it is an overload beside Activity.setTitle and does not touch
     * the window or header text.
     */
    public final void setTitle(String str) {
        title = str;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String str) {
        content = str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingF = ActivityPolicyToolsBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        if (getIntent() != null) {
            // String.valueOf turns a missing extra into the text "null", so title and content are
            // never null after this.
            this.title = String.valueOf(getIntent().getStringExtra(TITLE));
            this.content = String.valueOf(getIntent().getStringExtra(CONTENT));
        }
        getBinding().backIv.setOnClickListener(view -> closeScreen(this, view));
        getBinding().titleTv.setText(this.title);
        getBinding().webview.loadUrl(this.content);
    }

    private static final void closeScreen(PolicyToolsActivity activity, View view) {
        activity.finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTITLE() {
            return PolicyToolsActivity.TITLE;
        }

        public final String getCONTENT() {
            return PolicyToolsActivity.CONTENT;
        }
    }
}
