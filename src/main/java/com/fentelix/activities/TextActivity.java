package com.fentelix.activities;

import android.os.Bundle;
import android.text.Html;

import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityTextBinding;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.utils.CustomLinkMovementMethod;

/**
 * Shows an HTML text (terms, privacy, about) under the extra "title", with clickable links.
 */
public class TextActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextBinding binding = ActivityTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        // A missing "title" extra passes null as the title.
        toolbarFunctions.setupTitle(getIntent().getStringExtra("title"), true);
        toolbarFunctions.setupActionStart();

        // The body may be empty (e.g. the about text before shared/texts has loaded).
        binding.contentTextView.setText(Html.fromHtml(getIntent().getStringExtra("body"), Html.FROM_HTML_MODE_LEGACY));
        // Without a movement method, links in the body would not respond to taps.
        binding.contentTextView.setMovementMethod(CustomLinkMovementMethod.getInstance(this));
    }
}
