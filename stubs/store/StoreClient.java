/*
 * Stand-in for the app store's billing client, which needs the store app and its servers. It is
 * always available and connects a moment later on the main thread. It answers unpaid: nothing is
 * bought unless a test's own call to markPurchasedForTests says so, and purchase() only records
 * the request, granting nothing.
 */
package store;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StoreClient {
    private static final Set<String> purchased = new HashSet<>();
    /** Products whose purchase flow was started, in order. */
    public static final List<String> requested = new ArrayList<>();

    /** For tests only: marks a product as bought. */
    public static void markPurchasedForTests(String product) {
        purchased.add(product);
    }

    /** For tests only: forgets every purchase and request. */
    public static void resetForTests() {
        purchased.clear();
        requested.clear();
    }

    public boolean isAvailable() {
        return true;
    }

    public void connect(Runnable onConnected) {
        new Handler(Looper.getMainLooper()).post(onConnected);
    }

    public boolean isPurchased(String product) {
        return purchased.contains(product);
    }

    public void purchase(Activity activity, String product) {
        requested.add(product);
    }
}
