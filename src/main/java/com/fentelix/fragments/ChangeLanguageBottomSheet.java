/*
 * Bottom sheet that offers Arabic or English. A tap stores the chosen language code on the host's
 * app model, then relaunches the app's launcher activity in a new task and ends the current
 * process, so the app starts again in the new language.
 */
package com.fentelix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fentelix.base.BaseBottomSheetFragment;
import com.fentelix.databinding.FragmentChangeLanguageBottomSheetBinding;

public class ChangeLanguageBottomSheet extends BaseBottomSheetFragment {
    private FragmentChangeLanguageBottomSheetBinding binding;

    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentChangeLanguageBottomSheetBinding.inflate(inflater, container, false);
        this.init();
        return this.binding.getRoot();
    }

    private void init() {
        // These codes are passed unchanged to appModel.setLanguage.
        this.binding.arabicTextView.setOnClickListener(v -> changeLanguage("ar"));
        this.binding.englishTextView.setOnClickListener(v -> changeLanguage("en"));
    }

    private void changeLanguage(String language) {
        this.getBaseActivity().appModel.setLanguage(language);
        restartApp();
        dismiss();
    }

    public void restartApp() {
        // Uses the package's own launch intent; makeRestartActivityTask clears the existing task
        // and starts that activity as its new root.
        Intent launchIntent = this.getBaseActivity().getPackageManager().getLaunchIntentForPackage(this.getBaseActivity().getPackageName());
        startActivity(Intent.makeRestartActivityTask(launchIntent.getComponent()));
        // Ending the process after the restart has been scheduled means no in-memory state
        // survives, so the relaunched app starts fresh.
        System.exit(0);
    }
}
