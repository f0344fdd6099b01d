/*
 * Keeps per-card flags in the private "questions" preferences file under string keys built from a
 * prefix, the topic's index and the card's text. addFavorite and removeFavorite write or delete a
 * boolean, markLearned writes an int, and isFavorite and filterByPrefix only test whether a key
 * exists. Because only the key is checked, filterByPrefix serves favourites and mistakes alike. It
 * rebuilds the topics with just the matching cards.
 */
package app.exam;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores favourite cards ("Q.f." keys) and the mistakes count ("Q.m." keys). A key names a card
 * by its topic's index and its text, since card lists are shuffled in place.
 */
public final class FavoritesStore {
    public static final String FAVORITE_PREFIX = "Q.f.";
    public static final String MISTAKE_PREFIX = "Q.m.";
    public final Context context;

    public FavoritesStore(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("questions", Context.MODE_PRIVATE);
    }

    /**
     * For example, prefix "Q.f.", topic index 4 and a card with text "abc" give "Q.f.4.abc". Two
     * cards with the same text in one topic share a key.
     */
    public static String key(String prefix, Topic topic, Card card) {
        return prefix + topic.index + "." + card.text;
    }

    /** The key of the card's mistakes count. */
    public String keyFor(Topic topic, Card card) {
        return key(MISTAKE_PREFIX, topic, card);
    }

    /** Called on a wrong answer: the card needs three right answers to leave the mistakes. */
    public void markLearned(Topic topic, Card card) {
        // Writes 3 under the card's mistake key. Since filterByPrefix tests only existence, this
        // is enough to put the card in the mistakes list. apply writes to disk in the background.
        getPreferences().edit().putInt(keyFor(topic, card), 3).apply();
    }

    public void addFavorite(Topic topic, Card card) {
        getPreferences().edit().putBoolean(key(FAVORITE_PREFIX, topic, card), true).apply();
    }

    public void removeFavorite(Topic topic, Card card) {
        getPreferences().edit().remove(key(FAVORITE_PREFIX, topic, card)).apply();
    }

    /**
     * The topics map is not read. A null topic or card answers false before any key is built.
     */
    public boolean isFavorite(Map<String, Topic> topics, Topic topic, Card card) {
        if (topic == null || card == null) return false;
        return getPreferences().contains(key(FAVORITE_PREFIX, topic, card));
    }

    /** The topics that have cards stored under the prefix, each holding only those cards. */
    public Map<String, Topic> filterByPrefix(String prefix, Map<String, Topic> topics) {
        SharedPreferences prefs = getPreferences();
        Map<String, Topic> result = new HashMap<>();
        for (Map.Entry<String, Topic> entry : topics.entrySet()) {
            Topic topic = entry.getValue();
            List<Card> cards = new ArrayList<>();
            for (Card card : topic.cards) {
                // A card counts when its key exists, whatever value is stored under it.
                if (prefs.contains(key(prefix, topic, card))) cards.add(card);
            }
            if (!cards.isEmpty()) {
                // The rebuilt topic keeps the original index, so keys built from it still match
                // the stored ones. Topics left with no cards are dropped from the result.
                result.put(entry.getKey(), new Topic(topic.name, cards, topic.index));
            }
        }
        return result;
    }
}
