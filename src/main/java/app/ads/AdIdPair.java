package app.ads;

// Two values of an ad: AdConfig builds it as (id, type).
class AdIdPair {
    private final String first;
    private final String second;

    /**
     * Keeps both values as given; nothing is checked, and null is kept.
     */
    AdIdPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    String first() {
        return first;
    }

    String second() {
        return second;
    }
}
