/*
 * Holds one question's data as immutable public fields; TopicLoader builds these from the topics
 * asset.
 */
package app.exam;

/**
 * One question: its text, the expected answer (lower case, no spaces), the explanation, its
 * picture and the primary points it is worth.
 */
public final class Card {
    public final String text;
    public final String answer;
    public final String explanation;
    /**
     * Drawable resource id that TopicLoader looked up by name; it is 0 when no drawable has that
     * name.
     */
    public final int imageRes;
    public final int points;

    public Card(String text, String answer, String explanation, int imageRes, int points) {
        this.text = text;
        this.answer = answer;
        this.explanation = explanation;
        this.imageRes = imageRes;
        this.points = points;
    }
}
