/*
 * Gives every activity that extends it a shared setup. onCreate builds a BaseViewModel and grabs
 * the AppModel, FirebaseAuth, Functions and Firestore singletons, then requests app texts and
 * starts observing the signed-in user. Each Firestore snapshot of that user is copied into
 * AppModel and published on two LiveData streams, while the texts stream fills AppModel's privacy,
 * terms and about HTML. Locale handling wraps the base context before onCreate and reapplies
 * AppModel's language on resume and on configuration changes.
 */
package com.fentelix.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.fentelix.functions.Functions;
import com.fentelix.handlers.NavigationHandler;
import com.fentelix.helpers.RequestsHelper;
import com.fentelix.models.AppModel;
import com.fentelix.models.UserModel;
import com.fentelix.viewmodels.BaseViewModel;
import com.revenuecat.purchases.Purchases;

import java.util.Locale;

@SuppressWarnings("All")
public class BaseActivity extends AppCompatActivity {

    /**
     * appModel, firebaseAuth, navigationHandler and functions are public so subclasses and
     * fragments reaching this activity can use them; they stay null until init runs from onCreate.
     */
    public AppModel appModel;
    public FirebaseAuth firebaseAuth;
    private BaseViewModel baseViewModel;
    public NavigationHandler navigationHandler;
    public Functions functions;
    private FirebaseFirestore firebaseFirestore;
    /**
     * Both streams receive the same UserModel on every parsed snapshot; the getters below hand
     * them out only as read-only LiveData.
     */
    private final MutableLiveData<UserModel> userModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserModel> notificationSettingsUserMutableLiveData = new MutableLiveData<>();

    public LiveData<UserModel> getUserLiveData() {
        return userModelMutableLiveData;
    }
    public LiveData<UserModel> getNotificationSettingsUserLiveData() {
        return notificationSettingsUserMutableLiveData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        init();
    }


    /**
     * Order matters: baseViewModel and firebaseFirestore must be assigned before requestTexts and
     * observeCurrentUser, which both dereference them.
     */
    private void init() {
        baseViewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        appModel = AppModel.getInstance();
        firebaseAuth = FirebaseAuth.getInstance();
        functions = Functions.getInstance();
        navigationHandler = new NavigationHandler(this);
        firebaseFirestore = FirebaseFirestore.getInstance();
        requestTexts();
        observeCurrentUser();
    }

    public void requestTexts() {
        baseViewModel.requestTexts();
    }

    /**
     * The user is observed only if someone is signed in at call time; the texts observer below is
     * attached either way.
     */
    public void observeCurrentUser() {
        if (firebaseAuth.getCurrentUser() != null) {
            // Each change to users/<uid> reruns the listener, so AppModel and both streams are
            // refreshed on every update, not just once.
            firebaseFirestore.collection("users/")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .addSnapshotListener((documentSnapshot, e) -> {
                        if (documentSnapshot != null) {
                            // toObject returns null when the document does not exist, which skips
                            // the whole update; the uid is copied in from FirebaseAuth.
                            UserModel userModel = documentSnapshot.toObject(UserModel.class);
                            if (userModel != null) {
                                userModel.setUserId(firebaseAuth.getCurrentUser().getUid());
                                appModel.setUserLoggedIn(true);
                                appModel.setWebUser(userModel.isWebUser());
                                appModel.setUserId(userModel.getUserId());
                                appModel.setUserFullName(userModel.getName());
                                // The token stored in AppModel is the user id, and that value
                                // identifies the customer to Purchases below.
                                appModel.setUserToken(userModel.getUserId());
                                appModel.setUserEmail(userModel.getEmail());
                                appModel.setUserProfileUrl(userModel.getPicture());
                                userModelMutableLiveData.setValue(userModel);
                                notificationSettingsUserMutableLiveData.setValue(userModel);
                                Purchases.getSharedInstance().identify(appModel.getUserToken());
                                Purchases.getSharedInstance().setAttributes(RequestsHelper.getPurchaseAttributes());
                            }
                        }
                    });
        }
        if (baseViewModel != null) {
            if (baseViewModel.getTextsLiveData() != null) {
                // Bound to this activity's lifecycle, so the callback runs only while it is at
                // least started and is removed when it is destroyed.
                baseViewModel.getTextsLiveData().observe(this, textsModel -> {
                    if (textsModel != null) {
                        // "ar" picks the AR text and any other language, such as "en", picks the
                        // EN text; the HTML stays unchanged unless both variants are present.
                        if (textsModel.getPrivacyAR() != null && textsModel.getPrivacyEN() != null) {
                            appModel.setPrivacyHtml(appModel.getLanguage().contentEquals("ar") ? textsModel.getPrivacyAR() : textsModel.getPrivacyEN());
                        }
                        if (textsModel.getTermsAR() != null && textsModel.getTermsEN() != null) {
                            appModel.setTermsHtml(appModel.getLanguage().contentEquals("ar") ? textsModel.getTermsAR() : textsModel.getTermsEN());
                        }
                        if (textsModel.getAboutAcademy() != null) {
                            appModel.setAboutAcademyHtml(textsModel.getAboutAcademy());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateBaseContextLocale(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBaseContextLocale(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, while the appModel field is still null, which is why the locale
        // helper reads AppModel.getInstance directly; resources then resolve in the stored
        // language from the start.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    /**
     * Builds a language-only Locale from the stored code, e.g. "ar" with no country, makes it the
     * process default, then picks the configuration path by API level.
     */
    private Context updateBaseContextLocale(Context context) {
        Locale locale = new Locale(AppModel.getInstance().getLanguage());
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    /**
     * API 24 and later: returns a new context created from the configuration carrying the locale.
     */
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Before API 24: writes the locale into the existing Resources and returns the same context.
     */
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
