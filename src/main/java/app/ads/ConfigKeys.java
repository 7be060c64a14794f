package app.ads;

// Keys of the stored ad config; their texts stand in AdConfig's string table.
class ConfigKeys {
    static final int APP = 20016;
    static final int PLACEMENT = 20017;
    static final int START = 20018;
    static final int FREQUENCY = 20019;
    static final int ADS = 20023;
    static final int TYPE = 20024;
    static final int OTHER_NETWORK = 20025;
    static final int FACEBOOK = 20028;
    static final int ADMOB = 20029;
    static final int SHOW_COUNT = 20030;
    static final int ID = 20031;

    /**
     * The key serves as both arguments, so each constant must match an entry of AdConfig's table.
     */
    static String decode(int key) {
        return AdConfig.decryptString(key, key);
    }
}
