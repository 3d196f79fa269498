package com.fentelix.activities;

import android.os.Bundle;

import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivitySupportBinding;
import com.fentelix.functions.ToolbarFunctions;

/**
 * Chat with support: the toolbar and the Crisp chat fragment, which the layout itself hosts.
 */
public class SupportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is not kept, because nothing in the layout is touched after inflation.
        setContentView(ActivitySupportBinding.inflate(getLayoutInflater()).getRoot());

        // Only the toolbar is set up here; the layout supplies the chat.
        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        toolbarFunctions.setupTitle(getString(R.string.support_title), true);
        toolbarFunctions.setupActionStart();
    }
}
