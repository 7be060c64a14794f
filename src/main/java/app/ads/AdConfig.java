package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.FlagStore;

public class AdConfig {
    private static AdsListener listener;
    static boolean exitAdsEnabled = false;
    static RelativeLayout bannerLayout;
    static View exitAdView;
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;
    public static ArrayList<AdLoaderEntry> loadedAds = new ArrayList<>();
    static boolean pendingShow = false;

    // Unpacks the encoded string table: each chunk is xor-ed with a 7 byte pattern.
    static {
        String[] decoded = new String[94];
        int count = 0;
        String blob = "\u00cb\u00ca\u0011q\\X\u00eb\u00f5\u00a8\u00a2]\u0098\u00b7\u00ef/\u0006\u00d4\u00dc\u00ad\u009fr\u0003\u000b\u009a7;\u00b1\u0013\u00da[\u00af\u00fe\u0082\u0090\rzy\u00d6\u0082AA_\u0008)n\u0098J\u0013\u0006A\u00eb\u001fy$\u00df\n\u0012\u00d5\u000b\u00d8DD\u0093z\u0085\u009a\u0004vj\u00d0\u0085\u0010\u00ae(\u0000\u0006M\u00c3\u00d6P\u00da8{A3{\u00f0\u00e8\u0004\u00f8\u00d86A\u0012|\u00cc\u00b8Z\u00d6\u00a1\u00cf\u00e0\u00f2\u0017\u0013\u0082\u00d4\u00ac\u00a7;hJ\u000c{\u0087\u0009\u00d6\u00a4]k\u0083\u00a9\u000bND\u0006_\u00f9\u00b1\u007fh\u00f2\u0009\u0011\u00bb8\u00f9\u0001,Q\u00ec\u0089\u0015\u0009b\u00f4^\u00d8\u00f8[M\u00da\u00e0\u00fb|\u00c3r@\u00c4\u0015\u0019K\u00d4\u0013\u0010\u0006\u00aa\u0015V\u00ef\u00c9\u0082\u0011P\u0010*D\u0019\u00db\u00b5\u00fc\u000bS\u00e1\u0002k4\u0081\u00bf\u00c4b\u00ef\u0003\u0013u\u00c4\"97\u00bc0-\u009c;\u001a!\u00a4f\u008dv\u00deP\u000c\u0002\u008f5\u0010\u007f\u00e19:&\u00fc~3\u0005fR\u0002\u008a\u00ed\u00df\u00ca\u00070\u00cb\u00de1\u0009:9\u0003\u00dc\u00fc\u00b2\r\u0090\u00ac6g\u0016;\u00b5Gt\u00873wf\u0005P\u00bd\u0084`\u00d5\rc\u00ac\u00f58%\u0016\u00d3\u00e2\u00b83\u00aa\u00e1U\u000c6H_\u00a4p\u0097}\u0093\u00f5?\u0085W\u0005`X\u0082\u00dc\u0015\rc\u0010\u00b9\u0012{/~9c\u001c\u000b\u00cc\u00fe\u0003\u0013\u0097\n\u0003;\u0092\u000f\u0009|\u00f9Y9*\u0096\u00e8\\j\u0005x\u00df\u0009\u00a5\u00be\u0006\u00fb\u00c4\u00deX\u001a\u00a9\u0004\u0091S\u001b0\u000fx\u00a8\u00fe\u0019\u0093\u00c9{\u00f0\u00ce\u00a1%Y\u00d2D\u00a4\u000b2\u008e.\u0086\u00b1<\u000fst\u0019\u00c1\u0006fLmIl\u008b\n\u00e1\u00be\u00af|xT\u0090Z\u00ab\u00d5\u0006Y\u00d9<\u00a4y\u00df#Tr\u00ech\u0018\u008f\u00e9y\u001a\u00f6\u00e8\u0004\u0082\u00bdI\u00f0A\u0086\\\u0008\u00f4\u0087\u0095\u00d8\u00f4wE\u0089<\n\u0090&\u00a2i9\u0013\u00f1)\u0009\u00e6\u00e06\u0009\u0010.X\u001b_c\u00f6{\u00f5\u00dd\u0094{\u000cIGA\u00bf\\\u001b\u00b2\u0097\u00c3\u00857\u0003\u000cE6\u00ce\u00e0\\\u009bt[J\u00102'\u0005\u009e\u00a7\u008b\u00e3r\u000f\u00d7\u00e7\u000b\u00f0-\u00f4\u00acW4Uz\u00c79\u0097\u00d9\n\u00fb\u000e6\u00a3\u00e3+g\u0097\u001b'\u000eZ\u00bdoE$`\u00d2\u00d0\u00e6h\u00a8#\u00b1x\u001a3\u00dc\u00ff6N\u00c1\u00cb\u00ce\u00e9\u00a0\u00e5RV_\u001e\u00e0\u00c8V1\u009d\u0090\u0006\u00d6\u00dd\u00e2\u0014\u000f\u0011dJ\u00a47\u00e2\u0086\u00a2\u0005H\u00e8\u00c5\u0001D\u00f9\u0013B*\u007f\u0086.:\u00d0\u0091\u0015h|Y\u008f6\u00e6\u00edn\u0097\r\u000ceZ5\u00e6=\u00df\u00d4\u009a\u00c0\u001e#s\u000ej\u00d4P\u00ad\u00a5\u001bI[\u00a3v\u00f5'I\u009e\u0004\u00fb\u00a1\u00a3\u00e7\u000c\u00c5W\u009c\u0018Z\u00cb\u001d\u00a5\u001f\u00c6\u0097\u00f6\u000b\u0081\u000bX6\u007f*\u00d6\u00b1OA\u00a6\u00062BP\u008b\u00c1\u009d\u0003H\u00a8 \u0005\u00eb\u001ac\u0087\u00f4\u0007\u007fA7`4\u0010\u009e\u0004\u00d9\u0018\u00e7\u00d0\u0009}\u00c8\u0083\u0015\u00d2N~\u00cc\u00b2\u000c\u00fe\u0013\u00fb\u0090\u00af\u00d7\u0086\u009b\u008a>jw";
        int blobLength = blob.length();
        char chunkLength = '\u000f';
        int pos = -1;
        boolean lastBlob = false;
        while (true) {
            int start = pos + 1;
            char[] chars = blob.substring(start, start + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 122;
                        break;
                    case 1:
                        mask = 4;
                        break;
                    case 2:
                        mask = 25;
                        break;
                    case 3:
                        mask = 96;
                        break;
                    case 4:
                        mask = 46;
                        break;
                    case 5:
                        mask = 49;
                        break;
                    default:
                        mask = 114;
                        break;
                }
                chars[index] = (char) (mask ^ chars[index]);
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            pos = start + chunkLength;
            if (pos < blobLength) {
                chunkLength = blob.charAt(pos);
            } else if (!lastBlob) {
                blob = "\u00de\u0095\u0006e\u00a7\u00f6\u00b4\u0080\u008b\u0005\u00db\u00d1MHC\u0008\u00db\u008d,p?\u009b\u0080\u0011\u0003\u000fX\u0089\u000c\u00b0\u001ep\u00e5\u008b;\u008eO\u0015\u0092\u00d9w\ny\u00d2\u00f9\\\u001a:b\u0092\u00c6\u0016\u0009\u001a\u0081g\u00c2\"\u0098\u00e9\u009dJ\u0013\u0001\u00ca\u00f5Y\u00f6VJP\u00d2\u00b5\u00ef\u00f1\u00a4I\u0083\u0002\u00c2j\u0098\u0011S<\u009b\u008e?\u0093\u00eaXc\u0017\u00e8/k3\u00d5\u00e6!\u0008\u009f\u00b9\u00a4\u00f6.K\u00a2\u000b\u000c\u00e9RU\u001d\u00deO\u00e2\u001d\u00c9\u00d4v)\u00098\u00a7\u00d1\u00f2;\u00ef\u00cas.\u001aX\u00ae\u0092x\u00e3\u0008~\u00f7_\u00873\u00b6\u008c\u00c3Es\u00a3$\\\u00d3=\u00cfc\u00e4T3\u0015a\u00d4\u00dd\u009b\u00fe.\u00fa~(1\u00a5F\u000859,:\u0004\u00aew\u00af\u000eek\u00b1Z\u0099\u00e5\u00ce\u0084S\u008d\u00ebX\u008aq\u000cmQ\u0089\u00d8\u00e1\u00deO\u00ba\u00b3\u001aM\u00f3\u0011\u0089\u00da\u00e7]\u00d5\u0010.\u00dde\u00adrp\u000f\u00fa\u0091\u00f7G\u0009\u0018\u00ec'o*-\u00e8+j\u0008%\u00aa\u00b2\u0096\u009d>\u00f7\u0087\u0009\u001e_'\u00ec\u008a\u0008\"`\u0003\u0012\u00e4\u00e1\u00ab\u00ff\u00b4\u0015\u0083v{\u00c5\"\u00d8\u00f2\u00e7cR\u00f0g\u0003Q\u0001B\u0003\u00ed`\u00d6\u0009s\u00fe'\u00bd\u00c1\u00e8#\u00ef\u0093\u0005~\u0013A\u00b5m\u0006>.\u009d\u0085\u00ed\u00ad\u0008\u0014\u007f\u001d'\u00c3\u007f\u008eZ\u0005\u0094\u00c0\u00e4\u007f3\u000b\u00c9\u00bc\u001desk\u0002K\u00e6\u0090\u00c0\u0003~\u001f\u00e6\u0004\u00e5|`\\\u0008\u00e5q\u0096F\u00e6\u00a8\u00e1t";
                blobLength = blob.length();
                chunkLength = '\u0002';
                pos = -1;
                lastBlob = true;
            } else {
                break;
            }
        }
        encryptedStrings = decoded;
        decryptedStrings = new String[94];
    }

