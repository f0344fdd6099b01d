/*
 * Holds a named list of cards together with an index.
 */
package app.exam;

import java.util.Collections;
import java.util.List;

public final class Topic {
    public String name;
    public List<Card> cards;
    public int index;

    public Topic(String name, List<Card> cards, int index) {
        this.name = name;
        this.cards = cards;
        this.index = index;
    }

    /**
     * Shuffles the list in place and returns its first card, so each draw reorders the stored
     * list. An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public Card drawCard() {
        Collections.shuffle(this.cards);
        return this.cards.get(0);
    }

    public void removeCard(Card card) { this.cards.remove(card); }

}
