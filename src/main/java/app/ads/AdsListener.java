package app.ads;

// Implemented by the game: gets the placement and the reason when an ad cannot be loaded or shown.
public interface AdsListener {
    /**
     * For a failed load, the message is the last network's error, as text.
     */
    void onError(String placement, String message);
}
