package app.data;

import java.util.ArrayList;

import app.misc.ResourceItem;
import fdjskt.lmxeye.rnwaqr.R;

/**
 * Deals a fresh, face-down deck for the dream lottery board: three cards for each prize tier, so
 * five tiers give the board's fifteen cards.
 */
public final class CardFactory {
    /** Cards dealt per tier; a tier drawn this many times ends the round. */
    public static final int CARDS_PER_TIER = 3;

    public final ArrayList<ResourceItem> cards;

    /**
     * Zero tiers give an empty deck. A negative count makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public CardFactory(int tiers) {
        int count = tiers * CARDS_PER_TIER;
        // Sized to the exact count, so filling the deck never grows the list.
        cards = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ResourceItem card = new ResourceItem();
            // Face down and open to a pick (the screen sends a pick only for an open card): both
            // sides show the card back until a draw sets the face image and closes the card.
            card.setImageResourceId(R.mipmap.back_card_select);
            card.setImageResourceBGId(R.mipmap.back_card_select);
            card.setOpen(true);
            cards.add(card);
        }
    }
}
