// Stand-in for the Google / Facebook account pickers (sign-in SDKs not served here): lists the
// sample data's accounts of one provider; a tap finishes with RESULT_OK and the account's JSON
// {"id","email","name","photo"} in EXTRA_ACCOUNT, Cancel or Back with RESULT_CANCELED.
package stubs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignInChooserActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_PROVIDER = "provider";

    public static Intent intent(Context context, String provider) {
        return new Intent(context, SignInChooserActivity.class).putExtra(EXTRA_PROVIDER, provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(row("Choose a " + provider + " account"));
        JSONArray accounts = SampleData.socialAccounts(provider);
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.optJSONObject(i);
            TextView row = row(account.optString("name") + "\n" + account.optString("email"));
            row.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account.toString()));
                finish();
            });
            list.addView(row);
        }
        TextView cancel = row("Cancel");
        cancel.setOnClickListener(v -> finish());
        list.addView(cancel);
        setResult(RESULT_CANCELED);
        setContentView(list);
    }

    private TextView row(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(48, 32, 48, 32);
        return view;
    }
}
