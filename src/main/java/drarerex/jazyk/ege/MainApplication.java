/*
 * Sets up process-wide state when the app starts: a static handle to the application, a favorites
 * store, the topic map loaded from storage, and the dark-mode flag from the "settings"
 * preferences. Activities reach this state by casting getApplication() or through the static
 * instance. applyNightMode pushes the flag into AppCompat, so the flag should be changed first and
 * the method called afterwards.
 */
package drarerex.jazyk.ege;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.IOException;
import java.util.HashMap;

import storage.TopicLoader;

import app.exam.FavoritesStore;
import app.exam.Topic;

public class MainApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the application has been created.
     */
    public static MainApplication instance;
    public FavoritesStore repository;
    public HashMap<String, Topic> data;
    public boolean darkModeEnabled;

    public final void applyNightMode() {
        int mode = darkModeEnabled ?
                AppCompatDelegate.MODE_NIGHT_YES :
                AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        repository = new FavoritesStore(this);
        // A failed topic load is rethrown unchecked, so the app stops at startup instead of
        // running with a null map.
        try {
            data = TopicLoader.load(this);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
        // The dark mode flag defaults to false when the key has never been written.
        darkModeEnabled = prefs.getBoolean("settings_dark_mode", false);
        applyNightMode();
    }
}
