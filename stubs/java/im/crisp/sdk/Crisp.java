// Stand-in for the Crisp chat SDK (not served here): keeps the website id, locale and session that
// the chat screen (im.crisp.sdk.ui.ChatFragment) shows; no chat server is reached.
package im.crisp.sdk;

import android.content.Context;

import java.util.UUID;

public class Crisp {
    private static Crisp instance;
    private String websiteId, locale;

    public static void initialize(Context context) {
        instance = new Crisp();
    }

    public static Crisp getInstance() {
        if (instance == null) throw new IllegalStateException("Crisp.initialize has not been called");
        return instance;
    }

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getWebsiteId() {
        return websiteId;
    }

    public String getLocale() {
        return locale;
    }

    public static class Session {
        private static String id = UUID.randomUUID().toString();

        public static void reset() {
            id = UUID.randomUUID().toString();
        }

        public static String getId() {
            return id;
        }
    }
}
