/*
 * Stores a list of items, a kind character, a weight, a title and a tag, none of them reassignable
 * after construction. The hash is built from kind, tag and title only, so records that differ only
 * in items or weight hash alike.
 */
package geometry;

import util.Callbacks;

import java.util.ArrayList;
import java.util.List;

public final class TaggedRecord {
    public final List items;
    public final char kind;
    public final double weight;
    public final String title;
    public final String tag;

    public TaggedRecord(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.kind = c;
        this.weight = d;
        this.title = str;
        this.tag = str2;
    }

    public static int computeHash(char c, String str, String str2) {
        // Seeds with c*31, folds str in through hashString, then adds str2's hash. Example: kind
        // 'a' (97) starts the seed at 3007.
        int hash = Callbacks.hashString(str, c * 31, 31);
        return str2.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        char c = this.kind;
        String str = this.tag;
        String str2 = this.title;
        // Tag is passed as str and title as str2, so swapping the two changes the result.
        return computeHash(c, str, str2);
    }
}
