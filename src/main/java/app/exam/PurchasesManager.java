/*
 * Wraps a StoreClient for one activity. A screen calls init() and sets onConnected, and
 * StoreClient runs the connect callback later. From then on, the ownership queries check product
 * ids through isPurchased, and purchaseFull starts a purchase from the held activity.
 */
package app.exam;

import android.app.Activity;

import java.util.function.Consumer;

import store.StoreClient;

/**
 * Talks to the app store for one screen. Callers assign onConnected and onFailed after init(); the
 * store answers later, on the main thread.
 */
public final class PurchasesManager {
    public static final int PURCHASE_FULL_VERSION = 1;
    public static final int PURCHASE_SUBSCRIPTION = 2;
    public static final String PRODUCT_FULL_VERSION = "full_version";
    public static final String PRODUCT_SUBSCRIPTION = "premium_subscription";

    public final Activity activity;
    public final StoreClient billingClient = new StoreClient();
    public Runnable onConnected;
    /** Takes the failure message. */
    public Consumer<String> onFailed;

    public PurchasesManager(Activity activity) {
        this.activity = activity;
    }

    public boolean isStoreAvailable() {
        return billingClient.isAvailable();
    }

    public void init() {
        // The callback reads the onConnected field when it runs, not when connect is called. That
        // is why assigning the field right after init() still takes effect, and a null field just
        // does nothing.
        billingClient.connect(() -> {
            if (onConnected != null) onConnected.run();
        });
    }

    public boolean ownsFull() {
        return billingClient.isPurchased(PRODUCT_FULL_VERSION);
    }

    public boolean hasSubscription() {
        return billingClient.isPurchased(PRODUCT_SUBSCRIPTION);
    }

    /**
     * Checks the product id "d50" directly, with no constant for it.
     */
    public boolean ownsD50() {
        return billingClient.isPurchased("d50");
    }

    public void purchaseFull() {
        billingClient.purchase(activity, PRODUCT_FULL_VERSION);
    }
}
