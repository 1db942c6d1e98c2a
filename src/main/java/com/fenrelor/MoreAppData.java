/*
 * Holds the fixed catalogue of other apps as two parallel constants. apps has one row per app,
 * with a display name followed by a package name, and appIcons has one drawable per app. Both have
 * 11 entries, and the icon names follow the order of the rows, so index i in one belongs with
 * index i in the other.
 */
package com.fenrelor;

public interface MoreAppData {

    /**
     * Fields of an interface are implicitly public static final, so apps is a shared constant
     * reference, though its elements can still be reassigned.
     */
    String[][] apps = {
            {"\u09b8\u09b9\u099c \u09aa\u09be\u09a0 (SahajPath)","com.ntss.sahajntsspath"},
            {"\u09b6\u09bf\u09b6\u09c1\u09aa\u09be\u09a0 ( Sishu Path )","com.ntss.sishupath"},
            {"\u09b6\u09bf\u09b6\u09c1\u09aa\u09be\u09a0 \u09aa\u09cd\u09b2\u09be\u09b8 (Sishupath Plus)","com.ntss.sishupath.premium"},
            {"\u09b6\u09bf\u09b6\u09c1\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u09aa\u09be\u09a0 : Bengali Kids App","com.ntss.sishurprothompath"},
            {"\u09b6\u09bf\u09b6\u09c1\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u09aa\u09be\u09a0 \u09aa\u09cd\u09b2\u09be\u09b8 - Sishur Prothom Path Plus","com.ntss.sishurprothompath.plus"},
            {"\u0996\u09c7\u09b2\u09be \u09a6\u09bf\u09df\u09c7 \u09aa\u09a1\u09bc\u09be :Sishupath Pro","com.ntss.sishupathpro"},
            {"\u09aa\u09be\u09a0\u09cd\u09af\u09aa\u09c1\u09b8\u09cd\u09a4\u0995, \u0986\u09ae\u09be\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u09ac\u0987 : My First Book.","com.ntss.kmb"},
            {"\u098f\u09b8\u09cb \u099a\u09c7\u09a8\u09cb : Bengali Kids App.","com.ntss.eshocheno"},
            {"\u0986\u09ae\u09be\u09b0 \u099b\u09dc\u09be \u09ac\u0987 : \u09b6\u09bf\u09b6\u09c1\u09aa\u09be\u09a0 (my sishupath)","banglarhymes.ntss.com.banglarhymes"},
            {"\u0985 \u0986 \u0995 \u0996: \u09b6\u09bf\u09b6\u09c1\u09a6\u09c7\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u09aa\u09be\u09a0","com.ntss.sishusiksha.sishupath"},
            {"\u0997\u09b2\u09cd\u09aa\u09c7\u09b0 \u099d\u09c1\u09b2\u09bf (Golper Jhuli): \u09b6\u09bf\u09b6\u09c1\u09aa\u09be\u09a0 \u098f\u09b0 \u098f\u0995\u099f\u09bf \u09a8\u09bf\u09ac\u09c7\u09a6\u09a8","com.ntss.sishupath.story"},
    };
    /**
     * Adding or removing an app means changing both arrays at the same index.
     */
    int[] appIcons = {
            R.drawable.sahajpath,
            R.drawable.sishupath,
            R.drawable.sishupath_plus,
            R.drawable.sishur_prothom_path,
            R.drawable.sishur_prothom_path_plus,
            R.drawable.khela_diye_pora,
            R.drawable.amar_prothom_gonit_boi,
            R.drawable.eso_cheno,
            R.drawable.chora_boi,
            R.drawable.a_aa_k_kha,
            R.drawable.kids_story_app,

    };
}
