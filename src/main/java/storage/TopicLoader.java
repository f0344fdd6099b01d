/*
 * Loads all topics and their cards from the "topics.json" asset into a map keyed by topic name.
 * The whole file is read into memory and decoded as UTF-8 before parsing. Each card's image name
 * is resolved to a drawable id in the app package. Any JSON error is rethrown as an IOException,
 * so callers handle a single exception type.
 */
package storage;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.exam.Card;
import app.exam.Topic;

/** Reads the questions from the asset topics.json, keyed by each topic's text as the lists show it. */
public final class TopicLoader {
    private TopicLoader() {
    }

    public static HashMap<String, Topic> load(Context context) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open("topics.json")) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which stops the loop. Every positive count
            // is copied, so no bytes are lost across chunks.
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        HashMap<String, Topic> topics = new HashMap<>();
        try {
            // The top level must be a JSON array of topic objects, or this throws and the whole
            // load fails.
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject topic = array.getJSONObject(i);
                JSONArray cardArray = topic.getJSONArray("cards");
                List<Card> cards = new ArrayList<>();
                for (int j = 0; j < cardArray.length(); j++) {
                    JSONObject card = cardArray.getJSONObject(j);
                    // getIdentifier returns 0 for an unknown name, so a card with a missing image
                    // still loads, with imageRes 0.
                    int image = context.getResources().getIdentifier(
                            card.getString("image"), "drawable", context.getPackageName());
                    // getString and getInt throw when a field is absent. A single incomplete card
                    // fails the entire load.
                    cards.add(new Card(card.getString("text"), card.getString("answer"),
                            card.getString("explanation"), image, card.getInt("points")));
                }
                String name = topic.getString("name");
                // A later topic with the same name replaces an earlier one in the map. The index
                // is kept for the keys that FavoritesStore builds.
                topics.put(name, new Topic(name, cards, topic.getInt("index")));
            }
        } catch (JSONException e) {
            // The message is prefixed with the asset name, and the original exception is kept as
            // the cause.
            throw new IOException("topics.json: " + e.getMessage(), e);
        }
        return topics;
    }
}