    // Decodes one entry of the string table and caches the result.
    static String decryptString(int id, int key) {
        int index = (id ^ 0x4e64) & 0xffff;
        if (decryptedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int seed;
            switch (chars[0] & 0xff) {
                case 0: seed = 9; break;
                case 1: seed = 181; break;
                case 2: seed = 157; break;
                case 3: seed = 78; break;
                case 4: seed = 208; break;
                case 5: seed = 127; break;
                case 6: seed = 19; break;
                case 7: seed = 110; break;
                case 8: seed = 161; break;
                case 9: seed = 184; break;
                case 10: seed = 177; break;
                case 11: seed = 215; break;
                case 12: seed = 116; break;
                case 13: seed = 140; break;
                case 14: seed = 183; break;
                case 15: seed = 228; break;
                case 16: seed = 239; break;
                case 17: seed = 89; break;
                case 18: seed = 57; break;
                case 19: seed = 55; break;
                case 20: seed = 95; break;
                case 21: seed = 171; break;
                case 22: seed = 108; break;
                case 23: seed = 66; break;
                case 24: seed = 222; break;
                case 25: seed = 86; break;
                case 26: seed = 225; break;
                case 27: seed = 68; break;
                case 28: seed = 96; break;
                case 29: seed = 13; break;
                case 30: seed = 212; break;
                case 31: seed = 168; break;
                case 32: seed = 63; break;
                case 33: seed = 205; break;
                case 34: seed = 85; break;
                case 35: seed = 169; break;
                case 36: seed = 103; break;
                case 37: seed = 34; break;
                case 38: seed = 1; break;
                case 39: seed = 128; break;
                case 40: seed = 145; break;
                case 41: seed = 192; break;
                case 42: seed = 118; break;
                case 43: seed = 237; break;
                case 44: seed = 21; break;
                case 45: seed = 162; break;
                case 46: seed = 211; break;
                case 47: seed = 123; break;
                case 48: seed = 25; break;
                case 49: seed = 189; break;
                case 50: seed = 48; break;
                case 51: seed = 53; break;
                case 52: seed = 119; break;
                case 53: seed = 150; break;
                case 54: seed = 12; break;
                case 55: seed = 20; break;
                case 56: seed = 251; break;
                case 57: seed = 149; break;
                case 58: seed = 107; break;
                case 59: seed = 114; break;
                case 60: seed = 144; break;
                case 61: seed = 71; break;
                case 62: seed = 163; break;
                case 63: seed = 49; break;
                case 64: seed = 40; break;
                case 65: seed = 194; break;
                case 66: seed = 130; break;
                case 67: seed = 203; break;
                case 68: seed = 255; break;
                case 69: seed = 185; break;
                case 70: seed = 136; break;
                case 71: seed = 69; break;
                case 72: seed = 206; break;
                case 73: seed = 252; break;
                case 74: seed = 173; break;
                case 75: seed = 244; break;
                case 76: seed = 248; break;
                case 77: seed = 154; break;
                case 78: seed = 178; break;
                case 79: seed = 98; break;
                case 80: seed = 56; break;
                case 81: seed = 82; break;
                case 82: seed = 28; break;
                case 83: seed = 139; break;
                case 84: seed = 121; break;
                case 85: seed = 234; break;
                case 86: seed = 159; break;
                case 87: seed = 131; break;
                case 88: seed = 54; break;
                case 89: seed = 231; break;
                case 90: seed = 6; break;
                case 91: seed = 152; break;
                case 92: seed = 113; break;
                case 93: seed = 133; break;
                case 94: seed = 179; break;
                case 95: seed = 132; break;
                case 96: seed = 17; break;
                case 97: seed = 155; break;
                case 98: seed = 112; break;
                case 99: seed = 235; break;
                case 100: seed = 100; break;
                case 101: seed = 209; break;
                case 102: seed = 165; break;
                case 103: seed = 216; break;
                case 104: seed = 37; break;
                case 105: seed = 142; break;
                case 106: seed = 42; break;
                case 107: seed = 218; break;
                case 108: seed = 5; break;
                case 109: seed = 176; break;
                case 110: seed = 52; break;
                case 111: seed = 193; break;
                case 112: seed = 147; break;
                case 113: seed = 88; break;
                case 114: seed = 151; break;
                case 115: seed = 220; break;
                case 116: seed = 15; break;
                case 117: seed = 221; break;
                case 118: seed = 74; break;
                case 119: seed = 30; break;
                case 120: seed = 124; break;
                case 121: seed = 200; break;
                case 122: seed = 0; break;
                case 123: seed = 134; break;
                case 124: seed = 35; break;
                case 125: seed = 143; break;
                case 126: seed = 70; break;
                case 127: seed = 62; break;
                case 128: seed = 202; break;
                case 129: seed = 146; break;
                case 130: seed = 190; break;
                case 131: seed = 217; break;
                case 132: seed = 115; break;
                case 133: seed = 175; break;
                case 134: seed = 11; break;
                case 135: seed = 253; break;
                case 136: seed = 223; break;
                case 137: seed = 101; break;
                case 138: seed = 233; break;
                case 139: seed = 102; break;
                case 140: seed = 135; break;
                case 141: seed = 249; break;
                case 142: seed = 195; break;
                case 143: seed = 120; break;
                case 144: seed = 170; break;
                case 145: seed = 122; break;
                case 146: seed = 230; break;
                case 147: seed = 72; break;
                case 148: seed = 104; break;
                case 149: seed = 227; break;
                case 150: seed = 106; break;
                case 151: seed = 58; break;
                case 152: seed = 242; break;
                case 153: seed = 158; break;
                case 154: seed = 90; break;
                case 155: seed = 153; break;
                case 156: seed = 240; break;
                case 157: seed = 92; break;
                case 158: seed = 4; break;
                case 159: seed = 77; break;
                case 160: seed = 254; break;
                case 161: seed = 187; break;
                case 162: seed = 87; break;
                case 163: seed = 182; break;
                case 164: seed = 32; break;
                case 165: seed = 38; break;
                case 166: seed = 250; break;
                case 167: seed = 243; break;
                case 168: seed = 125; break;
                case 169: seed = 213; break;
                case 170: seed = 201; break;
                case 171: seed = 197; break;
                case 172: seed = 105; break;
                case 173: seed = 166; break;
                case 174: seed = 207; break;
                case 175: seed = 47; break;
                case 176: seed = 60; break;
                case 177: seed = 93; break;
                case 178: seed = 39; break;
                case 179: seed = 126; break;
                case 180: seed = 8; break;
                case 181: seed = 10; break;
                case 182: seed = 247; break;
                case 183: seed = 29; break;
                case 184: seed = 241; break;
                case 185: seed = 64; break;
                case 186: seed = 80; break;
                case 187: seed = 214; break;
                case 188: seed = 61; break;
                case 189: seed = 75; break;
                case 190: seed = 97; break;
                case 191: seed = 191; break;
                case 192: seed = 167; break;
                case 193: seed = 50; break;
                case 194: seed = 232; break;
                case 195: seed = 129; break;
                case 196: seed = 219; break;
                case 197: seed = 138; break;
                case 198: seed = 2; break;
                case 199: seed = 204; break;
                case 200: seed = 81; break;
                case 201: seed = 36; break;
                case 202: seed = 226; break;
                case 203: seed = 7; break;
                case 204: seed = 27; break;
                case 205: seed = 45; break;
                case 206: seed = 229; break;
                case 207: seed = 43; break;
                case 208: seed = 23; break;
                case 209: seed = 111; break;
                case 210: seed = 199; break;
                case 211: seed = 164; break;
                case 212: seed = 51; break;
                case 213: seed = 238; break;
                case 214: seed = 24; break;
                case 215: seed = 99; break;
                case 216: seed = 79; break;
                case 217: seed = 172; break;
                case 218: seed = 91; break;
                case 219: seed = 198; break;
                case 220: seed = 59; break;
                case 221: seed = 224; break;
                case 222: seed = 22; break;
                case 223: seed = 188; break;
                case 224: seed = 117; break;
                case 225: seed = 3; break;
                case 226: seed = 16; break;
                case 227: seed = 141; break;
                case 228: seed = 84; break;
                case 229: seed = 246; break;
                case 230: seed = 245; break;
                case 231: seed = 14; break;
                case 232: seed = 65; break;
                case 233: seed = 148; break;
                case 234: seed = 76; break;
                case 235: seed = 18; break;
                case 236: seed = 83; break;
                case 237: seed = 160; break;
                case 238: seed = 174; break;
                case 239: seed = 31; break;
                case 240: seed = 26; break;
                case 241: seed = 196; break;
                case 242: seed = 46; break;
                case 243: seed = 186; break;
                case 244: seed = 180; break;
                case 245: seed = 67; break;
                case 246: seed = 156; break;
                case 247: seed = 94; break;
                case 248: seed = 236; break;
                case 249: seed = 44; break;
                case 250: seed = 33; break;
                case 251: seed = 109; break;
                case 252: seed = 41; break;
                case 253: seed = 73; break;
                case 254: seed = 210; break;
                default: seed = 137; break;
            }
            int low = (key & 0xff) - seed;
            if (low < 0) {
                low += 256;
            }
            int highRaw = ((0xffff & key) >>> 8) - seed;
            int high = highRaw < 0 ? highRaw + 256 : highRaw;
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (i % 2 == 0) {
                    chars[i] = (char) (c ^ low);
                    low = ((low << 5 | low >>> 3) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (c ^ high);
                    high = ((high << 5 | high >>> 3) ^ chars[i]) & 0xff;
                }
            }
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }

    // Save default ad information in shared preference
    public static void setDefaultAds(Context context, String id, String type, int start, int frequency) {
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20049, -10233), Context.MODE_PRIVATE);
        reader.edit().putString(decryptString(20080, -26681), id).apply();
        reader.edit().putString(decryptString(20062, 7053), type).apply();
        reader.edit().putInt(decryptString(20093, 5725), start).apply();
        reader.edit().putInt(decryptString(20079, -17801), frequency).apply();
    }

    // Save default ad information in shared preference
    public static void setDefaultAds(Context context, String id, String type, int start, int frequency, int startapp, int startappFrequency, int appnext, int appnextFrequency) {
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20038, -17161), Context.MODE_PRIVATE);
        reader.edit().putString(decryptString(20051, -1655), id).apply();
        reader.edit().putString(decryptString(20055, 28295), type).apply();
        reader.edit().putInt(decryptString(20082, 18114), start).apply();
        reader.edit().putInt(decryptString(20058, 28183), frequency).apply();
        reader.edit().putInt(decryptString(20081, 3301), startapp).apply();
        reader.edit().putInt(decryptString(20071, 6255), startappFrequency).apply();
        reader.edit().putInt(decryptString(20009, 32678), appnext).apply();
        reader.edit().putInt(decryptString(20092, 13858), appnextFrequency).apply();
    }

    // Save default ad information for the given key in shared preference
    public static void setDefaultAds(Context context, String key, String id, String type, int start, int frequency) {
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20012, 31290) + key, Context.MODE_PRIVATE);
        reader.edit().putString(decryptString(20051, -1655), id).apply();
        reader.edit().putString(decryptString(20055, 28295), type).apply();
        reader.edit().putInt(decryptString(20082, 18114), start).apply();
        reader.edit().putInt(decryptString(20058, 28183), frequency).apply();
    }

    // Save default ad information for the given key in shared preference
    public static void setDefaultAds(Context context, String key, String id, String type, int start, int frequency, int startapp, int startappFrequency, int appnext, int appnextFrequency) {
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20044, 23687) + key, Context.MODE_PRIVATE);
        reader.edit().putString(decryptString(20051, -1655), id).apply();
        reader.edit().putString(decryptString(20055, 28295), type).apply();
        reader.edit().putInt(decryptString(20082, 18114), start).apply();
        reader.edit().putInt(decryptString(20058, 28183), frequency).apply();
        reader.edit().putInt(decryptString(20081, 3301), startapp).apply();
        reader.edit().putInt(decryptString(20083, 12501), startappFrequency).apply();
        reader.edit().putInt(decryptString(20056, -3478), appnext).apply();
        reader.edit().putInt(decryptString(20053, -11231), appnextFrequency).apply();
    }

    static public boolean hasAdsConfig(Context context) {
        // get application config from preference
        JSONObject jsonObject = null;
        try {
            String s = FlagStore.getPreferences(context, decryptString(20005, 5617), Context.MODE_PRIVATE).getString(decryptString(20069, -31076), "");
            String jsonStr = new String(Base64.decode(s.getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS))) {
                    jsonObject = (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            try {
                Iterator<String> stringIterator = jsonObject.keys();
                while (stringIterator.hasNext()) {
                    String key = stringIterator.next();
                    if (jsonObject.get(key) instanceof JSONObject == false) {
                        continue;
                    }
                    if (key.equalsIgnoreCase(decryptString(20006, 22149)))
                        return true;
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns the rating dialog id when the chance configured for the device country hits,
     * else an empty string.
     *
     * @param context current context of the activity
     */
    static public String getRatingDialog(Context context) {
        String id = "";
        int chance = 0;
        JSONObject jsonObject = null;
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20005, 5617), Context.MODE_PRIVATE);
        try {
            String jsonStr = new String(Base64.decode(reader.getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS))) {
                    jsonObject = (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            AdLogger.log(decryptString(20067, 30445));
            return "";
        } else {
            try {
                Iterator<String> stringIterator = jsonObject.keys();
                while (stringIterator.hasNext()) {
                    String key = stringIterator.next();
                    if (jsonObject.get(key) instanceof JSONObject == false) {
                        continue;
                    }
                    if (key.equalsIgnoreCase(decryptString(20066, -31758))) {
                        JSONObject rateObj = (JSONObject) jsonObject.get(key);
                        id = JsonParams.optString(rateObj, ConfigKeys.decode(ConfigKeys.ID), "");
                        String country = AdLogger.getCountryCode(context);

                        JSONObject object = rateObj.getJSONObject(decryptString(20063, 4562));
                        if (object != null) {
                            JSONObject loadobject;
                            if (object.has(country)) {
                                loadobject = object.getJSONObject(country);
                            } else {
                                loadobject = object.getJSONObject(decryptString(20061, -24608));
                            }
                            chance = JsonParams.optInt(loadobject, decryptString(20060, -1699), 0);
                        }
                        AdLogger.log(id + decryptString(20072, -18907) + chance);
                        if (rollChance(chance)) return id;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    static AdIdPair fetchAdIds(Activity activity) {
        return fetchSettings(activity);
    }

    /**
     * Reads the type and id of the configured ad from shared preference; returns empty values if
     * they are missing.
     *
     * @param context current context of the activity
     */
    private static AdIdPair fetchSettings(Activity context) {
        String type = "";
        String id = "";
        // get application config from preference
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20005, 5617), Context.MODE_PRIVATE);
        JSONObject jsonObject = null;
        try {
            String jsonStr = new String(Base64.decode(reader.getString(decryptString(20064, -3382), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS))) {
                    jsonObject = (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            AdLogger.log(decryptString(20074, -7115));
            return new AdIdPair("", "");
        } else {
            try {
                Iterator<String> stringIterator = jsonObject.keys();
                while (stringIterator.hasNext()) {
                    String key = stringIterator.next();
                    if (jsonObject.get(key) instanceof JSONObject == false) {
                        continue;
                    }
                    JSONObject jsonObj = (JSONObject) jsonObject.get(key);
                    if (key.equalsIgnoreCase(decryptString(20059, 29821))) {
                        type = JsonParams.optString(jsonObj, ConfigKeys.decode(ConfigKeys.TYPE), "");
                        id = JsonParams.optString(jsonObj, ConfigKeys.decode(ConfigKeys.ID), "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
                AdLogger.log(decryptString(20015, 921));
                return new AdIdPair("", "");
            } else {
                return new AdIdPair(id, type);
            }
        }
    }

    /**
     * Returns the stored id array as a json string.
     */
    static public String getAdsArray(Context context) {
        JSONArray jsonArray = null;
        SharedPreferences readpref = FlagStore.getPreferences(context, decryptString(20005, 5617), Context.MODE_PRIVATE);
        try {
            String s = new String(Base64.decode(readpref.getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(s)) {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.has(decryptString(20076, 30631))) {
                    jsonArray = jsonObject.getJSONArray(decryptString(20036, 17554));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonArray == null) {
            AdLogger.log(decryptString(20002, 5927));
            return decryptString(20057, -5089);
        } else {
            return jsonArray.toString();
        }
    }

    /**
     * Returns the stored "more apps" json string.
     */
    static public String getMoreApp(Context context) {
        try {
            SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20088, -19230), Context.MODE_PRIVATE);
            String s = reader.getString(decryptString(20021, -26515), "");
            AdLogger.log(s);
            String decoded = new String(Base64.decode(s.getBytes(), Base64.CRLF));
            if (JsonParams.isJson(decoded)) {
                return decoded;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptString(20085, -20495);
    }

    public static void runOnUiThread(Activity activity, String ln) {
        activity.runOnUiThread(new UiRunnable(activity, ln));
    }

    // Add test device
    public static void addTest(String deviceId) {
        AdSettings.addTestDevice(deviceId);
    }

    /**
     * Reads the single app entry from the stored config; the result is not used.
     *
     * @param activity is the current context of the activity
     */
    public static void checkAppConfig(final Activity activity) {
        String jsonStr = new String(Base64.decode(FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
        try {
            JSONObject appObject = null;
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                appObject = jsonObject.getJSONObject(ConfigKeys.decode(ConfigKeys.APP));
                String appId = JsonParams.optString(appObject, ConfigKeys.decode(ConfigKeys.ID), "");
                TextUtils.isEmpty(appId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Return true if exit ad is loaded
    public static boolean isExitAdLoaded() {
        if (exitAdView != null) return true;
        return false;
    }

    private static boolean rollChance(int chance) {
        if (chance <= 0) {
            return false;
        } else if (chance >= 100) {
            return true;
        } else {
            Random rand = new Random();
            int tmp = rand.nextInt(100);
            return (tmp < chance);
        }
    }

    /**
     * Sets the listener that gets the progress of the ad loading.
     *
     * @param adsListener is the custom listener from the activity
     */
    public static void setAdListener(AdsListener adsListener) {
        listener = adsListener;
        AdLoader.setListener(listener);
    }

    // Builds an ad config from the locally saved default settings.
    private static JSONObject loadLocalConfig(Context context) {
        JSONObject object = null;
        if (FlagStore.getPreferences(context, decryptString(20075, 16648), Context.MODE_PRIVATE).getString(decryptString(20051, -1655), "").equalsIgnoreCase("")) return null;
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20070, -13066), Context.MODE_PRIVATE);
        String id = reader.getString(decryptString(20051, -1655), "");
        String type = reader.getString(decryptString(20055, 28295), "");
        int start = reader.getInt(decryptString(20082, 18114), 1);
        int frequency = reader.getInt(decryptString(20058, 28183), 1);
        int startapp = reader.getInt(decryptString(20081, 3301), 0);
        int startappFrequency = reader.getInt(decryptString(20071, 6255), 0);
        int appnext = reader.getInt(decryptString(20009, 32678), 0);
        int appnextFrequency = reader.getInt(decryptString(20092, 13858), 0);

        try {
            object = new JSONObject().put(decryptString(20051, -1655), id).put(decryptString(20055, 28295), type)
                    .put(decryptString(20082, 18114), start).put(decryptString(20058, 28183), frequency)
                    .put(decryptString(20090, 19213), new JSONObject().put(decryptString(20061, -24608),
                            new JSONObject().put(decryptString(20009, 32678), appnext).put(decryptString(20092, 13858), appnextFrequency)
                                    .put(decryptString(20081, 3301), startapp).put(decryptString(20071, 6255), startappFrequency)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Builds an ad config for the given key from the default settings saved in shared preferences.
     * @param key key for reading all ad information
     * @param context context of the current activity
     */
    private static JSONObject buildJsonFor(String key, Context context) {
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20012, 31290) + key, Context.MODE_PRIVATE);
        if (reader.getString(decryptString(20051, -1655), "").equalsIgnoreCase("")) {
            reader = FlagStore.getPreferences(context, decryptString(20038, -17161), Context.MODE_PRIVATE);
        } else {
            reader = FlagStore.getPreferences(context, decryptString(20012, 31290) + key, Context.MODE_PRIVATE);
        }
        JSONObject object = new JSONObject();
        try {
            String id = reader.getString(decryptString(20051, -1655), "");
            String type = reader.getString(decryptString(20055, 28295), "");
            int start = reader.getInt(decryptString(20082, 18114), 1);
            int frequency = reader.getInt(decryptString(20058, 28183), 1);
            if (!TextUtils.isEmpty(id)) {
                JSONArray local_array = new JSONArray();
                JSONObject localAd = new JSONObject();
                localAd.put(decryptString(20051, -1655), id);
                localAd.put(decryptString(20055, 28295), type);
                local_array.put(localAd);

                if (!FlagStore.getPreferences(context, decryptString(20070, -13066), Context.MODE_PRIVATE).getString(decryptString(20051, -1655), "").equalsIgnoreCase("")) {
                    SharedPreferences globalPrefs = FlagStore.getPreferences(context, decryptString(20070, -13066), Context.MODE_PRIVATE);
                    String globalId = globalPrefs.getString(decryptString(20051, -1655), "");
                    String globalType = globalPrefs.getString(decryptString(20055, 28295), "");
                    JSONObject globalAd = new JSONObject();
                    globalAd.put(decryptString(20051, -1655), globalId);
                    globalAd.put(decryptString(20055, 28295), globalType);
                    local_array.put(globalAd);
                }

                object.put(key,
                        new JSONObject().put(decryptString(20051, -1655), id).put(decryptString(20055, 28295), type)
                                .put(decryptString(20082, 18114), start).put(decryptString(20058, 28183), frequency)
                                .put(decryptString(20095, -31338), local_array));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Displays the floating window.
     *
     * @param context is the current context of activity
     * @param position this is the position of the popup window
     */
    static void showFloating(final Context context, final int position) {
        showFloatingWindow(context, position);
    }

    /**
     * Loads an interstitial of the given network type.
     *
     * @param type is the network type of the interstitial
     * @param id  is the ad unit id
     * @param context is the current application context
     */
    public static void loadPopup(String type, String id, Context context) {
        if (TextUtils.isEmpty(type) == false) {
            if (type.equalsIgnoreCase(ConfigKeys.decode(ConfigKeys.ADMOB))) {
                if (TextUtils.isEmpty(id) == false) {
                    InterstitialAd interAd = new InterstitialAd(context);
                    interAd.setAdUnitId(id);
                    interAd.loadAd((new AdRequest.Builder()).build());
                    interAd.setAdListener(new AdMobListener(interAd));
                }
            } else if (type.equalsIgnoreCase(ConfigKeys.decode(ConfigKeys.OTHER_NETWORK))) {
                // no popup is loaded for this network type
            } else if (type.equalsIgnoreCase(ConfigKeys.decode(ConfigKeys.FACEBOOK)) && !TextUtils.isEmpty(id)) {
                final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, id);
                ad.setAdListener(new FacebookListener(ad));
                ad.loadAd();
            }
        }
    }

    /**
     * Checks whether the show count of the key hits the start value or a later multiple of the frequency.
     */
    private static boolean checkFrequency(String key, int start, int frequency, Context context) {
        if (start == 0 || frequency == 0) {
            return false;
        } else {
            SharedPreferences preferences = FlagStore.getPreferences(context, decryptString(20005, 5617), Context.MODE_PRIVATE);
            int totalshow = preferences.getInt(ConfigKeys.decode(ConfigKeys.SHOW_COUNT) + key, 0);
            if (totalshow >= start) {
                if (totalshow == start) return true;
                else {
                    if ((totalshow - start) % frequency == 0) return true;
                }
            }
        }
        return false;
    }

    private static void showFloatingWindow(final Context context, final int position) {
        if (FlagStore.getPreferences(context, decryptString(20005, 5617), Context.MODE_PRIVATE).getBoolean(decryptString(20004, -25724), false)) {
            AdLogger.log(decryptString(20043, -8476));
            return;
        }
        AdLogger.log(decryptString(20048, -1397));
        String id = "";
        String network = "";
        JSONObject jsonObject = null;
        // get application config from preference
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20005, 5617), Context.MODE_PRIVATE);
        try {
            String jsonStr = new String(Base64.decode(reader.getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS))) {
                    jsonObject = (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            AdLogger.log(decryptString(20067, 30445));
            return;
        } else {
            try {
                Iterator<String> stringIterator = jsonObject.keys();
                while (stringIterator.hasNext()) {
                    String key = stringIterator.next();
                    if (jsonObject.get(key) instanceof JSONObject == false) {
                        continue;
                    }
                    JSONObject jsonObj = (JSONObject) jsonObject.get(key);
                    if (key.equalsIgnoreCase(decryptString(20046, 8424))) {
                        network = JsonParams.optString(jsonObj, ConfigKeys.decode(ConfigKeys.TYPE), "");
                        id = JsonParams.optString(jsonObj, ConfigKeys.decode(ConfigKeys.ID), "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(network) || TextUtils.isEmpty(id)) {
                AdLogger.log(decryptString(20073, -6663));
            } else {
                AdLogger.log(decryptString(20041, 4242) + network + decryptString(20033, 24492) + id);
                int pos;
                switch (position % 6) {
                    case 0:
                        pos = Gravity.TOP | Gravity.LEFT;
                        break;
                    case 2:
                        pos = Gravity.TOP | Gravity.RIGHT;
                        break;
                    case 3:
                        pos = Gravity.BOTTOM | Gravity.RIGHT;
                        break;
                    case 4:
                        pos = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        break;
                    case 5:
                        pos = Gravity.BOTTOM | Gravity.LEFT;
                        break;
                    case 1:
                    default:
                        pos = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        break;
                }
                final WindowManager manager = (WindowManager) context.getSystemService(decryptString(20091, 15240));
                final WindowManager.LayoutParams params = OsVersion.isNewer ? new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT) : new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
                params.gravity = pos;
                try {
                    new Handler(Looper.getMainLooper()).post(new FloatingRunnable(context, manager, network, id, params));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the banner window at the position given by type.
     */
    public static void showBanner(final Context context, final int position) {
        if (FlagStore.getPreferences(context, decryptString(20005, 5617), Context.MODE_PRIVATE).getBoolean(decryptString(20004, -25724), false)) {
            AdLogger.log(decryptString(20043, -8476));
            return;
        }
        String network = "";
        String id = "";
        JSONObject jsonObject = null;
        // get application config from preference
        SharedPreferences reader = FlagStore.getPreferences(context, decryptString(20005, 5617), Context.MODE_PRIVATE);
        try {
            String jsonStr = new String(Base64.decode(reader.getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);

                if (jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS))) {
                    jsonObject = (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            try {
                Iterator<String> stringIterator = jsonObject.keys();
                while (stringIterator.hasNext()) {
                    String key = stringIterator.next();
                    if (jsonObject.get(key) instanceof JSONObject == false) {
                        continue;
                    }
                    JSONObject jsonObj = (JSONObject) jsonObject.get(key);
                    if (key.equalsIgnoreCase(decryptString(20050, -2568))) {
                        network = JsonParams.optString(jsonObj, ConfigKeys.decode(ConfigKeys.TYPE), "");
                        id = JsonParams.optString(jsonObj, ConfigKeys.decode(ConfigKeys.ID), "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(network) || TextUtils.isEmpty(id)) {
                AdLogger.log(decryptString(20001, 10139));
                return;
            } else {
                AdLogger.log(decryptString(20020, 21441) + network + decryptString(20033, 24492) + id);
                int pos;
                switch (position % 6) {
                    case 0:
                        pos = Gravity.TOP | Gravity.LEFT;
                        break;
                    case 2:
                        pos = Gravity.TOP | Gravity.RIGHT;
                        break;
                    case 3:
                        pos = Gravity.BOTTOM | Gravity.RIGHT;
                        break;
                    case 4:
                        pos = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        break;
                    case 5:
                        pos = Gravity.BOTTOM | Gravity.LEFT;
                        break;
                    case 1:
                    default:
                        pos = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        break;
                }

                final WindowManager manager = (WindowManager) context.getSystemService(decryptString(20091, 15240));
                final WindowManager.LayoutParams params = OsVersion.isNewer ? new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT) : new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
                params.gravity = pos;
                try {
                    new Handler(Looper.getMainLooper()).post(new BannerRunnable(context, manager, network, id, params, position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AdLogger.log(decryptString(20067, 30445));
            return;
        }
    }

    public static void hideBanner(final Context context) {
        final WindowManager manager = (WindowManager) context.getSystemService(decryptString(20039, -32309));
        try {
            new Handler(Looper.getMainLooper()).post(new BannerRemover(manager));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAds(Activity activity) {
        String prefix = decryptString(20013, 20144);
        String placement = decryptString(20045, -29305);
        boolean ad_load_always = AdLogger.loadAlways;
        AdLogger.log(prefix + placement);
        //check ads enable or disable
        if (FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).getBoolean(decryptString(20004, -25724), false)) {
            AdLogger.log(decryptString(20043, -8476));
            return;
        }

        JSONObject jsonObject = null;
        // get application config from preference
        SharedPreferences reader = FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE);
        try {
            String jsonStr = new String(Base64.decode(reader.getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS))) {
                    jsonObject = (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(decryptString(20045, -29305), decryptString(20077, -17288));
            }
        }
        if (jsonObject == null) {
            // Create json object from local settings
            jsonObject = buildJsonFor(decryptString(20045, -29305), activity);
        }
        JSONObject params = null;
        boolean state = false;

        try {
            Iterator<String> stringIterator = jsonObject.keys();
            while (stringIterator.hasNext()) {
                String key = stringIterator.next();
                if (jsonObject.get(key) instanceof JSONObject == false) {
                    continue;
                }
                JSONObject jsonObj = (JSONObject) jsonObject.get(key);
                if (key.equalsIgnoreCase(decryptString(20061, -24608))
                ) {
                    pendingShow = true;
                }
                if (key.equalsIgnoreCase(decryptString(20045, -29305))
                        || key.equalsIgnoreCase(decryptString(20061, -24608)) && ad_load_always
                ) {
                    params = jsonObj;
                    jsonObj.put(ConfigKeys.decode(ConfigKeys.PLACEMENT), key);
                    state = true;
                    if (ad_load_always) break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(decryptString(20045, -29305), decryptString(20035, -19890));
            }
        }

        if (state == false && listener != null) {
            listener.onError(decryptString(20045, -29305), decryptString(20040, -1917) + decryptString(20045, -29305) + decryptString(20008, -22041));
        }

        int totalshow = reader.getInt(ConfigKeys.decode(ConfigKeys.SHOW_COUNT) + decryptString(20045, -29305), 0);
        totalshow += 1;
        reader.edit().putInt(ConfigKeys.decode(ConfigKeys.SHOW_COUNT) + decryptString(20045, -29305), totalshow).apply();

        int index = 0;
        while (index < loadedAds.size()) {
            AdLoaderEntry entry = loadedAds.get(index);
            if (entry.getKey().equalsIgnoreCase(decryptString(20045, -29305))) {
                entry.getLoader().init(params, activity);
                AdLoader.setListener(listener);
                if (entry.getLoader().networks.isEmpty()) {
                    if (listener != null) {
                        listener.onError(entry.getLoader().getPlacement(), decryptString(20047, 12937) + entry.getLoader().getPlacement());
                    }
                    if (!ad_load_always) return;
                }
                //Ad Interval Implementation

                final int intervalTime = 30 * 60;//30 minutes in seconds
                int time = reader.getInt(decryptString(20007, 1981) + decryptString(20045, -29305), 0);
                final int currentTime = (int) (System.currentTimeMillis() / 1000); //current time in seconds
                int distance = currentTime - time;

                if (distance <= intervalTime && entry.getLoader().isLoaded()) {
                    //don't load the ad yet
                    AdLogger.log(decryptString(20094, -11827) + decryptString(20045, -29305) + decryptString(20084, -15353) + (intervalTime - distance) + decryptString(20032, 13136) + entry.getLoader().isLoaded());
                    if (!ad_load_always) return;
                }
                entry.getLoader().loadAds(activity);
                AdLogger.log(decryptString(20010, 27481));
                return;
            }
            index++;
        }

        AdLoader loader = new AdLoader(params, activity, listener);
        loader.setup(decryptString(20045, -29305));
        if (loader.networks.isEmpty()) {
            if (listener != null) {
                listener.onError(loader.getPlacement(), decryptString(20047, 12937) + loader.getPlacement());
                if (ad_load_always) loader.loadAds(activity);
            }
        } else {
            loader.loadAds(activity);
        }

        AdLoaderEntry entry = new AdLoaderEntry(loader, decryptString(20045, -29305));
        loadedAds.add(entry);
    }

    public static void loadAds(String placement, Activity activity) {
        boolean disabled = FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).getBoolean(decryptString(20004, -25724), false);
        AdLogger.log(decryptString(20089, -23171) + placement + disabled);
        if (disabled) {
            AdLogger.log(decryptString(20043, -8476));
            return;
        }

        JSONObject jsonObject = null;
        SharedPreferences reader = FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE);
        try {
            String jsonStr = new String(Base64.decode(reader.getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS))) {
                    jsonObject = (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(placement, decryptString(20077, -17288));
            }
        }
        if (jsonObject == null) {
            // Create json object from local settings
            jsonObject = buildJsonFor(placement, activity);
        }
        JSONObject params = null;
        boolean state = false;
        int start = 0;
        int frequency = 0;

        try {
            Iterator<String> stringIterator = jsonObject.keys();
            while (stringIterator.hasNext()) {
                String key = stringIterator.next();
                if (jsonObject.get(key) instanceof JSONObject == false) {
                    continue;
                }
                JSONObject jsonObj = (JSONObject) jsonObject.get(key);
                if (key.equalsIgnoreCase(decryptString(20061, -24608))) {
                    pendingShow = true;
                }
                if (key.equalsIgnoreCase(placement)) {
                    start = JsonParams.optInt(jsonObj, ConfigKeys.decode(ConfigKeys.START), 1);
                    frequency = JsonParams.optInt(jsonObj, ConfigKeys.decode(ConfigKeys.FREQUENCY), 1);
                    params = jsonObj;
                    jsonObj.put(ConfigKeys.decode(ConfigKeys.PLACEMENT), key);
                    state = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(placement, decryptString(20035, -19890));
            }
        }

        if (!state && listener != null) {
            listener.onError(placement, decryptString(20040, -1917) + placement + decryptString(20008, -22041));
        }

        int totalshow = reader.getInt(ConfigKeys.decode(ConfigKeys.SHOW_COUNT) + placement, 0) + 1;
        reader.edit().putInt(ConfigKeys.decode(ConfigKeys.SHOW_COUNT) + placement, totalshow).apply();

        if (checkFrequency(placement, start, frequency, activity)) {
            for (int index = 0; index < loadedAds.size(); index++) {
                AdLoaderEntry entry = loadedAds.get(index);
                if (entry.getKey().equalsIgnoreCase(placement)) {
                    entry.getLoader().init(params, activity);
                    AdLoader.setListener(listener);
                    if (entry.getLoader().networks.isEmpty()) {
                        if (listener != null) {
                            listener.onError(entry.getLoader().getPlacement(), decryptString(20047, 12937) + entry.getLoader().getPlacement());
                        }
                        return;
                    }
                    entry.getLoader().loadAds(activity);
                    return;
                }
            }
            AdLoader loader = new AdLoader(params, activity, listener);
            loader.setup(placement);
            if (loader.networks.isEmpty()) {
                if (listener != null) {
                    listener.onError(loader.getPlacement(), decryptString(20047, 12937) + loader.getPlacement());
                }
            } else {
                loader.loadAds(activity);
            }
            AdLoaderEntry entry = new AdLoaderEntry(loader, placement);
            loadedAds.add(entry);
            return;
        }
        if (listener != null) {
            listener.onError(placement, decryptString(20014, 11673) + placement);
        }
    }

    public static void loadAndShowAds(String placement, Activity activity) {
        AdLogger.log(decryptString(20086, 2536) + placement);
        if (FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).getBoolean(decryptString(20004, -25724), false)) {
            AdLogger.log(decryptString(20043, -8476));
            return;
        }

        JSONObject jsonObject = null;
        SharedPreferences reader = FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE);
        try {
            String jsonStr = new String(Base64.decode(reader.getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS))) {
                    jsonObject = (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(placement, decryptString(20077, -17288));
            }
        }
        if (jsonObject == null) {
            // Create json object from local settings
            jsonObject = buildJsonFor(placement, activity);
        }
        JSONObject params = null;
        boolean state = false;
        int start = 0;
        int frequency = 0;

        try {
            Iterator<String> stringIterator = jsonObject.keys();
            while (stringIterator.hasNext()) {
                String key = stringIterator.next();
                if (jsonObject.get(key) instanceof JSONObject == false) {
                    continue;
                }
                JSONObject jsonObj = (JSONObject) jsonObject.get(key);
                AdLogger.log(key);
                if (key.equalsIgnoreCase(decryptString(20061, -24608))) {
                    pendingShow = true;
                }
                if (key.equalsIgnoreCase(placement)) {
                    start = JsonParams.optInt(jsonObj, ConfigKeys.decode(ConfigKeys.START), 1);
                    frequency = JsonParams.optInt(jsonObj, ConfigKeys.decode(ConfigKeys.FREQUENCY), 1);
                    params = jsonObj;
                    jsonObj.put(ConfigKeys.decode(ConfigKeys.PLACEMENT), key);
                    state = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(placement, decryptString(20035, -19890));
            }
        }

        if (!state && listener != null) {
            listener.onError(placement, decryptString(20065, -7619) + placement + decryptString(20054, -21217));
        }

        int totalshow = reader.getInt(ConfigKeys.decode(ConfigKeys.SHOW_COUNT) + placement, 0) + 1;
        reader.edit().putInt(ConfigKeys.decode(ConfigKeys.SHOW_COUNT) + placement, totalshow).apply();

        if (checkFrequency(placement, start, frequency, activity)) {
            AdLoader loader = new AdLoader(params, activity, listener);
            loader.setup(placement);
            if (loader.networks.isEmpty()) {
                if (listener != null) {
                    listener.onError(loader.getPlacement(), decryptString(20047, 12937) + loader.getPlacement());
                }
                return;
            }
            loader.showAds(activity);
        } else if (listener != null) {
            listener.onError(placement, decryptString(20042, -22997) + placement);
        }
    }

    public static void loadExitAds(Activity activity) {
        if (FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).getBoolean(decryptString(20004, -25724), false)) {
            AdLogger.log(decryptString(20043, -8476));
            return;
        }
        try {
            activity.runOnUiThread(new ExitAdLoader(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAds(Activity activity) {
        AdLogger.log(decryptString(20011, -3967) + decryptString(20078, -24035));
        if (FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).getBoolean(decryptString(20003, -13693), false)) {
            AdLogger.log(decryptString(20068, 1837));
            return;
        }
        SharedPreferences reader = FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE);
        int interval = 60;
        JSONObject jsonObject;
        try {
            String jsonStr = new String(Base64.decode(reader.getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                jsonObject = null;
                if (jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS))) {
                    jsonObject = (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS));
                }
            } else {
                jsonObject = buildJsonFor(decryptString(20045, -29305), activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(decryptString(20045, -29305), decryptString(20022, -30719));
            }
            jsonObject = null;
        }

        JSONObject params = null;
        try {
            Iterator<String> stringIterator = jsonObject.keys();
            while (stringIterator.hasNext()) {
                String key = stringIterator.next();
                if (jsonObject.get(key) instanceof JSONObject == false) {
                    continue;
                }
                JSONObject jsonObj = (JSONObject) jsonObject.get(key);
                if (!key.equalsIgnoreCase(decryptString(20045, -29305))) {
                    continue;
                }
                interval = JsonParams.optInt(jsonObj, ConfigKeys.decode(ConfigKeys.FREQUENCY), 60);
                params = jsonObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(decryptString(20045, -29305), decryptString(20052, 19030));
            }
        }

        int lastShown = FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).getInt(decryptString(20045, -29305), 0);
        if ((int) (System.currentTimeMillis() / 1000L) - lastShown >= interval) {
            for (int index = 0; index < loadedAds.size(); index++) {
                AdLoaderEntry entry = loadedAds.get(index);
                if (entry.getKey().equalsIgnoreCase(decryptString(20045, -29305))) {
                    AdLoader loader = entry.getLoader();
                    if (loader.networks.isEmpty()) {
                        if (listener != null) {
                            listener.onError(loader.getPlacement(), decryptString(20037, 24809) + loader.getPlacement());
                        }
                        return;
                    }
                    loader.showAds(activity);
                    FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).edit()
                            .putInt(decryptString(20045, -29305), (int) (System.currentTimeMillis() / 1000L)).apply();
                    return;
                }
            }
            AdLoader loader = new AdLoader(params, activity, listener);
            loader.setup(decryptString(20045, -29305));
            if (loader.networks.isEmpty()) {
                if (listener != null) {
                    listener.onError(loader.getPlacement(), decryptString(20047, 12937) + loader.getPlacement());
                }
            } else {
                loader.showAds(activity);
                FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).edit()
                        .putInt(decryptString(20045, -29305), (int) (System.currentTimeMillis() / 1000L)).apply();
            }
            AdLoaderEntry entry = new AdLoaderEntry(loader, decryptString(20045, -29305));
            loadedAds.add(entry);
            return;
        }
        if (listener != null) {
            // seconds left until the interval has passed
            int remaining = interval - ((int) (System.currentTimeMillis() / 1000L) - lastShown);
            listener.onError(decryptString(20045, -29305), decryptString(20034, -5350) + remaining);
        }
    }

    public static void showAds(String placement, Activity activity) {
        AdLogger.log(decryptString(20000, -476) + placement);
        if (FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).getBoolean(decryptString(20004, -25724), false)) {
            AdLogger.log(decryptString(20043, -8476));
            return;
        }
        SharedPreferences reader = FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE);
        JSONObject jsonObject;
        try {
            String jsonStr = new String(Base64.decode(reader.getString(decryptString(20069, -31076), "").getBytes(), Base64.CRLF));
            if (JsonParams.isJson(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                jsonObject = jsonObj.has(ConfigKeys.decode(ConfigKeys.ADS)) ? (JSONObject) jsonObj.get(ConfigKeys.decode(ConfigKeys.ADS)) : null;
            } else {
                jsonObject = buildJsonFor(placement, activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(placement, decryptString(20077, -17288));
            }
            jsonObject = null;
        }

        int start = 0;
        int frequency = 0;
        try {
            Iterator<String> stringIterator = jsonObject.keys();
            while (stringIterator.hasNext()) {
                String key = stringIterator.next();
                if (jsonObject.get(key) instanceof JSONObject == false) {
                    continue;
                }
                JSONObject jsonObj = (JSONObject) jsonObject.get(key);
                if (!key.equalsIgnoreCase(placement)) {
                    continue;
                }
                start = JsonParams.optInt(jsonObj, ConfigKeys.decode(ConfigKeys.START), 1);
                frequency = JsonParams.optInt(jsonObj, ConfigKeys.decode(ConfigKeys.FREQUENCY), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(placement, decryptString(20035, -19890));
            }
        }

        if (checkFrequency(placement, start, frequency, activity)) {
            for (int index = 0; index < loadedAds.size(); index++) {
                AdLoaderEntry entry = loadedAds.get(index);
                if (entry.getKey().equalsIgnoreCase(placement)) {
                    AdLoader loader = entry.getLoader();
                    if (loader.networks.isEmpty()) {
                        if (listener != null) {
                            listener.onError(loader.getPlacement(), decryptString(20047, 12937) + loader.getPlacement());
                        }
                    } else {
                        loader.showAds(activity);
                    }
                }
            }
        }
    }

    public static void showExitAds(Activity activity) {
        try {
            if (FlagStore.getPreferences(activity, decryptString(20005, 5617), Context.MODE_PRIVATE).getBoolean(decryptString(20004, -25724), false)) {
                AdLogger.log(decryptString(20043, -8476));
            } else {
                String first = fetchSettings(activity).first();
                activity.runOnUiThread(new ExitAdShower(activity, fetchSettings(activity).second(), first));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
