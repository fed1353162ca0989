/*
 * Applies one fixed network of bitwise steps to the many word fields of a CipherState object that
 * it shares with whoever constructed it. The constructor stores the object reference, and each
 * transform call reads and overwrites those fields in place, so results are visible only through
 * that object. Every step combines at most two fields with AND, OR, XOR or AND with a complemented
 * operand, so each bit position of the fields is processed independently of its neighbours.
 * Calling transform again runs the whole sequence once more on the already updated fields.
 */
package unnamed;

/**
 * Works entirely through the CipherState reference it holds. Since only the reference is stored,
 * any other code holding the same object sees every change made here, and any change that code
 * makes between calls feeds into the next call.
 */
final class StateRound implements BlockTransform {
    /**
     * Set by the constructor and never reassigned in this class; every step of transform reads and
     * writes fields through it.
     */
    private CipherState state;

    /**
     * Keeps the given object itself rather than a copy, so the caller and this instance share one
     * set of fields. No null check is made; a null argument surfaces as a NullPointerException on
     * the first field access inside transform.
     */
    StateRound(CipherState aState) {
        this.state = aState;
    }

    /**
     * Since the byte arrays play no part, any arrays, including null, give the same result; data
     * enters and leaves only through the state fields. Each assignment reads its operands from the
     * current field values, and many fields serve as scratch slots overwritten several times, so
     * statement order is part of the computation: moving a line across a reassignment of one of
     * its operands changes which value it reads. Because only bitwise operators appear, a change
     * to bit k of any field can affect only bit k of other fields.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // One bitsliced round applied in place to the shared state words; the buffers are not read or written here.
        this.state.word0 = this.state.word1 ^ this.state.word0;
        this.state.word0 = this.state.word2 & ~this.state.word0;
        this.state.word0 = this.state.word3 ^ this.state.word0;
        this.state.word4 = this.state.word0 ^ this.state.word4;
        // From here word0, word3 and word1 are reused as scratch; their incoming values were
        // consumed by the first three steps, so overwriting them loses nothing the round still
        // needs. This group reads mainly word4 (just updated), word5, word6 and word8.
        this.state.word0 = this.state.word5 | this.state.word4;
        this.state.word3 = this.state.word6 | this.state.word4;
        this.state.word1 = this.state.word4 & this.state.word6;
        // word7 takes word8 & word4 & word6 through word1, which at this point holds word4 &
        // word6. word1 keeps that value until it is read once more when word3 is rebuilt as word1
        // ^ (word8 & word4), and only afterwards is it overwritten with word4 & word5.
        this.state.word7 = this.state.word8 & this.state.word1;
        this.state.word9 = this.state.word6 ^ this.state.word4;
        // word10 and word12 both start as word8 with the bits of word9 cleared; word10 then
        // absorbs word3 (word6 | word4) while word12 stays as is. word11 ends as word9 ^ (word8 &
        // word9), which equals word9 & ~word8: a bit is set only where word9 is 1 and word8 is 0.
        this.state.word10 = this.state.word8 & ~this.state.word9;
        this.state.word10 = this.state.word3 ^ this.state.word10;
        this.state.word11 = this.state.word8 & this.state.word9;
        this.state.word11 = this.state.word9 ^ this.state.word11;
        this.state.word12 = this.state.word8 & ~this.state.word9;
        this.state.word13 = this.state.word9 ^ this.state.word8;
        this.state.word14 = this.state.word8 & ~this.state.word4;
        // word15 becomes (word6 | word4) ^ (word8 & word4), reading word3 while it still holds
        // word6 | word4; the next two steps replace word3 with (word4 & word6) ^ (word8 & word4),
        // so word15 has to be formed first.
        this.state.word15 = this.state.word8 & this.state.word4;
        this.state.word15 = this.state.word3 ^ this.state.word15;
        this.state.word3 = this.state.word8 & this.state.word4;
        this.state.word3 = this.state.word1 ^ this.state.word3;
        this.state.word1 = this.state.word4 & this.state.word5;
        // word16 is word6 & ~word4, so word18 = word16 | word4 equals word6 | word4. word19
        // becomes word16 ^ (word8 & word18) and word20 XORs that word18 into its incoming value;
        // only then is word18 rebuilt as word9 ^ (word8 & word18) and word16 replaced by word8 &
        // ~word16.
        this.state.word16 = this.state.word6 & ~this.state.word4;
        this.state.word17 = this.state.word8 & ~this.state.word16;
        this.state.word18 = this.state.word16 | this.state.word4;
        this.state.word19 = this.state.word8 & this.state.word18;
        this.state.word19 = this.state.word16 ^ this.state.word19;
        this.state.word20 = this.state.word18 ^ this.state.word20;
        this.state.word18 = this.state.word8 & this.state.word18;
        this.state.word18 = this.state.word9 ^ this.state.word18;
        this.state.word16 = this.state.word8 & ~this.state.word16;
        // word9 is reassigned only now, after word18 has read its earlier value word6 ^ word4;
        // from here it holds word6 ^ (word8 & word4).
        this.state.word9 = this.state.word8 & this.state.word4;
        this.state.word9 = this.state.word6 ^ this.state.word9;
        this.state.word21 = this.state.word8 & ~this.state.word4;
        // word22 is word4 & ~word6, so word4 & ~word22 reduces to word4 & word6. Lane check:
        // word4=1, word6=1 gives word22=0 and word23=1; word4=1, word6=0 gives word22=1 and
        // word23=0. word17 and word24 both absorb this value by XOR before word23 is reused.
        this.state.word22 = this.state.word4 & ~this.state.word6;
        this.state.word23 = this.state.word4 & ~this.state.word22;
        this.state.word17 = this.state.word23 ^ this.state.word17;
        this.state.word24 = this.state.word23 ^ this.state.word24;
        // word23 is rebuilt as word22 ^ (word8 & ~word22), which equals word22 | word8. word21,
        // word25 and word26 hold the remaining products of word22, word8 and word4 that are later
        // combined with word122.
        this.state.word23 = this.state.word8 & ~this.state.word22;
        this.state.word23 = this.state.word22 ^ this.state.word23;
        this.state.word21 = this.state.word22 ^ this.state.word21;
        this.state.word25 = this.state.word8 & ~this.state.word22;
        this.state.word25 = this.state.word4 ^ this.state.word25;
        this.state.word26 = this.state.word22 ^ this.state.word8;
        // A separate chain starts here: word27 absorbs word28 as it stands at entry, well before
        // word28 is itself updated near the end of the round, so the two reads of word28 see
        // different values. word29 is built from word27 through word30, word31, word32 and word33,
        // then folded into word34, and word34 in turn into word35.
        this.state.word27 = this.state.word28 ^ this.state.word27;
        this.state.word29 = this.state.word27 & this.state.word30;
        this.state.word29 = this.state.word31 ^ this.state.word29;
        this.state.word29 = this.state.word32 & ~this.state.word29;
        this.state.word29 = this.state.word33 ^ this.state.word29;
        this.state.word34 = this.state.word29 ^ this.state.word34;
        this.state.word35 = this.state.word34 ^ this.state.word35;
        // word36 mixes word27 into its own value, is combined as word32 & ~x, takes word37 and
        // then loses the bits set in word38; word38 here is its incoming value, replaced only much
        // later. word39 and word40 each absorb one value by XOR, and word41 finally absorbs the
        // combined word36. word41 is read as a mask many times afterwards, so this update has to
        // precede those reads.
        this.state.word36 = this.state.word27 ^ this.state.word36;
        this.state.word36 = this.state.word32 & ~this.state.word36;
        this.state.word36 = this.state.word37 ^ this.state.word36;
        this.state.word36 = this.state.word36 & ~this.state.word38;
        this.state.word39 = this.state.word27 ^ this.state.word39;
        this.state.word40 = this.state.word39 ^ this.state.word40;
        this.state.word36 = this.state.word40 ^ this.state.word36;
        this.state.word41 = this.state.word36 ^ this.state.word41;
        // word42 loses the bits of word43 using word43's incoming value; word43 is updated later
        // and the masks after that read the new value. word44, word45 and word47 lead to the
        // update of word48, which then selects bits in most steps up to the update of word66.
        this.state.word42 = this.state.word42 & ~this.state.word43;
        this.state.word44 = this.state.word42 ^ this.state.word44;
        this.state.word45 = this.state.word44 ^ this.state.word45;
        this.state.word45 = this.state.word46 & ~this.state.word45;
        this.state.word45 = this.state.word47 ^ this.state.word45;
        this.state.word48 = this.state.word45 ^ this.state.word48;
        this.state.word45 = this.state.word49 ^ this.state.word48;
        // In this run each product word48 & x or word48 & ~x is combined with a second field, and
        // where word53 is applied afterwards its bits decide which products survive. word51 reads
        // word52 before word52 is rebuilt in the following statement. word50 and word58 are both
        // built this way and joined before word59 is ORed in, so any bit set in word59 forces that
        // bit of word58 to 1.
        this.state.word50 = this.state.word48 & ~this.state.word50;
        this.state.word51 = this.state.word48 & this.state.word51;
        this.state.word51 = this.state.word52 ^ this.state.word51;
        this.state.word51 = this.state.word53 & ~this.state.word51;
        this.state.word52 = this.state.word48 & ~this.state.word54;
        this.state.word52 = this.state.word55 ^ this.state.word52;
        this.state.word52 = this.state.word53 & this.state.word52;
        this.state.word55 = this.state.word48 & this.state.word56;
        this.state.word55 = this.state.word57 ^ this.state.word55;
        this.state.word58 = this.state.word48 & this.state.word58;
        this.state.word58 = this.state.word53 & this.state.word58;
        this.state.word58 = this.state.word50 ^ this.state.word58;
        this.state.word58 = this.state.word59 | this.state.word58;
        this.state.word60 = this.state.word48 & this.state.word60;
        this.state.word60 = this.state.word61 ^ this.state.word60;
        this.state.word62 = this.state.word48 & this.state.word62;
        this.state.word62 = this.state.word53 & ~this.state.word62;
        // word63 follows the same pattern with word49 and word53, adds word60 (just formed from
        // word48 and word61) and is forced to 1 wherever word59 is set. word59 is still its
        // incoming value here; it changes later in the round, and later masks read the changed
        // value.
        this.state.word63 = this.state.word48 & ~this.state.word63;
        this.state.word63 = this.state.word49 ^ this.state.word63;
        this.state.word63 = this.state.word53 & ~this.state.word63;
        this.state.word63 = this.state.word60 ^ this.state.word63;
        this.state.word63 = this.state.word59 | this.state.word63;
        this.state.word64 = this.state.word48 & ~this.state.word64;
        this.state.word64 = this.state.word65 ^ this.state.word64;
        // word51 and word63 merge the preceding products and the sum is folded into word66. The
        // next six steps derive fields from word66 and word35, with word1 also using its earlier
        // value word4 & word5. For instance word64 = (word35 | word66) & ~word35 equals word66 &
        // ~word35, the same bits word63 receives.
        this.state.word51 = this.state.word64 ^ this.state.word51;
        this.state.word63 = this.state.word51 ^ this.state.word63;
        this.state.word66 = this.state.word63 ^ this.state.word66;
        this.state.word1 = this.state.word66 & ~this.state.word1;
        this.state.word63 = this.state.word66 & ~this.state.word35;
        this.state.word51 = this.state.word35 | this.state.word66;
        this.state.word64 = this.state.word51 & ~this.state.word35;
        this.state.word65 = this.state.word66 & this.state.word35;
        this.state.word60 = this.state.word35 & ~this.state.word66;
        // word52 collects the word67 product, is ORed with word59, takes the word69 product and is
        // folded into word71. word71 then replaces word24 with word71 & ~word24, which keeps a bit
        // only where word71 is 1 and word24 was 0.
        this.state.word67 = this.state.word48 & this.state.word67;
        this.state.word67 = this.state.word68 ^ this.state.word67;
        this.state.word52 = this.state.word67 ^ this.state.word52;
        this.state.word52 = this.state.word59 | this.state.word52;
        this.state.word69 = this.state.word48 & ~this.state.word69;
        this.state.word69 = this.state.word70 ^ this.state.word69;
        this.state.word69 = this.state.word53 & this.state.word69;
        this.state.word69 = this.state.word55 ^ this.state.word69;
        this.state.word52 = this.state.word69 ^ this.state.word52;
        this.state.word71 = this.state.word52 ^ this.state.word71;
        this.state.word24 = this.state.word71 & ~this.state.word24;
        // word72 and word76 combine further word48 and word53 products; word76 has word59's bits
        // cleared before word72 is added, and the result updates word78. word76 is reused at once
        // to hold word78 | word79. word80 becomes word61 ^ (word80 & ~word48), with word61 at its
        // incoming value, joins word62 and word58 and is folded into word81.
        this.state.word72 = this.state.word48 & this.state.word72;
        this.state.word72 = this.state.word73 ^ this.state.word72;
        this.state.word72 = this.state.word53 & this.state.word72;
        this.state.word72 = this.state.word45 ^ this.state.word72;
        this.state.word74 = this.state.word48 & ~this.state.word74;
        this.state.word74 = this.state.word75 ^ this.state.word74;
        this.state.word76 = this.state.word48 & ~this.state.word76;
        this.state.word76 = this.state.word77 ^ this.state.word76;
        this.state.word76 = this.state.word53 & ~this.state.word76;
        this.state.word76 = this.state.word74 ^ this.state.word76;
        this.state.word76 = this.state.word76 & ~this.state.word59;
        this.state.word76 = this.state.word72 ^ this.state.word76;
        this.state.word78 = this.state.word76 ^ this.state.word78;
        this.state.word76 = this.state.word78 | this.state.word79;
        this.state.word80 = this.state.word80 & ~this.state.word48;
        this.state.word80 = this.state.word61 ^ this.state.word80;
        this.state.word62 = this.state.word80 ^ this.state.word62;
        this.state.word58 = this.state.word62 ^ this.state.word58;
        this.state.word81 = this.state.word58 ^ this.state.word81;
        // A new group begins: word82 is formed from word42 (updated above), word83 and word84 and
        // folded into word85, which is folded into word86. From here word86 is the operand most
        // steps mask with, alongside word89, word97, word105, word111 and word113 at their
        // incoming values; word89 and word105 are updated only later in the round.
        this.state.word82 = this.state.word82 & ~this.state.word42;
        this.state.word82 = this.state.word83 & ~this.state.word82;
        this.state.word82 = this.state.word84 ^ this.state.word82;
        this.state.word85 = this.state.word82 ^ this.state.word85;
        this.state.word86 = this.state.word85 ^ this.state.word86;
        // word85 is rebuilt as word88 ^ (word86 & ~word87). word82 then keeps the bits of word85
        // where word89 is 0, and word85 gains every bit of word89.
        this.state.word85 = this.state.word86 & ~this.state.word87;
        this.state.word85 = this.state.word88 ^ this.state.word85;
        this.state.word82 = this.state.word85 & ~this.state.word89;
        this.state.word85 = this.state.word89 | this.state.word85;
        // word84 is reused as word90 ^ word86 and folded into word91 at once; word58, word62 and
        // word80 take further word86 products, with word2 as a mask. word93, word95, word100 and
        // word98 are each ORed with word86 and then XORed with another field, so right after that
        // XOR, where word86 is 1, the bit is the complement of the other field's bit: word86=1,
        // word94=1 gives word93=0.
        this.state.word84 = this.state.word90 ^ this.state.word86;
        this.state.word58 = this.state.word84 & ~this.state.word89;
        this.state.word91 = this.state.word84 ^ this.state.word91;
        this.state.word62 = this.state.word92 ^ this.state.word86;
        this.state.word62 = this.state.word62 & ~this.state.word89;
        this.state.word80 = this.state.word86 & this.state.word2;
        this.state.word80 = this.state.word88 ^ this.state.word80;
        this.state.word93 = this.state.word93 | this.state.word86;
        this.state.word93 = this.state.word94 ^ this.state.word93;
        this.state.word95 = this.state.word86 | this.state.word95;
        this.state.word95 = this.state.word96 ^ this.state.word95;
        this.state.word95 = this.state.word97 | this.state.word95;
        this.state.word96 = this.state.word98 ^ this.state.word86;
        this.state.word99 = this.state.word96 ^ this.state.word99;
        this.state.word96 = this.state.word86 & ~this.state.word2;
        this.state.word96 = this.state.word90 ^ this.state.word96;
        this.state.word100 = this.state.word100 | this.state.word86;
        this.state.word100 = this.state.word101 ^ this.state.word100;
        // word94 is reused for word97 | word102 | word86, and word61 now holds word86 & word88;
        // the earlier values of both have already been read. word72 takes the bits of word61 where
        // word89 is 0.
        this.state.word94 = this.state.word102 | this.state.word86;
        this.state.word94 = this.state.word97 | this.state.word94;
        this.state.word61 = this.state.word86 & this.state.word88;
        this.state.word72 = this.state.word61 & ~this.state.word89;
        // word74 = word103 ^ (word86 & word103) reduces to word103 & ~word86: word103=1, word86=1
        // gives 0 and word103=1, word86=0 gives 1. That value is folded into word58, after which
        // word74 is reused for word88 ^ (word86 & ~word104), merged into word82, and word82 is
        // ORed with word105.
        this.state.word74 = this.state.word86 & this.state.word103;
        this.state.word74 = this.state.word103 ^ this.state.word74;
        this.state.word58 = this.state.word74 ^ this.state.word58;
        this.state.word74 = this.state.word86 & ~this.state.word104;
        this.state.word74 = this.state.word88 ^ this.state.word74;
        this.state.word82 = this.state.word74 ^ this.state.word82;
        this.state.word82 = this.state.word105 | this.state.word82;
        // word106 becomes word107 ^ (word86 & word106). word74 is rebuilt along a longer chain
        // through word108, word109, word97, word110, word111 and word99 and folded into word112;
        // the word99 read there is the value formed from word98 and word86 a few steps earlier,
        // and word99 is reused right after.
        this.state.word106 = this.state.word86 & this.state.word106;
        this.state.word106 = this.state.word107 ^ this.state.word106;
        this.state.word74 = this.state.word108 & ~this.state.word86;
        this.state.word74 = this.state.word109 ^ this.state.word74;
        this.state.word74 = this.state.word74 & ~this.state.word97;
        this.state.word74 = this.state.word110 ^ this.state.word74;
        this.state.word74 = this.state.word111 & ~this.state.word74;
        this.state.word74 = this.state.word99 ^ this.state.word74;
        this.state.word112 = this.state.word74 ^ this.state.word112;
        // word74 and word99 are rebuilt once more; word99's chain clears bits of word89 and
        // word105 at different stages, adds word96 and word80, and finally ORs in word113, so
        // every bit set in word113 ends set in word99. word80 and word94 are then refreshed from
        // word86 & word107 and masked by word111.
        this.state.word74 = this.state.word86 & this.state.word103;
        this.state.word74 = this.state.word74 & ~this.state.word89;
        this.state.word99 = this.state.word86 & ~this.state.word103;
        this.state.word99 = this.state.word88 ^ this.state.word99;
        this.state.word99 = this.state.word99 & ~this.state.word89;
        this.state.word99 = this.state.word96 ^ this.state.word99;
        this.state.word99 = this.state.word99 & ~this.state.word105;
        this.state.word99 = this.state.word80 ^ this.state.word99;
        this.state.word99 = this.state.word113 | this.state.word99;
        this.state.word80 = this.state.word86 & this.state.word107;
        this.state.word94 = this.state.word80 ^ this.state.word94;
        this.state.word94 = this.state.word111 & this.state.word94;
        // word80 now becomes word114 ^ (word86 & ~word2); word96 is word89 | word80, and word74
        // absorbs word80. word115 is ORed with word86, XORed with word116, stripped of word97 bits
        // and XORed with word93, which still holds the value formed from word94 and word86
        // earlier.
        this.state.word80 = this.state.word86 & ~this.state.word2;
        this.state.word80 = this.state.word114 ^ this.state.word80;
        this.state.word96 = this.state.word89 | this.state.word80;
        this.state.word74 = this.state.word80 ^ this.state.word74;
        this.state.word115 = this.state.word115 | this.state.word86;
        this.state.word115 = this.state.word116 ^ this.state.word115;
        this.state.word115 = this.state.word115 & ~this.state.word97;
        this.state.word115 = this.state.word93 ^ this.state.word115;
        // word93 is rebuilt, and word62 joins it with its own earlier value, is ORed with word105,
        // mixes in word58 and is ORed with word113. word58 is only then reassigned to word114 ^
        // (word86 & word90), so the earlier read sees the previous word58.
        this.state.word93 = this.state.word86 & this.state.word2;
        this.state.word93 = this.state.word114 ^ this.state.word93;
        this.state.word62 = this.state.word93 ^ this.state.word62;
        this.state.word62 = this.state.word105 | this.state.word62;
        this.state.word62 = this.state.word58 ^ this.state.word62;
        this.state.word62 = this.state.word62 | this.state.word113;
        this.state.word58 = this.state.word86 & this.state.word90;
        this.state.word58 = this.state.word114 ^ this.state.word58;
        this.state.word117 = this.state.word86 & this.state.word117;
        this.state.word117 = this.state.word118 ^ this.state.word117;
        // word72 still holds word61 & ~word89 here, so it becomes word117 ^ (word61 & ~word89)
        // before word105 bits are cleared. word98 is ORed with word86, mixed with word118, word97,
        // word100, word111 and word95 in turn, and folded into word120.
        this.state.word95 = this.state.word117 ^ this.state.word95;
        this.state.word117 = this.state.word86 & ~this.state.word114;
        this.state.word117 = this.state.word90 ^ this.state.word117;
        this.state.word119 = this.state.word117 ^ this.state.word119;
        this.state.word72 = this.state.word117 ^ this.state.word72;
        this.state.word72 = this.state.word72 & ~this.state.word105;
        this.state.word98 = this.state.word98 | this.state.word86;
        this.state.word98 = this.state.word118 ^ this.state.word98;
        this.state.word98 = this.state.word97 | this.state.word98;
        this.state.word98 = this.state.word100 ^ this.state.word98;
        this.state.word98 = this.state.word111 & this.state.word98;
        this.state.word98 = this.state.word95 ^ this.state.word98;
        this.state.word120 = this.state.word98 ^ this.state.word120;
        // word98 restarts as word104 ^ (word86 & word103), using word104's incoming value; word104
        // is then overwritten with word117 ^ (word89 & ~word98), stripped of word105 bits, joined
        // with word74 and ORed with word113. word98 continues with word89, word61, word105 and
        // word119 and ends with word113 bits cleared, so word104 is 1 and word98 is 0 wherever
        // word113 is 1.
        this.state.word98 = this.state.word86 & this.state.word103;
        this.state.word98 = this.state.word104 ^ this.state.word98;
        this.state.word104 = this.state.word89 & ~this.state.word98;
        this.state.word104 = this.state.word117 ^ this.state.word104;
        this.state.word104 = this.state.word104 & ~this.state.word105;
        this.state.word104 = this.state.word74 ^ this.state.word104;
        this.state.word104 = this.state.word113 | this.state.word104;
        this.state.word98 = this.state.word89 | this.state.word98;
        this.state.word98 = this.state.word61 ^ this.state.word98;
        this.state.word98 = this.state.word105 | this.state.word98;
        this.state.word98 = this.state.word119 ^ this.state.word98;
        this.state.word98 = this.state.word98 & ~this.state.word113;
        // word119 is rebuilt from word86 & ~word87, widened by word89 and mixed with word58;
        // word82 and word99 absorb it in turn and word121 absorbs word99. Right after that word99
        // is reused as word121 ^ word79, and the next steps express combinations of word121,
        // word79 and word6 gated by word41.
        this.state.word119 = this.state.word86 & ~this.state.word87;
        this.state.word119 = this.state.word89 | this.state.word119;
        this.state.word119 = this.state.word58 ^ this.state.word119;
        this.state.word82 = this.state.word119 ^ this.state.word82;
        this.state.word99 = this.state.word82 ^ this.state.word99;
        this.state.word121 = this.state.word99 ^ this.state.word121;
        this.state.word99 = this.state.word121 ^ this.state.word79;
        this.state.word82 = this.state.word99 & ~this.state.word6;
        // word119 and word61 receive the same value, word79 & ~word121, and are kept in separate
        // fields because they are later read in different combinations. word74 = word121 ^ (word79
        // & word121) reduces to word121 & ~word79: word121=1, word79=0 gives 1, while word121=1,
        // word79=1 gives 0. word82 then keeps a bit only where word41 is 1 and the combined value
        // is 0.
        this.state.word119 = this.state.word79 & ~this.state.word121;
        this.state.word58 = this.state.word119 & this.state.word6;
        this.state.word61 = this.state.word79 & ~this.state.word121;
        this.state.word74 = this.state.word79 & this.state.word121;
        this.state.word74 = this.state.word121 ^ this.state.word74;
        this.state.word82 = this.state.word74 ^ this.state.word82;
        this.state.word82 = this.state.word41 & ~this.state.word82;
        // word108 is built from word86 & ~word108, word107, word97, word106, word111 and word115
        // and then folded into word122. The steps after that join word122 with the fields set up
        // near the start of the round from word4, word6 and word8.
        this.state.word108 = this.state.word86 & ~this.state.word108;
        this.state.word108 = this.state.word107 ^ this.state.word108;
        this.state.word108 = this.state.word97 | this.state.word108;
        this.state.word108 = this.state.word106 ^ this.state.word108;
        this.state.word108 = this.state.word111 & ~this.state.word108;
        this.state.word108 = this.state.word115 ^ this.state.word108;
        this.state.word122 = this.state.word108 ^ this.state.word122;
        // word3 here still holds (word4 & word6) ^ (word8 & word4) from the opening group; each
        // following group masks one of those early fields with word122, adds a second early field
        // and gates the result by word71, and often by word41. word3 becomes word71 & ~(word10 ^
        // (word3 & word122)), keeping a bit only where word71 is 1 and that XOR is 0.
        this.state.word3 = this.state.word3 & this.state.word122;
        this.state.word3 = this.state.word10 ^ this.state.word3;
        this.state.word3 = this.state.word71 & ~this.state.word3;
        // word16 and word14 are rebuilt from word122, word10 and word20; word24, holding the value
        // it got from word71 earlier, absorbs word16. word3 then gathers word16 (now word12 ^
        // (word17 & word122)), is gated by word41 and merged with word24, and the result is folded
        // into word123.
        this.state.word16 = this.state.word122 | this.state.word16;
        this.state.word16 = this.state.word10 ^ this.state.word16;
        this.state.word24 = this.state.word16 ^ this.state.word24;
        this.state.word14 = this.state.word14 & ~this.state.word122;
        this.state.word14 = this.state.word20 ^ this.state.word14;
        this.state.word14 = this.state.word71 & this.state.word14;
        this.state.word16 = this.state.word17 & this.state.word122;
        this.state.word16 = this.state.word12 ^ this.state.word16;
        this.state.word3 = this.state.word16 ^ this.state.word3;
        this.state.word3 = this.state.word41 & ~this.state.word3;
        this.state.word3 = this.state.word24 ^ this.state.word3;
        this.state.word123 = this.state.word3 ^ this.state.word123;
        // word3 restarts as word6 ^ (word122 & word20). word26 and word22 each mask an early field
        // with word122, mix in another field and are gated by word71, and word22 then absorbs the
        // restarted word3. word124 enters only through word26.
        this.state.word3 = this.state.word122 & this.state.word20;
        this.state.word3 = this.state.word6 ^ this.state.word3;
        this.state.word26 = this.state.word122 & ~this.state.word26;
        this.state.word26 = this.state.word124 ^ this.state.word26;
        this.state.word26 = this.state.word71 & ~this.state.word26;
        this.state.word22 = this.state.word22 & this.state.word122;
        this.state.word22 = this.state.word19 ^ this.state.word22;
        this.state.word22 = this.state.word71 & ~this.state.word22;
        this.state.word22 = this.state.word3 ^ this.state.word22;
        // word3, word23 and word19 continue the same pattern. word13 still holds the value set in
        // the opening group and is read several more times before it is reassigned. word25 and
        // word17 are updated from their opening values, and word26 collects word17, is gated by
        // word41, takes word19 and finally absorbs word111.
        this.state.word3 = this.state.word21 & this.state.word122;
        this.state.word3 = this.state.word23 ^ this.state.word3;
        this.state.word3 = this.state.word71 & this.state.word3;
        this.state.word23 = this.state.word122 | this.state.word6;
        this.state.word23 = this.state.word13 ^ this.state.word23;
        this.state.word19 = this.state.word122 & ~this.state.word13;
        this.state.word19 = this.state.word9 ^ this.state.word19;
        this.state.word19 = this.state.word71 & this.state.word19;
        this.state.word19 = this.state.word23 ^ this.state.word19;
        this.state.word25 = this.state.word25 & ~this.state.word122;
        this.state.word25 = this.state.word20 ^ this.state.word25;
        this.state.word17 = this.state.word122 & ~this.state.word17;
        this.state.word17 = this.state.word6 ^ this.state.word17;
        this.state.word26 = this.state.word17 ^ this.state.word26;
        this.state.word26 = this.state.word41 & ~this.state.word26;
        this.state.word26 = this.state.word19 ^ this.state.word26;
        this.state.word26 = this.state.word26 ^ this.state.word111;
        // word15 and word7 refresh their opening values with word122; word14 absorbs word15, and
        // word3 collects word7, is gated by word41, takes word22 and is folded into word125.
        this.state.word15 = this.state.word122 & ~this.state.word15;
        this.state.word15 = this.state.word13 ^ this.state.word15;
        this.state.word14 = this.state.word15 ^ this.state.word14;
        this.state.word7 = this.state.word7 & this.state.word122;
        this.state.word7 = this.state.word11 ^ this.state.word7;
        this.state.word3 = this.state.word7 ^ this.state.word3;
        this.state.word3 = this.state.word41 & ~this.state.word3;
        this.state.word3 = this.state.word22 ^ this.state.word3;
        this.state.word125 = this.state.word3 ^ this.state.word125;
        // word21 is combined with word122, word18, word71, word25 and word41, merged with word14
        // and folded into word59. word59 was only read as a mask before this point; every later
        // read sees the updated value, so moving this update changes the round.
        this.state.word21 = this.state.word21 & this.state.word122;
        this.state.word21 = this.state.word18 ^ this.state.word21;
        this.state.word21 = this.state.word71 & ~this.state.word21;
        this.state.word21 = this.state.word25 ^ this.state.word21;
        this.state.word21 = this.state.word41 & this.state.word21;
        this.state.word21 = this.state.word14 ^ this.state.word21;
        this.state.word59 = this.state.word21 ^ this.state.word59;
        // word101, word102 and word84 take further word86 products; word102 is gated by word89
        // itself, not its complement, before word84 is added. word96, word72 and word98 collect
        // these pieces in a chain and the result is folded into word43, whose incoming value
        // masked word42 before word48 was updated.
        this.state.word101 = this.state.word86 & ~this.state.word101;
        this.state.word101 = this.state.word102 ^ this.state.word101;
        this.state.word101 = this.state.word101 & ~this.state.word97;
        this.state.word102 = this.state.word86 & ~this.state.word103;
        this.state.word102 = this.state.word114 ^ this.state.word102;
        this.state.word102 = this.state.word102 & this.state.word89;
        this.state.word102 = this.state.word84 ^ this.state.word102;
        this.state.word84 = this.state.word86 & ~this.state.word2;
        this.state.word84 = this.state.word92 ^ this.state.word84;
        this.state.word96 = this.state.word84 ^ this.state.word96;
        this.state.word72 = this.state.word96 ^ this.state.word72;
        this.state.word98 = this.state.word72 ^ this.state.word98;
        this.state.word43 = this.state.word98 ^ this.state.word43;
        // word92 is built from word86 & word92, word103, word89, word80, word105 and word102, then
        // merged into word104 and folded into word127.
        this.state.word92 = this.state.word86 & this.state.word92;
        this.state.word92 = this.state.word103 ^ this.state.word92;
        this.state.word92 = this.state.word89 | this.state.word92;
        this.state.word92 = this.state.word80 ^ this.state.word92;
        this.state.word92 = this.state.word92 & ~this.state.word105;
        this.state.word92 = this.state.word102 ^ this.state.word92;
        this.state.word104 = this.state.word92 ^ this.state.word104;
        this.state.word127 = this.state.word104 ^ this.state.word127;
        this.state.word104 = this.state.word127 | this.state.word128;
        this.state.word92 = this.state.word129 & ~this.state.word127;
        // word87 is rebuilt from word86 & ~word87 and word126; word85 joins it, is ORed with
        // word105 and mixed with word91, then merged into word62 and folded into word130. The
        // following steps split word130 against word66, word35, word65, word60, word63, word64,
        // word4 and word5.
        this.state.word87 = this.state.word86 & ~this.state.word87;
        this.state.word87 = this.state.word126 ^ this.state.word87;
        this.state.word85 = this.state.word87 ^ this.state.word85;
        this.state.word85 = this.state.word105 | this.state.word85;
        this.state.word85 = this.state.word91 ^ this.state.word85;
        this.state.word62 = this.state.word85 ^ this.state.word62;
        this.state.word130 = this.state.word62 ^ this.state.word130;
        this.state.word62 = this.state.word130 & ~this.state.word66;
        this.state.word85 = this.state.word130 & this.state.word66;
        this.state.word85 = this.state.word35 ^ this.state.word85;
        this.state.word91 = this.state.word130 & this.state.word65;
        this.state.word87 = this.state.word130 & this.state.word66;
        this.state.word87 = this.state.word51 ^ this.state.word87;
        this.state.word126 = this.state.word4 & ~this.state.word130;
        this.state.word102 = this.state.word130 & ~this.state.word5;
        this.state.word80 = this.state.word130 & this.state.word60;
        this.state.word80 = this.state.word65 ^ this.state.word80;
        this.state.word98 = this.state.word130 & ~this.state.word66;
        this.state.word98 = this.state.word65 ^ this.state.word98;
        this.state.word72 = this.state.word130 & ~this.state.word35;
        this.state.word72 = this.state.word51 ^ this.state.word72;
        this.state.word96 = this.state.word64 ^ this.state.word130;
        // Several of these are single-gate products: word114 = (word130 | word4) & ~word4 equals
        // word130 & ~word4, and word18 = word4 & ~(word130 & word4) equals word4 & ~word130. Lane
        // check: word4=1, word130=1 gives word25=1 and word18=0; word4=1, word130=0 gives word25=0
        // and word18=1. word84, word25, word15 and word17 keep further products of word130, word4
        // and word5 that the word153 steps read.
        this.state.word84 = this.state.word130 | this.state.word4;
        this.state.word114 = this.state.word84 & ~this.state.word4;
        this.state.word21 = this.state.word5 | this.state.word84;
        this.state.word14 = this.state.word84 & ~this.state.word5;
        this.state.word25 = this.state.word130 & this.state.word4;
        this.state.word18 = this.state.word4 & ~this.state.word25;
        this.state.word3 = this.state.word18 & ~this.state.word5;
        this.state.word22 = this.state.word5 | this.state.word18;
        this.state.word7 = this.state.word51 ^ this.state.word130;
        this.state.word11 = this.state.word130 & this.state.word66;
        this.state.word15 = this.state.word130 ^ this.state.word4;
        // word13, word64, word19, word20 and word23 each take word130 under a mask and XOR a
        // second field, reading word65, word60, word63 and word64 as they were set from word66 and
        // word35. word65 is reassigned only after its last such read, to word110 ^ (word86 &
        // ~word103).
        this.state.word13 = this.state.word130 & ~this.state.word65;
        this.state.word13 = this.state.word66 ^ this.state.word13;
        this.state.word64 = this.state.word130 & ~this.state.word64;
        this.state.word64 = this.state.word35 ^ this.state.word64;
        this.state.word19 = this.state.word130 & this.state.word60;
        this.state.word19 = this.state.word66 ^ this.state.word19;
        this.state.word17 = this.state.word130 & ~this.state.word4;
        this.state.word17 = this.state.word17 & ~this.state.word5;
        this.state.word20 = this.state.word130 & this.state.word63;
        this.state.word20 = this.state.word65 ^ this.state.word20;
        this.state.word23 = this.state.word130 & this.state.word66;
        this.state.word23 = this.state.word65 ^ this.state.word23;
        this.state.word65 = this.state.word86 & ~this.state.word103;
        this.state.word65 = this.state.word110 ^ this.state.word65;
        // word101 and word94 absorb the new word65 and the result is folded into word131. From
        // here word131 selects among the word130 products, word132's bits are cleared or ORed in,
        // and several chains finish as word133 & ~x, so a bit survives only where word133 is 1 and
        // x is 0.
        this.state.word101 = this.state.word65 ^ this.state.word101;
        this.state.word94 = this.state.word101 ^ this.state.word94;
        this.state.word131 = this.state.word94 ^ this.state.word131;
        // word94 becomes word85 ^ (word131 & ~word66), and word19, word7, word20 and word51 are
        // refined the same way. In word51 = (word51 | word131) ^ word87, a set bit of word131
        // fixes the OR to 1, so there the result bit is the complement of word87's bit; word132's
        // bits are cleared after that.
        this.state.word94 = this.state.word131 & ~this.state.word66;
        this.state.word94 = this.state.word85 ^ this.state.word94;
        this.state.word19 = this.state.word19 & ~this.state.word131;
        this.state.word19 = this.state.word7 ^ this.state.word19;
        this.state.word7 = this.state.word91 & ~this.state.word131;
        this.state.word7 = this.state.word35 ^ this.state.word7;
        this.state.word7 = this.state.word7 & ~this.state.word132;
        this.state.word20 = this.state.word20 & ~this.state.word131;
        this.state.word20 = this.state.word11 ^ this.state.word20;
        this.state.word51 = this.state.word51 | this.state.word131;
        this.state.word51 = this.state.word87 ^ this.state.word51;
        this.state.word51 = this.state.word51 & ~this.state.word132;
        // word87 and word60 start separate chains from word23 and word63 masked by word131; word60
        // takes word20 and finishes under word133 before word20 is reassigned. word63 and word64
        // are reused for new products while word87 collects word63 and likewise finishes under
        // word133.
        this.state.word87 = this.state.word23 & ~this.state.word131;
        this.state.word87 = this.state.word60 ^ this.state.word87;
        this.state.word87 = this.state.word87 & ~this.state.word132;
        this.state.word60 = this.state.word63 & ~this.state.word131;
        this.state.word60 = this.state.word23 ^ this.state.word60;
        this.state.word60 = this.state.word60 & ~this.state.word132;
        this.state.word60 = this.state.word20 ^ this.state.word60;
        this.state.word60 = this.state.word133 & ~this.state.word60;
        this.state.word20 = this.state.word131 & ~this.state.word66;
        this.state.word20 = this.state.word63 ^ this.state.word20;
        this.state.word63 = this.state.word80 & ~this.state.word131;
        this.state.word63 = this.state.word64 ^ this.state.word63;
        this.state.word87 = this.state.word63 ^ this.state.word87;
        this.state.word87 = this.state.word133 & ~this.state.word87;
        this.state.word63 = this.state.word81 & ~this.state.word131;
        this.state.word64 = this.state.word131 | this.state.word96;
        this.state.word64 = this.state.word64 & ~this.state.word132;
        // word72 gathers word98 and word94 through word131 and word132 and joins word60, and the
        // result is folded into word134. word60 is then reused for the word131 & word62 chain,
        // again finishing under word133.
        this.state.word72 = this.state.word72 | this.state.word131;
        this.state.word72 = this.state.word98 ^ this.state.word72;
        this.state.word72 = this.state.word132 | this.state.word72;
        this.state.word72 = this.state.word94 ^ this.state.word72;
        this.state.word60 = this.state.word72 ^ this.state.word60;
        this.state.word134 = this.state.word60 ^ this.state.word134;
        this.state.word60 = this.state.word131 & this.state.word62;
        this.state.word60 = this.state.word60 & ~this.state.word132;
        this.state.word60 = this.state.word20 ^ this.state.word60;
        this.state.word60 = this.state.word133 & ~this.state.word60;
        // word20 and word64 merge into word87, which is folded into word135. word91 and word96 use
        // word131 with a complemented second operand, word7 and word51 collect them, and word51
        // finishes under word133, joins word7 and is folded into word136.
        this.state.word20 = this.state.word13 & ~this.state.word131;
        this.state.word20 = this.state.word85 ^ this.state.word20;
        this.state.word64 = this.state.word20 ^ this.state.word64;
        this.state.word87 = this.state.word64 ^ this.state.word87;
        this.state.word135 = this.state.word87 ^ this.state.word135;
        this.state.word91 = this.state.word131 & ~this.state.word91;
        this.state.word91 = this.state.word13 ^ this.state.word91;
        this.state.word7 = this.state.word91 ^ this.state.word7;
        this.state.word96 = this.state.word131 & ~this.state.word96;
        this.state.word96 = this.state.word85 ^ this.state.word96;
        this.state.word51 = this.state.word96 ^ this.state.word51;
        this.state.word51 = this.state.word133 & ~this.state.word51;
        this.state.word51 = this.state.word7 ^ this.state.word51;
        this.state.word136 = this.state.word51 ^ this.state.word136;
        // word62 is finished from word131, word80, word132 and word19, merged with word60 and
        // folded into word137. The seven steps after that store combinations of word26 and
        // word137: word60 = word26 | word137 and word80 = (word26 & ~word137) | word137 hold the
        // same bits, as do word7 = word137 & ~(word137 & ~word26) and word96 = word137 & word26.
        this.state.word62 = this.state.word131 & this.state.word62;
        this.state.word62 = this.state.word80 ^ this.state.word62;
        this.state.word62 = this.state.word132 | this.state.word62;
        this.state.word62 = this.state.word19 ^ this.state.word62;
        this.state.word60 = this.state.word62 ^ this.state.word60;
        this.state.word137 = this.state.word60 ^ this.state.word137;
        this.state.word60 = this.state.word26 | this.state.word137;
        this.state.word62 = this.state.word26 ^ this.state.word137;
        this.state.word19 = this.state.word26 & ~this.state.word137;
        this.state.word80 = this.state.word19 | this.state.word137;
        this.state.word51 = this.state.word137 & ~this.state.word26;
        this.state.word7 = this.state.word137 & ~this.state.word51;
        this.state.word96 = this.state.word137 & this.state.word26;
        // Another chain begins from word42, which still holds the value it had when word44
        // absorbed it: word138 absorbs it, word139 follows, is combined as word83 & ~x, updated
        // with word140 and folded into word141 and then word142. The steps after that split
        // word142 against word97, word143, word111, word145 and word147 at their incoming values;
        // word111, word143 and word145 are updated later in the round.
        this.state.word138 = this.state.word42 ^ this.state.word138;
        this.state.word139 = this.state.word138 ^ this.state.word139;
        this.state.word139 = this.state.word83 & ~this.state.word139;
        this.state.word139 = this.state.word140 ^ this.state.word139;
        this.state.word141 = this.state.word139 ^ this.state.word141;
        this.state.word142 = this.state.word141 ^ this.state.word142;
        // word139 and word141 receive the same value, word142 & ~word97 & ~word143, and each later
        // absorbs a different field. word140 is reused as word97 | word142, and word138 = word140
        // ^ (word143 | word140) reduces to word143 & ~word140: word143=1, word140=0 gives 1,
        // word143=1, word140=1 gives 0. That is folded into word144, which is then ORed with
        // word145.
        this.state.word141 = this.state.word142 & ~this.state.word97;
        this.state.word139 = this.state.word141 & ~this.state.word143;
        this.state.word141 = this.state.word141 & ~this.state.word143;
        this.state.word140 = this.state.word97 | this.state.word142;
        this.state.word138 = this.state.word143 | this.state.word140;
        this.state.word138 = this.state.word140 ^ this.state.word138;
        this.state.word144 = this.state.word138 ^ this.state.word144;
        this.state.word144 = this.state.word145 | this.state.word144;
        // word141 takes word140, is combined as word111 & ~x, gets word97 added and is folded into
        // word146, which is ORed with word147. word141 is reset to word97 & ~word142 for the
        // word148 and word149 chains, both of which end ORed with word145.
        this.state.word138 = this.state.word140 & ~this.state.word97;
        this.state.word138 = this.state.word143 | this.state.word138;
        this.state.word141 = this.state.word140 ^ this.state.word141;
        this.state.word141 = this.state.word111 & ~this.state.word141;
        this.state.word141 = this.state.word97 ^ this.state.word141;
        this.state.word146 = this.state.word141 ^ this.state.word146;
        this.state.word146 = this.state.word147 | this.state.word146;
        this.state.word141 = this.state.word97 & ~this.state.word142;
        this.state.word148 = this.state.word141 ^ this.state.word148;
        this.state.word148 = this.state.word111 & this.state.word148;
        this.state.word144 = this.state.word148 ^ this.state.word144;
        this.state.word144 = this.state.word144 & ~this.state.word147;
        this.state.word148 = this.state.word141 & ~this.state.word143;
        this.state.word148 = this.state.word148 & ~this.state.word111;
        this.state.word148 = this.state.word145 | this.state.word148;
        this.state.word141 = this.state.word141 & ~this.state.word143;
        this.state.word141 = this.state.word140 ^ this.state.word141;
        this.state.word149 = this.state.word141 ^ this.state.word149;
        this.state.word149 = this.state.word145 | this.state.word149;
        // word141 becomes word142 ^ word97 and seeds word42, word139, word150, word13, word151 and
        // word64; word91 = word142 & word97 covers lanes where both are 1. word87 = word91 ^
        // (word143 | word91) reduces to word143 & ~word91 and is folded into word151 before
        // word151 is ORed with word145.
        this.state.word141 = this.state.word142 ^ this.state.word97;
        this.state.word42 = this.state.word143 | this.state.word141;
        this.state.word42 = this.state.word140 ^ this.state.word42;
        this.state.word85 = this.state.word111 & ~this.state.word42;
        this.state.word139 = this.state.word141 ^ this.state.word139;
        this.state.word139 = this.state.word111 | this.state.word139;
        this.state.word91 = this.state.word142 & this.state.word97;
        this.state.word150 = this.state.word91 ^ this.state.word150;
        this.state.word150 = this.state.word145 | this.state.word150;
        this.state.word13 = this.state.word91 & ~this.state.word143;
        this.state.word13 = this.state.word140 ^ this.state.word13;
        this.state.word13 = this.state.word145 | this.state.word13;
        this.state.word87 = this.state.word143 | this.state.word91;
        this.state.word87 = this.state.word91 ^ this.state.word87;
        this.state.word151 = this.state.word87 ^ this.state.word151;
        this.state.word151 = this.state.word145 | this.state.word151;
        // word87, word64 and word20 combine word91, word111, word143, word141 and word140; the sum
        // reaches word148 and word13, and word13 loses word147's bits. word138 absorbs word87, now
        // word97 & ~word91, and word152, word150 and word146 pass it along a chain that ends in
        // word153.
        this.state.word87 = this.state.word91 & this.state.word111;
        this.state.word64 = this.state.word143 | this.state.word91;
        this.state.word64 = this.state.word141 ^ this.state.word64;
        this.state.word87 = this.state.word64 ^ this.state.word87;
        this.state.word148 = this.state.word87 ^ this.state.word148;
        this.state.word87 = this.state.word97 & ~this.state.word91;
        this.state.word64 = this.state.word143 | this.state.word87;
        this.state.word64 = this.state.word111 & ~this.state.word64;
        this.state.word20 = this.state.word143 | this.state.word87;
        this.state.word20 = this.state.word140 ^ this.state.word20;
        this.state.word64 = this.state.word20 ^ this.state.word64;
        this.state.word13 = this.state.word64 ^ this.state.word13;
        this.state.word13 = this.state.word13 & ~this.state.word147;
        this.state.word138 = this.state.word87 ^ this.state.word138;
        this.state.word152 = this.state.word138 ^ this.state.word152;
        this.state.word150 = this.state.word152 ^ this.state.word150;
        this.state.word146 = this.state.word150 ^ this.state.word146;
        this.state.word153 = this.state.word146 ^ this.state.word153;
        // The word153 steps reuse word146, word150 and word152 as scratch; word152 = word146 ^
        // (word146 & word5) reduces to word146 & ~word5 before it enters word66 & ~x. Most chains
        // here mask word153 with word25, word84, word15 or word130, the word130 products formed
        // above, and then gate the result by word66 and by word8.
        this.state.word146 = this.state.word114 ^ this.state.word153;
        this.state.word150 = this.state.word5 | this.state.word146;
        this.state.word152 = this.state.word146 & this.state.word5;
        this.state.word152 = this.state.word146 ^ this.state.word152;
        this.state.word152 = this.state.word66 & ~this.state.word152;
        this.state.word146 = this.state.word153 & ~this.state.word25;
        this.state.word146 = this.state.word84 ^ this.state.word146;
        this.state.word102 = this.state.word146 ^ this.state.word102;
        this.state.word102 = this.state.word66 & ~this.state.word102;
        this.state.word87 = this.state.word153 & this.state.word15;
        this.state.word87 = this.state.word84 ^ this.state.word87;
        this.state.word87 = this.state.word5 | this.state.word87;
        this.state.word64 = this.state.word153 & ~this.state.word84;
        this.state.word64 = this.state.word126 ^ this.state.word64;
        this.state.word150 = this.state.word64 ^ this.state.word150;
        this.state.word150 = this.state.word66 & ~this.state.word150;
        // word150, word102 and word3 are each finished against word8: word150 and word102 as word8
        // & x and word3 as word8 & ~x, so at that point all three are 0 wherever word8 is 0.
        this.state.word64 = this.state.word153 & this.state.word130;
        this.state.word87 = this.state.word64 ^ this.state.word87;
        this.state.word150 = this.state.word87 ^ this.state.word150;
        this.state.word150 = this.state.word8 & this.state.word150;
        this.state.word87 = this.state.word153 & ~this.state.word25;
        this.state.word87 = this.state.word126 ^ this.state.word87;
        this.state.word17 = this.state.word87 ^ this.state.word17;
        this.state.word102 = this.state.word17 ^ this.state.word102;
        this.state.word102 = this.state.word8 & this.state.word102;
        this.state.word17 = this.state.word153 & this.state.word130;
        this.state.word17 = this.state.word4 ^ this.state.word17;
        this.state.word3 = this.state.word17 ^ this.state.word3;
        this.state.word3 = this.state.word66 & this.state.word3;
        this.state.word17 = this.state.word153 & ~this.state.word84;
        this.state.word17 = this.state.word114 ^ this.state.word17;
        this.state.word3 = this.state.word17 ^ this.state.word3;
        this.state.word3 = this.state.word8 & ~this.state.word3;
        // word15 and word14 are refreshed with word153; word22 is gated by word66. word0, still
        // word5 | word4 from the opening group, absorbs word15, and word1, holding the value
        // derived from word66, absorbs word0. word3 collects word1 and then word143's incoming
        // value.
        this.state.word15 = this.state.word153 & ~this.state.word15;
        this.state.word15 = this.state.word25 ^ this.state.word15;
        this.state.word14 = this.state.word15 ^ this.state.word14;
        this.state.word15 = this.state.word153 & this.state.word84;
        this.state.word15 = this.state.word18 ^ this.state.word15;
        this.state.word22 = this.state.word15 ^ this.state.word22;
        this.state.word22 = this.state.word66 & this.state.word22;
        this.state.word0 = this.state.word15 ^ this.state.word0;
        this.state.word1 = this.state.word0 ^ this.state.word1;
        this.state.word3 = this.state.word1 ^ this.state.word3;
        this.state.word3 = this.state.word3 ^ this.state.word143;
        // word1 = word130 ^ (word153 & word130) reduces to word130 & ~word153; it is narrowed by
        // word5, combined as word66 & ~x and merged with word14. word14 = word84 ^ (word153 &
        // ~word84) reduces to word84 | word153. word21 combines them, is gated by word66 and then
        // by word8, and the result is folded into word38.
        this.state.word1 = this.state.word153 & this.state.word130;
        this.state.word1 = this.state.word130 ^ this.state.word1;
        this.state.word1 = this.state.word1 & this.state.word5;
        this.state.word1 = this.state.word66 & ~this.state.word1;
        this.state.word1 = this.state.word14 ^ this.state.word1;
        this.state.word14 = this.state.word153 & ~this.state.word84;
        this.state.word14 = this.state.word84 ^ this.state.word14;
        this.state.word21 = this.state.word14 ^ this.state.word21;
        this.state.word21 = this.state.word66 & this.state.word21;
        this.state.word21 = this.state.word8 & ~this.state.word21;
        this.state.word21 = this.state.word1 ^ this.state.word21;
        this.state.word38 = this.state.word21 ^ this.state.word38;
        // word21, word1 and word14 all start as word38 & ~word135 and are kept apart because each
        // is later combined differently: word21 with word168, word14 with word171 and then word28,
        // and word1 as the operand of word28 & ~word1. word84 = word38 ^ (word135 | word38) equals
        // word135 & ~word38, and word0 = word135 | word38.
        this.state.word21 = this.state.word38 & ~this.state.word135;
        this.state.word1 = this.state.word38 & ~this.state.word135;
        this.state.word14 = this.state.word38 & ~this.state.word135;
        this.state.word84 = this.state.word135 | this.state.word38;
        this.state.word84 = this.state.word38 ^ this.state.word84;
        this.state.word0 = this.state.word135 | this.state.word38;
        // word15 is rebuilt as word114 ^ (word153 & ~word130) and word114 becomes that XOR word5;
        // word22 and word102 carry it into word56, whose incoming value was read before word48 was
        // updated. The steps after that keep combinations of word56 and word136: word25 = word136
        // & ~(word136 & ~word56) equals word136 & word56, and word87 = word136 | (word56 &
        // ~word136) equals word102 = word136 | word56.
        this.state.word15 = this.state.word153 & ~this.state.word130;
        this.state.word15 = this.state.word114 ^ this.state.word15;
        this.state.word114 = this.state.word15 ^ this.state.word5;
        this.state.word22 = this.state.word114 ^ this.state.word22;
        this.state.word102 = this.state.word22 ^ this.state.word102;
        this.state.word56 = this.state.word102 ^ this.state.word56;
        this.state.word102 = this.state.word136 | this.state.word56;
        this.state.word22 = this.state.word56 & this.state.word136;
        this.state.word114 = this.state.word56 ^ this.state.word136;
        this.state.word18 = this.state.word136 & ~this.state.word56;
        this.state.word25 = this.state.word136 & ~this.state.word18;
        this.state.word17 = this.state.word56 & ~this.state.word136;
        this.state.word87 = this.state.word136 | this.state.word17;
        // word15 is widened by word5, mixed with word146 and chained through word152 and word150
        // into word89. word89 had served as a mask throughout the word86 steps with its incoming
        // value, so this update has to stay after those reads.
        this.state.word15 = this.state.word5 | this.state.word15;
        this.state.word15 = this.state.word146 ^ this.state.word15;
        this.state.word152 = this.state.word15 ^ this.state.word152;
        this.state.word150 = this.state.word152 ^ this.state.word150;
        this.state.word89 = this.state.word150 ^ this.state.word89;
        // word138, word91 and word151 finish the word142 chains with word111, word145 and word147;
        // word151 takes word148 and is folded into word83. word83 then feeds steps that split it
        // against word79, word154, word78, word155, word43 and word112, with word43 and word78 at
        // the values updated earlier in the round.
        this.state.word138 = this.state.word111 | this.state.word138;
        this.state.word138 = this.state.word42 ^ this.state.word138;
        this.state.word138 = this.state.word138 & ~this.state.word145;
        this.state.word91 = this.state.word111 | this.state.word91;
        this.state.word151 = this.state.word91 ^ this.state.word151;
        this.state.word151 = this.state.word147 | this.state.word151;
        this.state.word151 = this.state.word148 ^ this.state.word151;
        this.state.word83 = this.state.word151 ^ this.state.word83;
        // word111 and word42 both get word151 & ~word78, where word151 is word83 & ~word79, and
        // each later absorbs a different value. word148 = word83 ^ (word151 & ~word154) and word91
        // = word155 | (word83 ^ (word78 | word148)) are finished here, before word91 absorbs
        // word152 further on.
        this.state.word151 = this.state.word83 & ~this.state.word79;
        this.state.word148 = this.state.word151 & ~this.state.word154;
        this.state.word148 = this.state.word83 ^ this.state.word148;
        this.state.word91 = this.state.word78 | this.state.word148;
        this.state.word91 = this.state.word83 ^ this.state.word91;
        this.state.word91 = this.state.word155 | this.state.word91;
        this.state.word111 = this.state.word151 & ~this.state.word78;
        this.state.word42 = this.state.word151 & ~this.state.word78;
        // word156 and word157 combine word83 with their own values, word43 and word158, and
        // word150 keeps word156 ^ ((word83 | word158) & ~word43). word152, word15, word159 and
        // word146 then take products of word79, word83 and word154; word159 is reused from word160
        // ^ (word83 | word159) to word79 | word83 once its first value has gone into word157.
        this.state.word156 = this.state.word83 & ~this.state.word156;
        this.state.word156 = this.state.word157 ^ this.state.word156;
        this.state.word157 = this.state.word43 & this.state.word156;
        this.state.word150 = this.state.word83 | this.state.word158;
        this.state.word150 = this.state.word150 & ~this.state.word43;
        this.state.word150 = this.state.word156 ^ this.state.word150;
        this.state.word156 = this.state.word79 & ~this.state.word83;
        this.state.word152 = this.state.word156 & ~this.state.word154;
        this.state.word15 = this.state.word152 & ~this.state.word78;
        this.state.word152 = this.state.word78 | this.state.word152;
        this.state.word159 = this.state.word83 | this.state.word159;
        this.state.word159 = this.state.word160 ^ this.state.word159;
        this.state.word157 = this.state.word159 ^ this.state.word157;
        this.state.word159 = this.state.word79 | this.state.word83;
        // word126 = word159 ^ (word78 | word159) reduces to word78 & ~word159: word78=1, word159=0
        // gives 1, and any lane with word159=1 gives 0. word64, word20 and word94 all start as
        // word159 & ~word154; word64 is computed twice because the first copy is changed by word79
        // and merged into word42 before the second is taken.
        this.state.word146 = this.state.word154 | this.state.word159;
        this.state.word126 = this.state.word78 | this.state.word159;
        this.state.word126 = this.state.word159 ^ this.state.word126;
        this.state.word64 = this.state.word159 & ~this.state.word154;
        this.state.word64 = this.state.word79 ^ this.state.word64;
        this.state.word42 = this.state.word64 ^ this.state.word42;
        this.state.word42 = this.state.word155 | this.state.word42;
        this.state.word64 = this.state.word159 & ~this.state.word154;
        this.state.word20 = this.state.word159 & ~this.state.word154;
        // word140, word72, word161 and word98 take further products of word83, word79, word154 and
        // word151; word161 becomes word43 & ~(word83 & word161). word23 forms word83 ^ (word98 &
        // ~word154) and hands it to word11 (ORed with word78) before narrowing itself with word78,
        // XORing word83 back in and ORing word155.
        this.state.word140 = this.state.word159 & ~this.state.word83;
        this.state.word72 = this.state.word154 | this.state.word140;
        this.state.word72 = this.state.word151 ^ this.state.word72;
        this.state.word94 = this.state.word159 & ~this.state.word154;
        this.state.word94 = this.state.word78 | this.state.word94;
        this.state.word161 = this.state.word83 & this.state.word161;
        this.state.word161 = this.state.word43 & ~this.state.word161;
        this.state.word98 = this.state.word79 & this.state.word83;
        this.state.word23 = this.state.word98 & ~this.state.word154;
        this.state.word23 = this.state.word83 ^ this.state.word23;
        this.state.word11 = this.state.word78 | this.state.word23;
        this.state.word23 = this.state.word23 & this.state.word78;
        this.state.word23 = this.state.word83 ^ this.state.word23;
        this.state.word23 = this.state.word155 | this.state.word23;
        // word101 = word83 & ~word98 seeds word65 and word20; word65 and word152 join word91, and
        // word20 passes into word76, which still holds word78 | word79. word76 then loses word155
        // bits, mixes in word126 and is stored as word112 & ~word76, keeping a bit only where
        // word112 is 1 and the mixed value is 0.
        this.state.word101 = this.state.word83 & ~this.state.word98;
        this.state.word65 = this.state.word154 | this.state.word101;
        this.state.word65 = this.state.word159 ^ this.state.word65;
        this.state.word152 = this.state.word65 ^ this.state.word152;
        this.state.word91 = this.state.word152 ^ this.state.word91;
        this.state.word20 = this.state.word101 ^ this.state.word20;
        this.state.word76 = this.state.word20 ^ this.state.word76;
        this.state.word76 = this.state.word76 & ~this.state.word155;
        this.state.word76 = this.state.word126 ^ this.state.word76;
        this.state.word76 = this.state.word112 & ~this.state.word76;
        // word15 absorbs word98 and word126 becomes word156 ^ (word98 & ~word154); word156 is then
        // rebuilt from word154, word83, word159 and word78 and loses word155 bits. word162 keeps
        // only its bits where word83 is 0, and word163 collects word164, word43, word165, word78
        // and word157 before being folded into word48.
        this.state.word15 = this.state.word98 ^ this.state.word15;
        this.state.word126 = this.state.word98 & ~this.state.word154;
        this.state.word126 = this.state.word156 ^ this.state.word126;
        this.state.word156 = this.state.word154 | this.state.word83;
        this.state.word156 = this.state.word159 ^ this.state.word156;
        this.state.word156 = this.state.word78 & ~this.state.word156;
        this.state.word156 = this.state.word83 ^ this.state.word156;
        this.state.word156 = this.state.word156 & ~this.state.word155;
        this.state.word162 = this.state.word162 & ~this.state.word83;
        this.state.word163 = this.state.word83 & this.state.word163;
        this.state.word163 = this.state.word164 ^ this.state.word163;
        this.state.word163 = this.state.word43 & this.state.word163;
        this.state.word163 = this.state.word165 ^ this.state.word163;
        this.state.word163 = this.state.word78 | this.state.word163;
        this.state.word163 = this.state.word157 ^ this.state.word163;
        this.state.word48 = this.state.word163 ^ this.state.word48;
        // Right after word48 changes, word163 is reused as word59 | (word56 ^ (word48 & ~word25))
        // with word25 = word136 & word56, and word157 as word48 & ~word17; both are joined in the
        // last steps of the round. word165 = word79 ^ word83 then feeds word164, word11, word23,
        // word146, word94, word42 and word76, and the result is folded into word166.
        this.state.word163 = this.state.word48 & ~this.state.word25;
        this.state.word163 = this.state.word56 ^ this.state.word163;
        this.state.word163 = this.state.word59 | this.state.word163;
        this.state.word157 = this.state.word48 & ~this.state.word17;
        this.state.word165 = this.state.word79 ^ this.state.word83;
        this.state.word164 = this.state.word165 & ~this.state.word154;
        this.state.word164 = this.state.word98 ^ this.state.word164;
        this.state.word11 = this.state.word164 ^ this.state.word11;
        this.state.word23 = this.state.word11 ^ this.state.word23;
        this.state.word146 = this.state.word165 ^ this.state.word146;
        this.state.word94 = this.state.word146 ^ this.state.word94;
        this.state.word42 = this.state.word94 ^ this.state.word42;
        this.state.word76 = this.state.word42 ^ this.state.word76;
        this.state.word166 = this.state.word76 ^ this.state.word166;
        // These steps combine word166 with the word26/word137 products. word76 = word26 ^ (word166
        // & word26) reduces to word26 & ~word166, and word11 = word26 ^ (word166 & ~word26)
        // reduces to word26 | word166: lane word26=0, word166=1 gives word76=0 and word11=1.
        this.state.word76 = this.state.word166 & this.state.word26;
        this.state.word76 = this.state.word26 ^ this.state.word76;
        this.state.word42 = this.state.word60 ^ this.state.word166;
        this.state.word94 = this.state.word166 & this.state.word26;
        this.state.word94 = this.state.word137 ^ this.state.word94;
        this.state.word146 = this.state.word166 & this.state.word51;
        this.state.word11 = this.state.word166 & ~this.state.word26;
        this.state.word11 = this.state.word26 ^ this.state.word11;
        this.state.word164 = this.state.word166 & this.state.word137;
        this.state.word164 = this.state.word51 ^ this.state.word164;
        // word98 reads word80 before word80 is overwritten with word96 ^ (word166 & word80), and
        // word96 is overwritten with word19 ^ (word166 & word26) only after that read. word152 =
        // word62 ^ (word166 & word62) reduces to word62 & ~word166.
        this.state.word98 = this.state.word166 & this.state.word19;
        this.state.word98 = this.state.word80 ^ this.state.word98;
        this.state.word80 = this.state.word166 & this.state.word80;
        this.state.word80 = this.state.word96 ^ this.state.word80;
        this.state.word159 = this.state.word166 & ~this.state.word62;
        this.state.word159 = this.state.word51 ^ this.state.word159;
        this.state.word20 = this.state.word166 & ~this.state.word26;
        this.state.word20 = this.state.word137 ^ this.state.word20;
        this.state.word101 = this.state.word166 & ~this.state.word26;
        this.state.word101 = this.state.word19 ^ this.state.word101;
        this.state.word152 = this.state.word166 & this.state.word62;
        this.state.word152 = this.state.word62 ^ this.state.word152;
        this.state.word65 = this.state.word166 & ~this.state.word60;
        this.state.word65 = this.state.word96 ^ this.state.word65;
        this.state.word96 = this.state.word166 & this.state.word26;
        this.state.word96 = this.state.word19 ^ this.state.word96;
        // word19 is reused for word151 ^ (word165 & ~word154) and merged into word111, which loses
        // word155 bits and is stored as word112 & ~word111. word19 is rebuilt once more from
        // word78, word165, word148, word155, word15, word112 and word91 and folded into word167.
        this.state.word19 = this.state.word165 & ~this.state.word154;
        this.state.word19 = this.state.word151 ^ this.state.word19;
        this.state.word111 = this.state.word19 ^ this.state.word111;
        this.state.word111 = this.state.word111 & ~this.state.word155;
        this.state.word111 = this.state.word112 & ~this.state.word111;
        this.state.word19 = this.state.word78 | this.state.word165;
        this.state.word19 = this.state.word148 ^ this.state.word19;
        this.state.word19 = this.state.word19 & ~this.state.word155;
        this.state.word19 = this.state.word15 ^ this.state.word19;
        this.state.word19 = this.state.word112 & this.state.word19;
        this.state.word19 = this.state.word91 ^ this.state.word19;
        this.state.word167 = this.state.word19 ^ this.state.word167;
        // word64 becomes word72 ^ (word78 | (word165 ^ word64)), joins word156 and then word111,
        // and the sum is folded into word145; word145 was read with its incoming value as an OR
        // mask throughout the word142 chains.
        this.state.word64 = this.state.word165 ^ this.state.word64;
        this.state.word64 = this.state.word78 | this.state.word64;
        this.state.word64 = this.state.word72 ^ this.state.word64;
        this.state.word156 = this.state.word64 ^ this.state.word156;
        this.state.word111 = this.state.word156 ^ this.state.word111;
        this.state.word145 = this.state.word111 ^ this.state.word145;
        // word168, word169, word170 and word172 mask word83 against their own earlier values and
        // mix in word171, word173, word43, word162 and word78; word172 ends with word150 and is
        // folded into word86, so word86 changes only after every use of it as a mask above.
        this.state.word168 = this.state.word168 & ~this.state.word83;
        this.state.word169 = this.state.word83 & this.state.word169;
        this.state.word169 = this.state.word43 & this.state.word169;
        this.state.word170 = this.state.word83 & ~this.state.word170;
        this.state.word170 = this.state.word171 ^ this.state.word170;
        this.state.word170 = this.state.word43 & this.state.word170;
        this.state.word170 = this.state.word162 ^ this.state.word170;
        this.state.word170 = this.state.word78 | this.state.word170;
        this.state.word172 = this.state.word83 & this.state.word172;
        this.state.word172 = this.state.word173 ^ this.state.word172;
        this.state.word172 = this.state.word43 & this.state.word172;
        this.state.word172 = this.state.word168 ^ this.state.word172;
        this.state.word172 = this.state.word78 | this.state.word172;
        this.state.word172 = this.state.word150 ^ this.state.word172;
        this.state.word86 = this.state.word172 ^ this.state.word86;
        // word172 restarts from word78 | word83, mixes in word126, is ORed with word155, joins
        // word175 (now word140 ^ (word78 | word154 | word83)) and is stored as word23 ^ (word112 &
        // ~word172); that value is folded into word105. word174 is prepared here for the word176
        // chain.
        this.state.word172 = this.state.word78 | this.state.word83;
        this.state.word172 = this.state.word126 ^ this.state.word172;
        this.state.word172 = this.state.word155 | this.state.word172;
        this.state.word174 = this.state.word83 & ~this.state.word174;
        this.state.word174 = this.state.word175 ^ this.state.word174;
        this.state.word175 = this.state.word154 | this.state.word83;
        this.state.word175 = this.state.word78 | this.state.word175;
        this.state.word175 = this.state.word140 ^ this.state.word175;
        this.state.word172 = this.state.word175 ^ this.state.word172;
        this.state.word172 = this.state.word112 & ~this.state.word172;
        this.state.word172 = this.state.word23 ^ this.state.word172;
        this.state.word105 = this.state.word172 ^ this.state.word105;
        // With word105 and word38 updated, the following steps store their combinations with
        // word135. word173 = word38 & ~(word38 & ~word105) reduces to word38 & word105 before
        // word135 is ORed in, and word111 = word38 | (word105 & ~word38) reduces to word38 |
        // word105: lane word38=0, word105=1 gives 0 and 1.
        this.state.word172 = this.state.word38 | this.state.word105;
        this.state.word23 = this.state.word135 | this.state.word172;
        this.state.word172 = this.state.word135 | this.state.word172;
        this.state.word172 = this.state.word105 ^ this.state.word172;
        this.state.word175 = this.state.word105 ^ this.state.word38;
        this.state.word140 = this.state.word135 | this.state.word175;
        this.state.word126 = this.state.word175 & ~this.state.word135;
        this.state.word150 = this.state.word175 ^ this.state.word135;
        this.state.word168 = this.state.word38 & ~this.state.word105;
        this.state.word173 = this.state.word38 & ~this.state.word168;
        this.state.word173 = this.state.word135 | this.state.word173;
        this.state.word173 = this.state.word168 ^ this.state.word173;
        this.state.word21 = this.state.word168 ^ this.state.word21;
        this.state.word126 = this.state.word168 ^ this.state.word126;
        this.state.word162 = this.state.word105 & this.state.word38;
        this.state.word162 = this.state.word162 ^ this.state.word135;
        this.state.word171 = this.state.word105 & ~this.state.word38;
        this.state.word111 = this.state.word38 | this.state.word171;
        this.state.word140 = this.state.word111 ^ this.state.word140;
        this.state.word111 = this.state.word111 & ~this.state.word135;
        this.state.word111 = this.state.word105 ^ this.state.word111;
        this.state.word156 = this.state.word135 | this.state.word171;
        this.state.word156 = this.state.word175 ^ this.state.word156;
        this.state.word175 = this.state.word171 & ~this.state.word135;
        this.state.word14 = this.state.word171 ^ this.state.word14;
        // word176 is built from word83, word129, word43 and word174, joined with word170, and the
        // sum is folded into word28. word28's incoming value was read at the very start of the
        // round when word27 absorbed it; every read from here on sees the new value.
        this.state.word176 = this.state.word83 & ~this.state.word176;
        this.state.word176 = this.state.word129 ^ this.state.word176;
        this.state.word176 = this.state.word43 & ~this.state.word176;
        this.state.word176 = this.state.word174 ^ this.state.word176;
        this.state.word170 = this.state.word176 ^ this.state.word170;
        this.state.word28 = this.state.word170 ^ this.state.word28;
        // The next steps combine word28 with the word38/word105/word135 products and mostly finish
        // as word123 & ~x, which keeps a bit only where word123 is 1 and x is 0: word123=1, x=0
        // gives 1, and word123=0 gives 0 whatever x is.
        this.state.word172 = this.state.word172 & ~this.state.word28;
        this.state.word172 = this.state.word150 ^ this.state.word172;
        this.state.word170 = this.state.word84 & this.state.word28;
        this.state.word170 = this.state.word0 ^ this.state.word170;
        this.state.word170 = this.state.word123 & ~this.state.word170;
        this.state.word111 = this.state.word28 | this.state.word111;
        this.state.word1 = this.state.word28 & ~this.state.word1;
        this.state.word1 = this.state.word140 ^ this.state.word1;
        this.state.word84 = this.state.word84 & this.state.word28;
        this.state.word84 = this.state.word23 ^ this.state.word84;
        this.state.word170 = this.state.word84 ^ this.state.word170;
        this.state.word84 = this.state.word168 & ~this.state.word28;
        this.state.word84 = this.state.word168 ^ this.state.word84;
        this.state.word84 = this.state.word123 & ~this.state.word84;
        this.state.word84 = this.state.word1 ^ this.state.word84;
        this.state.word156 = this.state.word28 & ~this.state.word156;
        this.state.word156 = this.state.word150 ^ this.state.word156;
        // word0 starts from its value word135 | word38 and word126, which holds word168 ^ (word175
        // & ~word135). word173 takes word28 by XOR before word172 reads it, and word162 (word105 &
        // word38 with word135 XORed in) is used to narrow word28 in word172 and then widened by
        // word28 itself.
        this.state.word0 = this.state.word28 & ~this.state.word0;
        this.state.word0 = this.state.word126 ^ this.state.word0;
        this.state.word0 = this.state.word123 & ~this.state.word0;
        this.state.word0 = this.state.word111 ^ this.state.word0;
        this.state.word168 = this.state.word28 & ~this.state.word168;
        this.state.word168 = this.state.word105 ^ this.state.word168;
        this.state.word168 = this.state.word123 & ~this.state.word168;
        this.state.word168 = this.state.word172 ^ this.state.word168;
        this.state.word173 = this.state.word173 ^ this.state.word28;
        this.state.word172 = this.state.word28 & ~this.state.word162;
        this.state.word172 = this.state.word105 ^ this.state.word172;
        this.state.word172 = this.state.word172 & this.state.word123;
        this.state.word172 = this.state.word173 ^ this.state.word172;
        this.state.word162 = this.state.word28 | this.state.word162;
        this.state.word162 = this.state.word150 ^ this.state.word162;
        this.state.word162 = this.state.word123 & ~this.state.word162;
        // word150 becomes word38 | word28 only after its previous value was read in the word156
        // and word162 chains. word14 is narrowed by word28, mixed with word21, finished as word123
        // & ~x and joined with word156. word175 becomes (word175 & word28) ^ word38, feeds
        // word162, and is then reused as word28 & ~word38.
        this.state.word150 = this.state.word38 | this.state.word28;
        this.state.word14 = this.state.word14 & this.state.word28;
        this.state.word14 = this.state.word21 ^ this.state.word14;
        this.state.word14 = this.state.word123 & ~this.state.word14;
        this.state.word14 = this.state.word156 ^ this.state.word14;
        this.state.word156 = this.state.word28 & ~this.state.word38;
        this.state.word175 = this.state.word175 & this.state.word28;
        this.state.word175 = this.state.word38 ^ this.state.word175;
        this.state.word162 = this.state.word175 ^ this.state.word162;
        this.state.word175 = this.state.word28 & ~this.state.word38;
        // word177 and word169 combine word83 with word177, word178, word43 and word78; word160 and
        // word161 add word179, and word169 finally absorbs word142 by XOR. word143 is then updated
        // to word141 ^ (word142 & ~word143), after its incoming value was read throughout the
        // word142 chains and by word3.
        this.state.word177 = this.state.word83 & this.state.word177;
        this.state.word177 = this.state.word178 ^ this.state.word177;
        this.state.word169 = this.state.word177 ^ this.state.word169;
        this.state.word169 = this.state.word169 & ~this.state.word78;
        this.state.word160 = this.state.word83 & ~this.state.word160;
        this.state.word160 = this.state.word179 ^ this.state.word160;
        this.state.word161 = this.state.word160 ^ this.state.word161;
        this.state.word169 = this.state.word161 ^ this.state.word169;
        this.state.word169 = this.state.word169 ^ this.state.word142;
        this.state.word143 = this.state.word142 & ~this.state.word143;
        this.state.word143 = this.state.word141 ^ this.state.word143;
        // word139, word138 and word13 collect the new word143 in a chain folded into word180. The
        // steps after that split word180 against word121, word79, word6, word41 and word112 and
        // produce word58, word74, word119, word13 and word99 from those splits.
        this.state.word139 = this.state.word143 ^ this.state.word139;
        this.state.word138 = this.state.word139 ^ this.state.word138;
        this.state.word13 = this.state.word138 ^ this.state.word13;
        this.state.word180 = this.state.word13 ^ this.state.word180;
        // word13 is reused as word121 & ~word180; word138, word139 and word141 follow, with
        // word141 forced to 1 wherever word6 is set. word13 is then rebuilt from word79 &
        // ~(word121 | word180), limited to word6 and mixed with word99, which still holds word121
        // ^ word79.
        this.state.word13 = this.state.word121 & ~this.state.word180;
        this.state.word138 = this.state.word79 & this.state.word13;
        this.state.word139 = this.state.word180 & this.state.word121;
        this.state.word141 = this.state.word79 & this.state.word139;
        this.state.word141 = this.state.word13 ^ this.state.word141;
        this.state.word141 = this.state.word6 | this.state.word141;
        this.state.word13 = this.state.word121 | this.state.word180;
        this.state.word13 = this.state.word79 & ~this.state.word13;
        this.state.word13 = this.state.word13 & this.state.word6;
        this.state.word13 = this.state.word99 ^ this.state.word13;
        // word142 = word99 ^ (word79 & word99) reduces to word99 & ~word79, with word99 = word180
        // & ~word121; lane word180=1, word121=0, word79=0 gives 1. word161 is set to word6 |
        // word138 and word138 is then narrowed to word138 & word6, so the read into word161 has to
        // come first.
        this.state.word99 = this.state.word180 & ~this.state.word121;
        this.state.word142 = this.state.word79 & this.state.word99;
        this.state.word142 = this.state.word99 ^ this.state.word142;
        this.state.word142 = this.state.word142 & this.state.word6;
        this.state.word138 = this.state.word99 ^ this.state.word138;
        this.state.word161 = this.state.word6 | this.state.word138;
        this.state.word138 = this.state.word138 & this.state.word6;
        // word99 widens to word121 | word99, which equals word121 | word180, and feeds word160
        // before its own next value; word99 then passes word6, word74 and word41 and ends as
        // word41 & ~x. word74 is rebuilt from word180, word6, word119, word41 and word138 and
        // loses word112 bits.
        this.state.word99 = this.state.word121 | this.state.word99;
        this.state.word160 = this.state.word79 & this.state.word99;
        this.state.word160 = this.state.word139 ^ this.state.word160;
        this.state.word138 = this.state.word160 ^ this.state.word138;
        this.state.word99 = this.state.word99 ^ this.state.word79;
        this.state.word99 = this.state.word6 & this.state.word99;
        this.state.word99 = this.state.word74 ^ this.state.word99;
        this.state.word99 = this.state.word41 & ~this.state.word99;
        this.state.word74 = this.state.word180 & ~this.state.word6;
        this.state.word74 = this.state.word119 ^ this.state.word74;
        this.state.word74 = this.state.word41 & ~this.state.word74;
        this.state.word74 = this.state.word138 ^ this.state.word74;
        this.state.word74 = this.state.word74 & ~this.state.word112;
        // word138 becomes word180 ^ word121 and feeds word58 (through word41 and word13), word13,
        // word119, word160 and word161. word119 and word13 both take word6 | (word121 ^ (word79 &
        // ~word138)); word13 is then combined with word160, word41 and word161 and loses word112
        // bits.
        this.state.word138 = this.state.word180 ^ this.state.word121;
        this.state.word58 = this.state.word138 ^ this.state.word58;
        this.state.word58 = this.state.word41 & this.state.word58;
        this.state.word58 = this.state.word13 ^ this.state.word58;
        this.state.word13 = this.state.word79 & ~this.state.word138;
        this.state.word13 = this.state.word121 ^ this.state.word13;
        this.state.word119 = this.state.word6 | this.state.word13;
        this.state.word13 = this.state.word6 | this.state.word13;
        this.state.word160 = this.state.word79 & ~this.state.word138;
        this.state.word160 = this.state.word180 ^ this.state.word160;
        this.state.word13 = this.state.word160 ^ this.state.word13;
        this.state.word13 = this.state.word41 & ~this.state.word13;
        this.state.word13 = this.state.word161 ^ this.state.word13;
        this.state.word13 = this.state.word13 & ~this.state.word112;
        // word161 becomes word6 | (word79 & ~word138) and word139 becomes word6 ^ word138 ^
        // (word79 & ~word180). word61, which held word79 & ~word121, absorbs word180, and word141,
        // word82 and word13 collect it in turn before the result is folded into word103; word94
        // then loses every bit set in the new word103, which served as a mask earlier with its
        // incoming value.
        this.state.word161 = this.state.word79 & ~this.state.word138;
        this.state.word161 = this.state.word6 | this.state.word161;
        this.state.word139 = this.state.word79 & ~this.state.word180;
        this.state.word139 = this.state.word138 ^ this.state.word139;
        this.state.word139 = this.state.word139 ^ this.state.word6;
        this.state.word61 = this.state.word180 ^ this.state.word61;
        this.state.word141 = this.state.word61 ^ this.state.word141;
        this.state.word82 = this.state.word141 ^ this.state.word82;
        this.state.word13 = this.state.word82 ^ this.state.word13;
        this.state.word103 = this.state.word13 ^ this.state.word103;
        this.state.word94 = this.state.word94 & ~this.state.word103;
        // word13 and word74 are finished with word41, word61 and word139 and folded into word32,
        // whose incoming value was read near the start of the round. The steps after that store
        // combinations of word32, word28 and word38: word140 = word32 ^ (word32 & ~word38) reduces
        // to word32 & word38, and word126 = word28 & ~(word28 & ~word32) reduces to word28 &
        // word32.
        this.state.word13 = this.state.word41 & this.state.word61;
        this.state.word13 = this.state.word139 ^ this.state.word13;
        this.state.word74 = this.state.word13 ^ this.state.word74;
        this.state.word32 = this.state.word74 ^ this.state.word32;
        this.state.word74 = this.state.word32 ^ this.state.word28;
        this.state.word13 = this.state.word38 | this.state.word32;
        this.state.word13 = this.state.word74 ^ this.state.word13;
        this.state.word139 = this.state.word32 & ~this.state.word28;
        // word82 and word141 start equal, word139 & ~word38 with word139 = word32 & ~word28, and
        // diverge when word141 absorbs word111; word177 and word178 also start equal, word179 &
        // ~word38, and only word178 then absorbs word28. word21 and word175 take further word139
        // products.
        this.state.word82 = this.state.word139 & ~this.state.word38;
        this.state.word141 = this.state.word139 & ~this.state.word38;
        this.state.word179 = this.state.word28 | this.state.word139;
        this.state.word177 = this.state.word179 & ~this.state.word38;
        this.state.word178 = this.state.word179 & ~this.state.word38;
        this.state.word178 = this.state.word28 ^ this.state.word178;
        this.state.word175 = this.state.word139 ^ this.state.word175;
        this.state.word21 = this.state.word139 & ~this.state.word38;
        this.state.word21 = this.state.word28 ^ this.state.word21;
        this.state.word173 = this.state.word32 | this.state.word28;
        this.state.word150 = this.state.word173 ^ this.state.word150;
        this.state.word173 = this.state.word32 & ~this.state.word38;
        this.state.word111 = this.state.word28 & ~this.state.word32;
        this.state.word141 = this.state.word111 ^ this.state.word141;
        this.state.word126 = this.state.word28 & ~this.state.word111;
        this.state.word177 = this.state.word126 ^ this.state.word177;
        this.state.word1 = this.state.word38 | this.state.word126;
        this.state.word1 = this.state.word111 ^ this.state.word1;
        this.state.word23 = this.state.word111 & ~this.state.word38;
        this.state.word23 = this.state.word179 ^ this.state.word23;
        this.state.word179 = this.state.word111 ^ this.state.word38;
        this.state.word140 = this.state.word32 & ~this.state.word38;
        this.state.word140 = this.state.word32 ^ this.state.word140;
        this.state.word176 = this.state.word32 & this.state.word28;
        this.state.word176 = this.state.word176 & ~this.state.word38;
        this.state.word176 = this.state.word126 ^ this.state.word176;
        // word119 holds word6 | (word121 ^ (word79 & ~word138)) at this point; it absorbs word61,
        // is gated by word41, joined with word161 (which also absorbed word61), ORed with word112,
        // mixed with word58 and folded into word181.
        this.state.word119 = this.state.word61 ^ this.state.word119;
        this.state.word119 = this.state.word41 & this.state.word119;
        this.state.word161 = this.state.word61 ^ this.state.word161;
        this.state.word119 = this.state.word161 ^ this.state.word119;
        this.state.word119 = this.state.word119 | this.state.word112;
        this.state.word119 = this.state.word58 ^ this.state.word119;
        this.state.word181 = this.state.word119 ^ this.state.word181;
        // word119 is reused for word138 ^ (word79 & word180), and word138 for word61 ^ (word6 &
        // word119), which word99 absorbs. word119 then takes word6 & ~word119, word160, word41,
        // word142, word112 and word99 in turn, and the result is folded into word53, whose
        // incoming value served as a mask before word48 was updated.
        this.state.word119 = this.state.word79 & this.state.word180;
        this.state.word119 = this.state.word138 ^ this.state.word119;
        this.state.word138 = this.state.word6 & this.state.word119;
        this.state.word138 = this.state.word61 ^ this.state.word138;
        this.state.word99 = this.state.word138 ^ this.state.word99;
        this.state.word119 = this.state.word6 & ~this.state.word119;
        this.state.word119 = this.state.word160 ^ this.state.word119;
        this.state.word119 = this.state.word41 & this.state.word119;
        this.state.word119 = this.state.word142 ^ this.state.word119;
        this.state.word119 = this.state.word112 | this.state.word119;
        this.state.word119 = this.state.word99 ^ this.state.word119;
        this.state.word53 = this.state.word119 ^ this.state.word53;
        // The closing steps combine word53 with the word56/word136 products and word48, and clear
        // word59 bits on several results. word119 = word136 ^ (word53 & word136) reduces to
        // word136 & ~word53, and word48 & ~word119 keeps a bit only where word48 is 1 and that
        // value is 0; lane word48=1, word136=1, word53=1 gives 1.
        this.state.word119 = this.state.word53 & this.state.word136;
        this.state.word119 = this.state.word136 ^ this.state.word119;
        this.state.word119 = this.state.word48 & ~this.state.word119;
        // word142 and word99 both receive word48 & ~(word136 ^ (word53 & word17)), where word17 is
        // word56 & ~word136. word138 = word114 ^ (word53 & word114) reduces to word114 & ~word53,
        // with word114 = word56 ^ word136.
        this.state.word99 = this.state.word53 & this.state.word17;
        this.state.word99 = this.state.word136 ^ this.state.word99;
        this.state.word142 = this.state.word48 & ~this.state.word99;
        this.state.word99 = this.state.word48 & ~this.state.word99;
        this.state.word160 = this.state.word136 ^ this.state.word53;
        this.state.word160 = this.state.word48 & ~this.state.word160;
        this.state.word138 = this.state.word53 & this.state.word114;
        this.state.word138 = this.state.word114 ^ this.state.word138;
        this.state.word61 = this.state.word48 & ~this.state.word53;
        this.state.word58 = this.state.word53 & this.state.word136;
        this.state.word58 = this.state.word25 ^ this.state.word58;
        this.state.word58 = this.state.word48 & ~this.state.word58;
        // word161 = word18 ^ (word53 & ~word17), with word18 = word136 & ~word56, is XORed into
        // both word61 (word48 & ~word53) and word119, and word119 then loses word59 bits. word161
        // is rebuilt from word53, word136, word18 and word48, and word126 = word18 ^ (word53 &
        // word18) reduces to word18 & ~word53.
        this.state.word161 = this.state.word53 & ~this.state.word17;
        this.state.word161 = this.state.word18 ^ this.state.word161;
        this.state.word61 = this.state.word161 ^ this.state.word61;
        this.state.word119 = this.state.word161 ^ this.state.word119;
        this.state.word119 = this.state.word119 & ~this.state.word59;
        this.state.word161 = this.state.word53 & ~this.state.word136;
        this.state.word161 = this.state.word18 ^ this.state.word161;
        this.state.word161 = this.state.word48 & this.state.word161;
        this.state.word126 = this.state.word53 & this.state.word18;
        this.state.word126 = this.state.word18 ^ this.state.word126;
        // word174 feeds word160, which loses word59 bits. word102, holding word136 | word56, is
        // restricted to word53 & ~word102 & ~word48 and then ORed with word59 before word61 is
        // added, so every bit set in word59 reaches word102 ahead of that XOR.
        this.state.word174 = this.state.word53 & ~this.state.word18;
        this.state.word174 = this.state.word56 ^ this.state.word174;
        this.state.word160 = this.state.word174 ^ this.state.word160;
        this.state.word160 = this.state.word160 & ~this.state.word59;
        this.state.word102 = this.state.word53 & ~this.state.word102;
        this.state.word102 = this.state.word102 & ~this.state.word48;
        this.state.word102 = this.state.word59 | this.state.word102;
        this.state.word102 = this.state.word61 ^ this.state.word102;
        // word61 is reused for word48 & ~(word25 ^ (word53 & word56)), and word174 for (word138 ^
        // (word48 & ~(word53 & word136))) & ~word59. word171 = word136 ^ (word53 & ~word18) joins
        // word157 (word48 & ~word17), and the sum is XORed into word163, which holds word59 |
        // (word56 ^ (word48 & ~word25)) from right after word48 was updated; this is the round's
        // final write.
        this.state.word61 = this.state.word53 & this.state.word56;
        this.state.word61 = this.state.word25 ^ this.state.word61;
        this.state.word61 = this.state.word48 & ~this.state.word61;
        this.state.word174 = this.state.word53 & this.state.word136;
        this.state.word174 = this.state.word48 & ~this.state.word174;
        this.state.word174 = this.state.word138 ^ this.state.word174;
        this.state.word174 = this.state.word174 & ~this.state.word59;
        this.state.word171 = this.state.word53 & ~this.state.word18;
        this.state.word171 = this.state.word136 ^ this.state.word171;
        this.state.word157 = this.state.word171 ^ this.state.word157;
        this.state.word163 = this.state.word157 ^ this.state.word163;
    }
}
