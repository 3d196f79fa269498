/*
 * Offers three help choices in a bottom sheet. The help center opens in a custom tab at the help
 * URL kept in the activity's appModel, chat goes to the support screen through the navigation
 * handler, and cancel does nothing else. One click handler serves all three text views, and every
 * click ends by closing the sheet.
 */
package com.fentelix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentHelpBinding;

public class HelpBottomSheetFragment extends BaseBottomSheetFragment implements View.OnClickListener {
    private TextView helpCenterTV;
    private TextView chatNowTV;
    private TextView cancelTV;
    private FragmentHelpBinding helpBinding;


    public HelpBottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        helpBinding = FragmentHelpBinding.inflate(inflater, container, false);
        initialize();
        setup();
        return helpBinding.getRoot();
    }

    private void initialize() {
        helpCenterTV = helpBinding.helpCenterTextView;
        chatNowTV = helpBinding.chatNowTextView;
        cancelTV = helpBinding.cancelTextView;
    }

    private void setup() {
        helpCenterTV.setOnClickListener(this);
        chatNowTV.setOnClickListener(this);
        cancelTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields cached in initialize, so cancel skips
        // both branches and only dismisses.
        if (view == helpCenterTV) {
            getBaseActivity().functions.openCustomTab(getBaseActivity(), getBaseActivity().appModel.getHelpUrl());
        } else if (view == chatNowTV) {
            getBaseActivity().navigationHandler.toSupportActivity();
        }
        dismiss();
    }
}
