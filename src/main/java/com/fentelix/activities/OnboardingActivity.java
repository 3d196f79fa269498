/*
 * Runs the first-launch introduction: seven pages are built from string, colour and image
 * resources and shown in a PaperOnboardingFragment added to the frame container. A page-change
 * listener swaps the skip and start labels so the start label appears only on the last page.
 * Either label ends onboarding by clearing the first-launch flag and moving to authentication.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityOnboardingBinding;
import com.ramotion.paperonboarding.PaperOnboardingFragment;
import com.ramotion.paperonboarding.PaperOnboardingPage;

import java.util.ArrayList;

public class OnboardingActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOnboardingBinding onboardingBinding;
    private PaperOnboardingFragment onBoardingFragment;
    private ArrayList<PaperOnboardingPage> pagesArrayList;
    /**
     * Skip is visible on every page but the last; started only on the last one.
     */
    private TextView skipTV, startedTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onboardingBinding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        View view = onboardingBinding.getRoot();
        setContentView(view);

        init();
        setup();
    }

    private void init() {
        pagesArrayList = new ArrayList<>();
        skipTV = onboardingBinding.skipText;
        startedTV = onboardingBinding.startedText;
    }

    private void setup() {
        setupPagesList();

        skipTV.setOnClickListener(this);
        startedTV.setOnClickListener(this);

        // The page list must be filled before this call, since the fragment is built from it.
        onBoardingFragment = PaperOnboardingFragment.newInstance(pagesArrayList);
        onBoardingFragment.setOnChangeListener((oldElementIndex, newElementIndex) -> {
            // Get called onPage change
            skipTV.setVisibility(newElementIndex == pagesArrayList.size() - 1 ? View.GONE : View.VISIBLE);
            startedTV.setVisibility(newElementIndex == pagesArrayList.size() - 1 ? View.VISIBLE : View.GONE);
        });
        setupFragmentTransaction();
    }

    private void setupPagesList() {
        pagesArrayList.add(getPage(R.string.onboarding_text_1, R.color.purple, R.drawable.img_onboarding_1));
        pagesArrayList.add(getPage(R.string.onboarding_text_2, R.color.green, R.drawable.img_onboarding_2));
        pagesArrayList.add(getPage(R.string.onboarding_text_3, R.color.academy_blue, R.drawable.img_onboarding_3));
        pagesArrayList.add(getPage(R.string.onboarding_text_4, R.color.green, R.drawable.img_onboarding_4));
        pagesArrayList.add(getPage(R.string.onboarding_text_5, R.color.academy_blue, R.drawable.img_onboarding_5));
        pagesArrayList.add(getPage(R.string.onboarding_text_6, R.color.darkColorPrimary, R.drawable.img_onboarding_6));
        pagesArrayList.add(getPage(R.string.onboarding_text_7, R.color.purple, R.drawable.img_onboarding_7));
    }

    private void setupFragmentTransaction() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container_frame, onBoardingFragment);
        transaction.commit();
    }

    /**
     * Resolves the title string and colour resource before building the page; the image stays a
     * resource id.
     */
    private PaperOnboardingPage getPage(int title, int backgroundColor, int image) {
        return new PaperOnboardingPage(getString(title), ContextCompat.getColor(this, backgroundColor), image);
    }

    @Override
    public void onClick(View view) {
        // Both labels share this handler, so skipping and finishing mark the first launch as done
        // alike.
        appModel.setFirstLaunch(false);
        navigationHandler.toAuthActivity(false);
        // Finishing removes onboarding from the back stack, so back from authentication does not
        // return here.
        finish();
    }
}
