/*
 * Holds an AdLoader with a string key; the tests reach loaders through AdConfig.loadedAds entries
 * of this type.
 */
package app.ads;

// The loader kept for a placement.
public class AdLoaderEntry {
    private final AdLoader loader;
    private final String key;

    AdLoaderEntry(AdLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    AdLoader getLoader() {
        return loader;
    }

    String getKey() {
        return key;
    }
}
