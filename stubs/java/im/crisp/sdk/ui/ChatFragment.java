// Stand-in for Crisp's chat screen: a plain text saying which website id, locale and session the
// chat would serve, and that this is a local stand-in. SupportActivity's layout hosts it in a
// FragmentContainerView (android:name="im.crisp.sdk.ui.ChatFragment").
package im.crisp.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import im.crisp.sdk.Crisp;

public class ChatFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setPadding(48, 48, 48, 48);
        text.setText("Crisp chat (local stand-in, no chat server)\nwebsite: " + Crisp.getInstance().getWebsiteId()
                + "\nlocale: " + Crisp.getInstance().getLocale() + "\nsession: " + Crisp.Session.getId());
        return text;
    }
}
