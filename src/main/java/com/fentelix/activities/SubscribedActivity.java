package com.fentelix.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fentelix.BuildConfig;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivitySubscribedBinding;
import com.fentelix.functions.ToolbarFunctions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * For a subscribed user: when the subscription renews, and a link to the store's subscription
 * management page.
 */
public class SubscribedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubscribedBinding binding = ActivitySubscribedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        toolbarFunctions.setupTitle(getString(R.string.subscription_title), true);
        toolbarFunctions.setupActionStart();

        // The expiry date is stored with Date.toString(), whose pattern is fixed and English.
        try {
            // The date is shown in the device locale's long date style. Parsing uses Locale.US so
            // that the English day and month names parse on any device.
            binding.renewalDateTextView.setText(getString(R.string.subscription_renewal_date,
                    DateFormat.getDateInstance(DateFormat.LONG).format(
                            new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
                                    .parse(appModel.getUserSubscriptionExpiredDate()))));
        } catch (ParseException ignored) {
            // No expiry date stored: the line stays empty.
        }

        // Same store page as the delete-account sheet opens.
        binding.manageSubscriptionButtonView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?package=" + BuildConfig.APPLICATION_ID))));
    }
}
