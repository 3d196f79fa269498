// Stand-in for Firebase Cloud Functions' HttpsCallableReference (not served here): runs the backend's work
// of the app's callable functions on the Firestore and Auth stand-ins. Web shop customers are the documents
// webOrders/{id} {email, name, line_items: [{product_id}], date_paid}. Replies are HashMap / ArrayList, as
// the callable protocol decodes them.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public Task<HttpsCallableResult> call(Object data) {
        // Data that is not a Map, null included, reaches these functions as an empty map, whereas
        // Firebase's client sends any value it can encode, such as a list or a string, to the
        // function.
        Map<String, Object> d = data instanceof Map ? (Map<String, Object>) data : new HashMap<>();
        return run(d).onSuccessTask(r -> FirebaseStandIn.done(new HttpsCallableResult(r)));
    }

    private Task<Object> run(Map<String, Object> d) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        String email = (String) d.get("email");
        switch (name) {
            case "createAccountForWebUser":
                return db.collection("webOrders").get().onSuccessTask(orders -> {
                    String password = (String) d.get("password");
                    List<DocumentSnapshot> mine = ordersOf(orders, email);
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    if (email == null || password == null) return status("functionError");
                    if (mine.isEmpty()) return status("notWebUser");
                    if (auth.hasAccount(email)) return status("userAlreadyRegistered");
                    if (password.length() < 6) return status("strongerPasswordNeeded");
                    // The shop has already confirmed the customer's email, so the account starts verified.
                    String uid = FirebaseStandIn.randomId(28);
                    String userName = (String) mine.get(0).get("name");
                    auth.addAccount(uid, email, password, userName, null, true);
                    Map<String, Object> user = new HashMap<>();
                    user.put("email", email);
                    user.put("name", userName);
                    user.put("platform", d.get("platform"));
                    user.put("webUser", true);
                    user.put("creationDate", FieldValue.serverTimestamp());
                    return db.collection("users").document(uid).set(user, SetOptions.merge())
                            .onSuccessTask(v -> status("webUserCreated"));
                });
            case "getWebUserOrders":
                return db.collection("webOrders").get().onSuccessTask(orders -> {
                    ArrayList<Object> list = new ArrayList<>();
                    for (DocumentSnapshot o : ordersOf(orders, email)) list.add(o.getData());
                    return FirebaseStandIn.done(list);
                });
            case "updateNotificationSettings": {
                // This failure and the one for an unknown name are plain Exceptions with the code
                // only at the start of the message, whereas Firebase's client fails with a
                // FirebaseFunctionsException whose getCode() gives INVALID_ARGUMENT or NOT_FOUND.
                if (d.get("userId") == null) return FirebaseStandIn.failed(new Exception("INVALID_ARGUMENT: userId is required"));
                Map<String, Object> settings = new HashMap<>();
                settings.put("tokens", d.get("tokens"));
                if (d.containsKey("excludedNotifications")) settings.put("excludedNotifications", d.get("excludedNotifications"));
                return db.collection("users").document((String) d.get("userId")).set(settings, SetOptions.merge())
                        .onSuccessTask(v -> FirebaseStandIn.done(null));
            }
            case "requestCertificate":
                return db.collection("certificateRequests").document().set(d).onSuccessTask(v -> FirebaseStandIn.done(null));
            case "mailProductPurchased":
                return db.collection("mails").document().set(d).onSuccessTask(v -> FirebaseStandIn.done(null));
            default:
                return FirebaseStandIn.failed(new Exception("NOT_FOUND: no function named " + name));
        }
    }

    private static List<DocumentSnapshot> ordersOf(QuerySnapshot orders, String email) {
        List<DocumentSnapshot> mine = new ArrayList<>();
        for (QueryDocumentSnapshot o : orders) if (email != null && email.equalsIgnoreCase((String) o.get("email"))) mine.add(o);
        return mine;
    }

    private static Task<Object> status(String status) {
        HashMap<String, String> reply = new HashMap<>();
        reply.put("status", status);
        return FirebaseStandIn.done(reply);
    }
}
