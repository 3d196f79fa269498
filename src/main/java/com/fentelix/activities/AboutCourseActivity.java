/*
 * Shows one course passed in the launching intent under the key course_model: its title,
 * description, a picture from Firebase Storage, and HTML text switched by a tab bar. After the
 * screen is bound, it asks AboutCourseViewModel for the course's ratings by id. When the LiveData
 * delivers them, it draws a five-bar star breakdown, an average and a list. The toolbar's end
 * action shares the course's share URL through the system chooser. init must run before setup,
 * because setup reads the courseModel and viewModel that init fills.
 */
package com.fentelix.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.storage.FirebaseStorage;
import com.fentelix.R;
import com.fentelix.adapters.RatingsAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityAboutCourseBinding;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.functions.ToolbarOnClickListener;
import com.fentelix.models.CourseModel;
import com.fentelix.models.ratings.RatingModel;
import com.fentelix.utils.GlideApp;
import com.fentelix.viewmodels.AboutCourseViewModel;

import java.text.DecimalFormat;
import java.util.List;

public class AboutCourseActivity extends BaseActivity implements ToolbarOnClickListener.ActionEndClickListener {

    private CourseModel courseModel;
    private ActivityAboutCourseBinding aboutCourseBinding;
    private AboutCourseViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutCourseBinding = ActivityAboutCourseBinding.inflate(getLayoutInflater());
        setContentView(aboutCourseBinding.getRoot());

        init();
        setup();
    }

    private void init(){

        // Every later step reads courseModel, so this screen expects the course_model extra in the
        // launching intent.
        if(getIntent() != null)
            courseModel = (CourseModel) getIntent().getExtras().getSerializable("course_model");

        viewModel = new ViewModelProvider(this).get(AboutCourseViewModel.class);

    }

    private void setup(){

        aboutCourseBinding.courseTitleTextView.setText(courseModel.getTitle());
        aboutCourseBinding.descriptionTextView.setText(courseModel.getDescription());

        // The picture field holds a Firebase Storage URL, which is turned into a storage reference
        // that GlideApp loads. With no picture, the image view is left as it is.
        if(courseModel.getPicture() != null)
            GlideApp.with(this).load(FirebaseStorage.getInstance().getReferenceFromUrl(courseModel.getPicture())).into(aboutCourseBinding.courseImageView);

        setupToolbar();
        subscribeToObservers();
        setupTabLayout();
        // Shows the content text first, matching the first tab. The tab listener swaps the text on
        // later selections.
        setTextContent(courseModel.getContent());

    }

    private void setupToolbar(){
        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        toolbarFunctions.setupTitle(getString(R.string.about_course),true);
        toolbarFunctions.setupActionStart();
        toolbarFunctions.setupActionEnd(this, R.drawable.ic_share,true);
    }

    private void subscribeToObservers(){
        // Starts the fetch, then observes. Results reach setupRatingView through the LiveData, not
        // through a return value.
        viewModel.getCourseRatings(courseModel.getId());
        viewModel.getRatingsLiveData().observe(this, this::setupRatingView);
    }

    private void setupRatingView(List<RatingModel> ratingModels){

        // With no ratings, both the summary and the list are hidden. This also keeps the average
        // below from dividing by zero.
        if(ratingModels.isEmpty()){
            aboutCourseBinding.ratingsLayout.setVisibility(View.GONE);
            aboutCourseBinding.ratingsRecyclerView.setVisibility(View.GONE);
        } else {

            // Each bar's width is a share of the five-star row's current pixel width, so all five
            // bars use the same full length.
            int layoutWidth = aboutCourseBinding.fiveStarsConstraintLayout.getWidth();
            int size = ratingModels.size();
            int fiveStars = 0, fourStars = 0, threeStars = 0, twoStars = 0, oneStars = 0;

            for(RatingModel ratingModel : ratingModels){
                // Stars 1 to 4 each have their own counter; any other value is counted as five
                // stars.
                if(ratingModel.getStars() == 1) oneStars ++;
                else if(ratingModel.getStars() == 2) twoStars ++;
                else if(ratingModel.getStars() == 3) threeStars ++;
                else if(ratingModel.getStars() == 4) fourStars ++;
                else fiveStars ++;
            }

            fillStarLayout(aboutCourseBinding.fiveStarsPrecentageLayout, fiveStars, size, layoutWidth);
            fillStarLayout(aboutCourseBinding.fourStarsPrecentageLayout, fourStars, size, layoutWidth);
            fillStarLayout(aboutCourseBinding.thirdStarsPrecentageLayout, threeStars, size, layoutWidth);
            fillStarLayout(aboutCourseBinding.twoStarsPrecentageLayout, twoStars, size, layoutWidth);
            fillStarLayout(aboutCourseBinding.oneStarsPrecentageLayout, oneStars, size, layoutWidth);

            DecimalFormat df = new DecimalFormat(".#");
            // The average is the weighted star sum divided by the count. For example, ratings 5,
            // 4, 4 give (4+4+5)/3 = 4.33, shown as 4.3 because the pattern keeps at most one
            // decimal.
            aboutCourseBinding.ratingTextView.setText(df.format(((double)oneStars + (2*twoStars) + (3*threeStars) + (4*fourStars) + (5*fiveStars)) / (double)size));
            aboutCourseBinding.ratingsRecyclerView.setAdapter(new RatingsAdapter(ratingModels));
            aboutCourseBinding.numberOfRatingsTextView.setText(String.format("%s %s", ratingModels.size(), getString(R.string.ratings)));
        }
    }

    /**
     * Counts arrive as doubles so the division is fractional. For example, 2 of 8 ratings on a 400
     * px row is a 0.25 share, which gives a 100 px bar after the cast to whole pixels. Each bar
     * also gets the green pipe background.
     */
    private void fillStarLayout(LinearLayout starLayout, double numberOfStars, double size, int layoutWidth){
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int)((numberOfStars/size) * layoutWidth), LinearLayout.LayoutParams.MATCH_PARENT);
        starLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_star_pipe_green));
        starLayout.setLayoutParams(layoutParams);
    }

    private void setupTabLayout(){
        aboutCourseBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 0 shows the course content; any other tab shows the about text.
                if(aboutCourseBinding.tabLayout.getSelectedTabPosition() == 0)
                    setTextContent(courseModel.getContent());
                else
                    setTextContent(courseModel.getAbout());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Renders the HTML string into the one shared text view. A null string hides the view, so an
     * empty tab leaves no blank space. The FROM_HTML_MODE_LEGACY overload exists only from Android
     * N on, which is why the version check is needed.
     */
    private void setTextContent(String content){
        if(content != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                aboutCourseBinding.aboutContentTextView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            else
                aboutCourseBinding.aboutContentTextView.setText(Html.fromHtml(content));
            aboutCourseBinding.aboutContentTextView.setVisibility(View.VISIBLE);
        } else
            aboutCourseBinding.aboutContentTextView.setVisibility(View.GONE);
    }

    @Override
    public void toolbarOnActionEndClick() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, courseModel.getShareUrl());
        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, null);
        startActivity(shareIntent);
    }
}
