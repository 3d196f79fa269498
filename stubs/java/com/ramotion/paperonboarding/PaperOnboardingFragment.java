// Replacement for paper-onboarding's fragment (the served 1.1.3 lacks the page constructor the
// app uses): one page at a time (background colour, image, title); a tap goes to the next page
// and the change listener is told (old, new).
package com.ramotion.paperonboarding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ramotion.paperonboarding.listeners.PaperOnboardingOnChangeListener;

import java.util.ArrayList;

public class PaperOnboardingFragment extends Fragment {
    private PaperOnboardingOnChangeListener onChangeListener;
    private ArrayList<PaperOnboardingPage> pages;
    private int current;
    private LinearLayout root;
    private ImageView image;
    private TextView title;

    public static PaperOnboardingFragment newInstance(ArrayList<PaperOnboardingPage> pages) {
        PaperOnboardingFragment fragment = new PaperOnboardingFragment();
        Bundle args = new Bundle();
        args.putSerializable("pages", pages);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnChangeListener(PaperOnboardingOnChangeListener listener) {
        onChangeListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pages = (ArrayList<PaperOnboardingPage>) requireArguments().getSerializable("pages");
        if (savedInstanceState != null) current = savedInstanceState.getInt("page");
        root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        image = new ImageView(inflater.getContext());
        title = new TextView(inflater.getContext());
        title.setGravity(Gravity.CENTER);
        title.setPadding(48, 48, 48, 48);
        title.setTextColor(0xFFFFFFFF);
        root.addView(image);
        root.addView(title);
        // Taps only move forward, with no swipe or way back, and a tap on the last page does
        // nothing, where the library calls its right-out listener on a swipe past the end.
        root.setOnClickListener(v -> {
            if (current + 1 >= pages.size()) return;
            current++;
            showPage();
            if (onChangeListener != null) onChangeListener.onPageChanged(current - 1, current);
        });
        showPage();
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", current);
    }

    private void showPage() {
        PaperOnboardingPage page = pages.get(current);
        root.setBackgroundColor(page.bgColor);
        image.setImageResource(page.contentIcon);
        title.setText(page.title);
    }
}
