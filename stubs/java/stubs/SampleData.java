// Sample data loader for the stand-ins (no real backend here): reads one plain data file
// (stubs/data/sample.json, or the file named by the system property "fentelix.sample") and seeds
// the Firestore, Auth and Storage stand-ins, the billing store's products and the sign-in
// choosers' accounts; the content server serves its "wordpress" and "youtube" parts.
// Values in the file: "{content}" in a string becomes the content server's base URL; "@-2d",
// "@+3h", "@-30m" is a date relative to now (a Timestamp in Firestore), "@-2d|<pattern>" the same
// date formatted (UTC) as a string; {"$json": X} becomes the JSON text of X; an array element
// {"repeat": N, ...} stands for N elements, "%d" in their strings numbered 1..N and a numeric
// "id" counting up. Storage files are the folder "storage" beside the data file, copied per load.
package stubs;

import android.content.Context;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.revenuecat.purchases.Purchases;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class SampleData {
    private static final Pattern RELATIVE = Pattern.compile("@([+-]\\d+)([dhm])(?:\\|(.*))?");
    private static Context context;
    private static volatile Map<String, Object> data;

    public static synchronized void load(Context context) {
        SampleData.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Map<String, Object> d = parse();
        try {
            Map<String, Object> docs = map(d.get("firestore"));
            FirebaseFirestore db = FirebaseFirestore.getInstance();
            for (Map.Entry<String, Object> e : docs.entrySet()) {
                String[] p = e.getKey().split("/");
                DocumentReference doc = db.collection(p[0]).document(p[1]);
                for (int i = 2; i + 1 < p.length; i += 2) doc = doc.collection(p[i]).document(p[i + 1]);
                doc.set(firestoreValue(e.getValue()));
            }
            FirebaseAuth auth = FirebaseAuth.getInstance();
            for (Object o : list(d.get("auth"))) {
                Map<String, Object> a = map(o);
                auth.addAccount((String) a.get("uid"), (String) a.get("email"), (String) a.get("password"),
                        (String) a.get("name"), (String) a.get("photo"), Boolean.TRUE.equals(a.get("verified")));
            }
            JSONArray twitter = socialAccounts("twitter");
            if (twitter.length() > 0) auth.setProviderAccount("twitter.com", twitter.get(0).toString());
            File storage = new File(SampleData.context.getCacheDir(), "sample-storage-" + System.nanoTime());
            copy(new File(file().getParentFile(), "storage").toPath(), storage.toPath());
            FirebaseStorage.useFolder(storage);
            Purchases.setStoreProducts((JSONArray) toJson(d.get("store")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot load sample data " + file(), e);
        }
    }

    /** Clears the Firebase stand-ins and the billing state, then loads the data again. */
    public static synchronized void reset() {
        FirebaseFirestore.getInstance().reset();
        FirebaseAuth.getInstance().reset();
        load(context);
    }

    static File file() {
        return new File(System.getProperty("fentelix.sample", "stubs/data/sample.json")).getAbsoluteFile();
    }

    static Map<String, Object> data() {
        if (data == null) parse();
        return data;
    }

    /** Accounts of one provider ("google", "facebook", "twitter") as JSON {"id","email","name","photo"}. */
    static JSONArray socialAccounts(String provider) {
        Object accounts = map(data().get("social")).get(provider);
        return accounts == null ? new JSONArray() : (JSONArray) toJson(accounts);
    }

    private static synchronized Map<String, Object> parse() {
        try {
            String base = ContentServer.start();
            String text = new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
            data = map(resolve(new JSONObject(text), System.getProperty("fentelix.content.url", base)));
            return data;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read sample data " + file(), e);
        }
    }

    // JSON -> plain Java values (Map, List, String, Long, Double, Boolean, Date, null), resolving the
    // conventions described at the top.
    private static Object resolve(Object v, String base) throws JSONException {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            if (o.length() == 1 && o.has("$json")) return toJson(resolve(o.get("$json"), base)).toString();
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, resolve(o.get(k), base));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                JSONObject template = a.optJSONObject(i);
                if (template == null || !template.has("repeat")) {
                    l.add(resolve(a.get(i), base));
                    continue;
                }
                for (int n = 1; n <= template.getInt("repeat"); n++) {
                    JSONObject copy = new JSONObject();
                    for (Iterator<String> it = template.keys(); it.hasNext(); ) {
                        String k = it.next();
                        Object value = template.get(k);
                        if (k.equals("repeat")) continue;
                        if (k.equals("id") && value instanceof Number) value = ((Number) value).longValue() + n - 1;
                        if (value instanceof String) value = ((String) value).replace("%d", String.valueOf(n));
                        copy.put(k, value);
                    }
                    l.add(resolve(copy, base));
                }
            }
            return l;
        }
        if (v instanceof String) {
            String s = ((String) v).replace("{content}", base);
            Matcher m = RELATIVE.matcher(s);
            if (!m.matches()) return s;
            long unit = m.group(2).equals("d") ? 86400000L : m.group(2).equals("h") ? 3600000L : 60000L;
            Date date = new Date(System.currentTimeMillis() + Long.parseLong(m.group(1)) * unit);
            return m.group(3) == null ? date : format(date, m.group(3));
        }
        if (v instanceof Integer || v instanceof Long) return ((Number) v).longValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        return v == JSONObject.NULL ? null : v;
    }

    static String format(Date date, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    static Object toJson(Object v) {
        if (v instanceof Map) {
            JSONObject o = new JSONObject();
            map(v).forEach((k, x) -> {
                try {
                    o.put(k, toJson(x));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            });
            return o;
        }
        if (v instanceof List) {
            JSONArray a = new JSONArray();
            for (Object x : list(v)) a.put(toJson(x));
            return a;
        }
        if (v instanceof Date) return format((Date) v, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        return v == null ? JSONObject.NULL : v;
    }

    private static Object firestoreValue(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            map(v).forEach((k, x) -> m.put(k, firestoreValue(x)));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : list(v)) l.add(firestoreValue(x));
            return l;
        }
        return v instanceof Date ? new Timestamp((Date) v) : v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object v) {
        return v == null ? new LinkedHashMap<>() : (Map<String, Object>) v;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object v) {
        return v == null ? new ArrayList<>() : (List<Object>) v;
    }

    private static void copy(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(target);
                else Files.copy(f, target);
            }
        }
    }
}
