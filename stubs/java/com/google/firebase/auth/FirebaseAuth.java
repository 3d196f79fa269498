// Stand-in for Firebase Authentication (not served here): an in-process account table with email/password
// accounts and social sign-in from the Google / Facebook / Twitter sign-in stand-ins' JSON tokens
// {"id","email","name","photo"}. Sent verification and reset mails are recorded, not sent.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final List<FirebaseUser> accounts = new ArrayList<>();
    private final List<String> sentMails = new ArrayList<>();
    private final Map<String, String> providerAccounts = new HashMap<>();
    /**
     * This is held in memory only, while Firebase Authentication keeps the signed-in user across
     * app restarts.
     */
    private FirebaseUser current;
    private Task<AuthResult> pending;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // Seeding and tests

    public void addAccount(String uid, String email, String password, String displayName, String photoUrl,
                           boolean emailVerified) {
        accounts.add(new FirebaseUser(uid, "password", email, email, password, displayName, photoUrl, emailVerified));
    }

    /** The account the stand-in's OAuth flow signs in with for a provider ("twitter.com"); null: cancelled. */
    public void setProviderAccount(String providerId, String tokenJson) {
        providerAccounts.put(providerId, tokenJson);
    }

    /** The user followed the link of the verification mail. */
    public void verifyEmail(String email) {
        for (FirebaseUser u : accounts) if (email.equalsIgnoreCase(u.email)) u.emailVerified = true;
    }

    public boolean hasAccount(String email) {
        return byEmail(email) != null;
    }

    public List<String> getSentMails() {
        return new ArrayList<>(sentMails);
    }

    public void reset() {
        accounts.clear();
        sentMails.clear();
        providerAccounts.clear();
        current = null;
        pending = null;
    }

    // Firebase API

    public FirebaseUser getCurrentUser() {
        return current;
    }

    public void signOut() {
        current = null;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!validEmail(email)) return FirebaseStandIn.failed(invalidEmail());
        if (password == null || password.length() < 6) return FirebaseStandIn.failed(weakPassword());
        if (byEmail(email) != null) return FirebaseStandIn.failed(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account."));
        FirebaseUser u = new FirebaseUser(FirebaseStandIn.randomId(28), "password", email, email, password, null, null, false);
        accounts.add(u);
        current = u;
        return FirebaseStandIn.done(new AuthResult(u, true));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            FirebaseUser u = find(credential);
            boolean isNew = u == null;
            if (isNew) {
                JSONObject token = token(credential);
                String email = token.optString("email", null);
                if (email != null && byEmail(email) != null)
                    throw new FirebaseAuthException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                            "An account already exists with the same email address but different sign-in credentials.");
                u = new FirebaseUser(FirebaseStandIn.randomId(28), credential.provider, token.optString("id"), email, null,
                        token.optString("name", null), token.optString("photo", null), true);
                accounts.add(u);
            }
            current = u;
            return FirebaseStandIn.done(new AuthResult(u, isNew));
        } catch (FirebaseAuthException e) {
            return FirebaseStandIn.failed(e);
        }
    }

    /**
     * The activity is ignored and no web flow opens, unlike Firebase, which launches a browser
     * sign-in page.
     */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        String token = providerAccounts.get(provider.providerId);
        if (token == null) return FirebaseStandIn.failed(new FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED",
                "The web operation was canceled by the user."));
        Task<AuthResult> task = signInWithCredential(new AuthCredential(provider.providerId, token, null));
        pending = task;
        task.addOnCompleteListener(t -> pending = null);
        return task;
    }

    public Task<AuthResult> getPendingAuthResult() {
        return pending;
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        if (!validEmail(email)) return FirebaseStandIn.failed(invalidEmail());
        FirebaseUser u = byEmail(email);
        if (u == null) return FirebaseStandIn.failed(userNotFound());
        sentMails.add("reset:" + u.email);
        return FirebaseStandIn.done(null);
    }

    // Inside the stand-in

    void sendMail(String mail) {
        sentMails.add(mail);
    }

    /** The existing account of a credential; null for a social identity not seen before. */
    FirebaseUser find(AuthCredential c) throws FirebaseAuthException {
        if (c.provider.equals("password")) {
            if (!validEmail(c.token)) throw invalidEmail();
            FirebaseUser u = null;
            for (FirebaseUser a : accounts) if (a.providerId.equals("password") && c.token.equalsIgnoreCase(a.email)) u = a;
            if (u == null) throw userNotFound();
            if (!u.password.equals(c.secret)) throw new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password.");
            return u;
        }
        String id = token(c).optString("id");
        for (FirebaseUser a : accounts) if (a.providerId.equals(c.provider) && a.providerUid.equals(id)) return a;
        return null;
    }

    private static JSONObject token(AuthCredential c) throws FirebaseAuthException {
        try {
            JSONObject j = new JSONObject(c.token);
            if (!j.optString("id").isEmpty()) return j;
        } catch (JSONException | NullPointerException ignored) {
        }
        throw new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is malformed or has expired.");
    }

    private FirebaseUser byEmail(String email) {
        for (FirebaseUser a : accounts) if (email != null && email.equalsIgnoreCase(a.email)) return a;
        return null;
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static FirebaseAuthException invalidEmail() {
        return new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }

    private static FirebaseAuthException userNotFound() {
        return new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    static FirebaseAuthException weakPassword() {
        return new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]");
    }
}
