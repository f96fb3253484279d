/*
 * Describes the INTERNAL_MEMORY payload, id 7, as a fixed run of thirty-five fields built without
 * values, with their type tags set once in the constructor. Unlike the other payloads here, it
 * passes false as its fourth super argument. The boolean chooses between two field lists that
 * differ only in word09, and getFields returns the chosen list. Any change to the word layout
 * therefore means editing both lists.
 */
package bootloader.protocol;

import java.util.List;

public final class InternalMemoryMessage extends Payload {
    /**
     * Each wordNN field is one slot of the layout, numbered in list order; its type tag is fixed
     * in the constructor.
     */
    public final PayloadField word01;
    public final PayloadField word02;
    public final PayloadField word03;
    public final PayloadField word04;
    public final PayloadField word05;
    public final PayloadField word06;
    public final PayloadField word07;
    public final PayloadField word08;
    public final PayloadField word09;
    public final PayloadField word10;
    public final PayloadField word11;
    public final PayloadField word12;
    public final PayloadField word13;
    public final PayloadField word14;
    public final PayloadField word15;
    public final PayloadField word16;
    public final PayloadField word17;
    public final PayloadField word18;
    public final PayloadField word19;
    public final PayloadField word20;
    public final PayloadField word21;
    public final PayloadField word22;
    public final PayloadField word23;
    public final PayloadField word24;
    public final PayloadField word25;
    public final PayloadField word26;
    public final PayloadField word27;
    public final PayloadField word28;
    public final PayloadField word29;
    public final PayloadField word30;
    public final PayloadField word31;
    public final PayloadField word32;
    public final PayloadField word33;
    public final PayloadField word34;
    public final PayloadField word35;
    /**
     * Holds 34 fields when built for version 2A and 35 otherwise, in ascending word order with no
     * reordering.
     */
    public final List<PayloadField> words;

    // forVersion2A leaves word09 out of the field list
    public InternalMemoryMessage(boolean forVersion2A) {
        // Both lists are built from the same fields, so word09 still exists as a field in the 2A
        // case even though getFields never returns it.
        super("INTERNAL_MEMORY", (byte) 7, false, false);
        // word01 to word03 are u16, and word04 to word09 below are u8; of these, only word09 is
        // dropped for 2A.
        this.word01 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word02 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word03 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        // u8 appears only in word04 through word09; no other part of the layout uses it.
        this.word04 = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word05 = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word06 = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word07 = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word08 = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word09 = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        // From word10 the layout alternates: even words 10 to 32 are u16 and odd words 11 to 33
        // are s16, twelve of each.
        this.word10 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word11 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word12 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word13 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word14 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word15 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word16 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word17 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word18 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word19 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word20 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word21 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word22 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word23 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word24 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word25 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word26 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word27 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word28 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word29 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word30 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word31 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word32 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word33 = new PayloadField("s16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        // The last two words, 34 and 35, are both u16, which breaks the alternation.
        this.word34 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.word35 = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        // Worked count: the 2A list is word01 to word08 (8) plus word10 to word35 (26), 34 in all,
        // and the other list adds word09 for 35. Every field after word08 therefore sits one
        // position earlier in the 2A list; word10, for example, is entry 9 rather than 10.
        this.words = forVersion2A ? kotlin.collections.CollectionsKt.listOf(new PayloadField[]{this.word01, this.word02, this.word03, this.word04, this.word05,
                this.word06, this.word07, this.word08, this.word10, this.word11, this.word12, this.word13, this.word14, this.word15, this.word16,
                this.word17, this.word18, this.word19, this.word20, this.word21, this.word22, this.word23, this.word24,
                this.word25, this.word26, this.word27, this.word28, this.word29, this.word30, this.word31, this.word32, this.word33, this.word34,
                this.word35}) : kotlin.collections.CollectionsKt.listOf(new PayloadField[]{this.word01,
                this.word02, this.word03, this.word04, this.word05, this.word06, this.word07, this.word08, this.word09, this.word10, this.word11,
                this.word12, this.word13, this.word14, this.word15, this.word16, this.word17, this.word18, this.word19, this.word20, this.word21,
                this.word22, this.word23, this.word24, this.word25, this.word26, this.word27, this.word28, this.word29, this.word30, this.word31,
                this.word32, this.word33, this.word34, this.word35});
    }

    @Override
    public List<PayloadField> getFields() {
        // Returns the list chosen at construction, the same one on each call.
        return this.words;
    }
}
