/*
 * Base for bottom sheets: onCreate applies the BottomSheetDialog style, and onViewCreated sets the
 * window animation and forces the sheet fully open each time the dialog shows. The getters reach
 * the hosting BaseActivity.
 */
package com.fentelix.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fentelix.R;
import com.fentelix.functions.Functions;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The expand is posted with zero delay so the design_bottom_sheet lookup runs on a later
        // pass of the main loop instead of inside the show callback.
        getDialog().setOnShowListener(dialog -> {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }, 0);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here because the dialog is created after onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    public Functions getFunctions() {
        return getBaseActivity().functions;
    }

    /**
     * Throws ClassCastException if the host is not a BaseActivity; getFunctions throws
     * NullPointerException while detached, since getActivity is null then.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

}
