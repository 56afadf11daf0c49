/*
 * Runs a fixed, straight-line network of AND, OR, XOR and AND-NOT steps over the numbered words
 * held in a CipherState, and updates those words in place. A StateProcessor is bound at
 * construction to one CipherState. Every call to process reads that object's current words and
 * leaves its results there, so anyone holding the same reference sees the change. Data enters and
 * leaves only through the state object. There are no branches or loops, so each call performs the
 * same sequence of operations whatever the word values are.
 */
package unnamed;

/**
 * Holds nothing but the state reference. Any number of processors built on one CipherState act on
 * the same words, and each call to process continues from whatever values the previous call, on
 * any of them, left behind.
 */
final class StateProcessor implements BlockProcessor {
    /**
     * Final, so a processor stays tied to one state object for its whole life; only the words
     * inside that object change.
     */
    final CipherState state;

    /**
     * Stores the reference as given. A null state is not rejected here and would surface as a
     * NullPointerException at the first field access in process.
     */
    private StateProcessor(final CipherState state) {
        this.state = state;
    }

    /**
     * The byte argument is never read. This overload only delegates to the private constructor, so
     * both constructors produce identical processors.
     */
    StateProcessor(final CipherState state, byte unused) {
        this(state);
    }

    // Bitsliced boolean circuit over the shared state words; the input and output arrays are not read or written.
    @Override
    public final void process(byte[] input, byte[] output) {
        // w160 is folded with w120 and w25 while w120 still holds its incoming value. w120 is
        // overwritten a few steps later, so this pair cannot move below that point.
        state.w160 = state.w120 ^ state.w160;
        state.w160 = state.w160 ^ state.w25;
        // Words updated in the form target = expression ^ target, as w148 is here, keep their
        // incoming bits mixed in. Words assigned any other way lose their previous contents.
        state.w148 = state.w160 ^ state.w148;
        // w121 becomes w150 ^ (w25 & w121), reading w150 before the next step reuses it for w1 ^
        // w55. Swapping the two steps would feed in the new w150 instead.
        state.w121 = state.w25 & state.w121;
        state.w121 = state.w150 ^ state.w121;
        state.w150 = state.w1 ^ state.w55;
        state.w160 = state.w150 ^ state.w39;
        // (w39 | w150) ^ w150 reduces to w39 & ~w150. With w39 = 1 and w150 = 0 the bit is 1 ^ 0 =
        // 1, and with both set it is 1 ^ 1 = 0. The result goes into w73 at the next step.
        state.w120 = state.w39 | state.w150;
        state.w120 = state.w150 ^ state.w120;
        state.w73 = state.w120 ^ state.w73;
        // w120 is recomputed rather than reused, because its OR form was just replaced by the XOR
        // form. This new value is routed through w63 and w155 into w145.
        state.w120 = state.w39 | state.w150;
        state.w120 = state.w120 & ~state.w63;
        state.w120 = state.w155 ^ state.w120;
        state.w145 = state.w120 ^ state.w145;
        // w120 is reused again for a separate expression that starts from w1 & ~w39. Its last step
        // mixes in the w73 updated just above, so it must stay after that fold.
        state.w120 = state.w1 & ~state.w39;
        state.w120 = state.w55 ^ state.w120;
        state.w120 = state.w63 | state.w120;
        state.w120 = state.w138 ^ state.w120;
        state.w120 = state.w47 | state.w120;
        state.w120 = state.w73 ^ state.w120;
        // w73 is rebuilt from w1 ^ w17. Its final form is accumulated into w99, and the updated
        // w99 is at once accumulated into w26, so the new w26 already includes this expression
        // when the next two masks read it.
        state.w73 = state.w1 ^ state.w17;
        state.w73 = state.w73 & state.w25;
        state.w73 = state.w147 ^ state.w73;
        state.w73 = state.w63 & ~state.w73;
        state.w73 = state.w121 ^ state.w73;
        state.w99 = state.w73 ^ state.w99;
        state.w26 = state.w99 ^ state.w26;
        // w99 and w73 are then reused as masks of the new w26 against w42: w26 & ~w42 and w42 |
        // w26. Steps further down that read them get these masks, not the accumulated values.
        state.w99 = state.w26 & ~state.w42;
        state.w73 = state.w42 | state.w26;
        // w147 = w55 & w1 is a shared product read by the next several expressions. It keeps this
        // value until it is rewritten as w55 & ~w147 right after the w10 update.
        state.w147 = state.w55 & state.w1;
        state.w138 = state.w147 & state.w63;
        state.w138 = state.w141 ^ state.w138;
        state.w138 = state.w138 & ~state.w47;
        state.w135 = state.w147 ^ state.w135;
        state.w70 = state.w135 ^ state.w70;
        state.w70 = state.w47 | state.w70;
        state.w135 = state.w147 & ~state.w39;
        state.w135 = state.w150 ^ state.w135;
        state.w135 = state.w63 | state.w135;
        state.w135 = state.w160 ^ state.w135;
        state.w85 = state.w135 ^ state.w85;
        state.w85 = state.w85 | state.w31;
        state.w85 = state.w72 ^ state.w85;
        state.w58 = state.w85 ^ state.w58;
        state.w85 = state.w42 & ~state.w58;
        state.w72 = state.w26 & ~state.w58;
        state.w135 = state.w39 | state.w147;
        state.w135 = state.w91 ^ state.w135;
        // (w147 & ~w39) ^ w147 equals w147 & w39. With w147 = 1 and w39 = 1 the bit is 0 ^ 1 = 1,
        // and with w39 = 0 it is 1 ^ 1 = 0. The product passes through w63 and w89 into w150.
        state.w91 = state.w147 & ~state.w39;
        state.w91 = state.w147 ^ state.w91;
        state.w150 = state.w91 & ~state.w63;
        state.w150 = state.w89 ^ state.w150;
        state.w138 = state.w150 ^ state.w138;
        state.w138 = state.w138 | state.w31;
        state.w138 = state.w120 ^ state.w138;
        // w60 takes its update here. The steps that follow expand it against w6, w14 and w38 into
        // many partial terms, which are not combined with anything else until w30 has been
        // updated.
        state.w60 = state.w138 ^ state.w60;
        state.w138 = state.w6 & state.w60;
        state.w120 = state.w6 & ~state.w60;
        state.w120 = state.w120 & state.w14;
        state.w120 = state.w60 ^ state.w120;
        state.w111 = state.w60 ^ state.w111;
        state.w150 = state.w60 & ~state.w38;
        // w89 and w150 both take w6 & w150. w89 keeps the product for the later OR with w30, while
        // w150 is XORed with w60 next, so the copy must be made first.
        state.w89 = state.w6 & state.w150;
        state.w150 = state.w6 & state.w150;
        state.w150 = state.w60 ^ state.w150;
        state.w161 = state.w150 ^ state.w161;
        state.w150 = state.w150 & ~state.w14;
        state.w150 = state.w60 ^ state.w150;
        state.w141 = state.w38 & ~state.w60;
        state.w155 = state.w6 & state.w141;
        state.w155 = state.w141 ^ state.w155;
        state.w155 = state.w155 & ~state.w14;
        state.w141 = state.w6 & state.w141;
        state.w141 = state.w14 & ~state.w141;
        state.w141 = state.w111 ^ state.w141;
        state.w111 = state.w38 | state.w60;
        state.w106 = state.w6 & ~state.w111;
        state.w138 = state.w111 ^ state.w138;
        state.w138 = state.w14 & ~state.w138;
        state.w132 = state.w111 & ~state.w60;
        state.w132 = state.w6 & ~state.w132;
        state.w132 = state.w111 ^ state.w132;
        // w111 is reused as w38 & w60, and w97, w108, w110, w66 and w92 are derived from it. w92
        // first XORs it into the incoming contents of w92 before being masked and mixed.
        state.w111 = state.w38 & state.w60;
        state.w97 = state.w111 ^ state.w6;
        state.w97 = state.w14 | state.w97;
        state.w108 = state.w60 & ~state.w111;
        state.w110 = state.w6 & ~state.w108;
        state.w66 = state.w110 & state.w14;
        state.w110 = state.w14 | state.w110;
        // w110 and w92 both read w159 while it still holds its incoming value. Only afterwards is
        // w159 reused for w38 ^ w60, so that reuse cannot move up.
        state.w110 = state.w159 ^ state.w110;
        state.w108 = state.w6 & ~state.w108;
        state.w108 = state.w111 ^ state.w108;
        state.w97 = state.w108 ^ state.w97;
        state.w92 = state.w111 ^ state.w92;
        state.w92 = state.w14 & state.w92;
        state.w92 = state.w159 ^ state.w92;
        state.w159 = state.w38 ^ state.w60;
        state.w136 = state.w6 & ~state.w159;
        state.w136 = state.w111 ^ state.w136;
        state.w138 = state.w136 ^ state.w138;
        state.w159 = state.w159 ^ state.w6;
        state.w66 = state.w159 ^ state.w66;
        state.w157 = state.w91 ^ state.w157;
        state.w157 = state.w47 | state.w157;
        state.w157 = state.w109 ^ state.w157;
        state.w157 = state.w157 & ~state.w31;
        state.w157 = state.w145 ^ state.w157;
        state.w10 = state.w157 ^ state.w10;
        // w147 still holds w55 & w1, so w55 & ~w147 simplifies to w55 & ~w1. With w55 = 1 and w1 =
        // 0 the inner product is 0 and the bit is 1 & 1 = 1; with w1 = 1 it is 0.
        state.w147 = state.w55 & ~state.w147;
        state.w147 = state.w39 | state.w147;
        state.w147 = state.w154 ^ state.w147;
        state.w154 = state.w63 & ~state.w147;
        state.w154 = state.w160 ^ state.w154;
        state.w64 = state.w154 ^ state.w64;
        state.w147 = state.w147 & ~state.w63;
        state.w147 = state.w135 ^ state.w147;
        state.w70 = state.w147 ^ state.w70;
        state.w70 = state.w70 & ~state.w31;
        state.w70 = state.w64 ^ state.w70;
        // w8 takes its update. The following steps seed several words with w8 & w32 or w8 & ~w32,
        // and each copy is later extended along its own path: for instance, w157 by w16 & w32 and
        // w154 by w16 & ~w32.
        state.w8 = state.w70 ^ state.w8;
        state.w70 = state.w8 & ~state.w32;
        state.w64 = state.w8 & state.w32;
        state.w147 = state.w64 & ~state.w24;
        state.w135 = state.w64 & ~state.w24;
        state.w154 = state.w8 & state.w32;
        // w32 ^ (w8 & ~w32) is w8 | w32. With w8 = 0 and w32 = 1 the bit is 0 ^ 1 = 1, with w8 = 1
        // and w32 = 0 it is 1 ^ 0 = 1, and with both clear it is 0.
        state.w160 = state.w8 & ~state.w32;
        state.w160 = state.w32 ^ state.w160;
        state.w157 = state.w8 & state.w32;
        state.w145 = state.w8 & ~state.w32;
        // w9 is read here with its incoming value. Its own update happens only after w62 is known,
        // so this step and that one see different contents.
        state.w109 = state.w9 & ~state.w1;
        state.w126 = state.w109 ^ state.w126;
        state.w126 = state.w126 & ~state.w63;
        state.w126 = state.w121 ^ state.w126;
        state.w151 = state.w126 ^ state.w151;
        // w30 takes its update, and the pending terms built from w60 are now ORed with it or
        // masked by it. After them comes a second family of terms built from w0, w30 and w54,
        // which waits for w62.
        state.w30 = state.w151 ^ state.w30;
        state.w89 = state.w30 | state.w89;
        state.w89 = state.w120 ^ state.w89;
        state.w132 = state.w30 | state.w132;
        state.w132 = state.w108 ^ state.w132;
        state.w155 = state.w30 | state.w155;
        state.w155 = state.w97 ^ state.w155;
        state.w143 = state.w30 ^ state.w143;
        // w97 = w0 | w30, and w97 & ~w30 leaves w0 & ~w30. With w0 = 1 and w30 = 1 the bit is 1 &
        // 0 = 0; with w30 = 0 it is 1.
        state.w97 = state.w0 | state.w30;
        state.w108 = state.w97 & ~state.w30;
        state.w120 = state.w54 & ~state.w108;
        state.w120 = state.w0 ^ state.w120;
        state.w151 = state.w54 & ~state.w97;
        state.w151 = state.w97 ^ state.w151;
        state.w126 = state.w54 & ~state.w97;
        // w121 now holds w0 & w30 and is not written again until after the w61 update. Every read
        // in between, including the w62-gated terms, sees this product.
        state.w121 = state.w0 & state.w30;
        state.w91 = state.w54 & state.w121;
        state.w91 = state.w0 ^ state.w91;
        state.w159 = state.w54 & state.w121;
        state.w136 = state.w54 & state.w121;
        state.w136 = state.w30 ^ state.w136;
        state.w81 = state.w0 & ~state.w30;
        state.w126 = state.w81 ^ state.w126;
        // w119, w87, w96 and w163 all start from w54 & w81 while w81 still holds w0 & ~w30. w81
        // itself is overwritten with that product last, so the earlier reads are unaffected.
        state.w119 = state.w54 & state.w81;
        state.w77 = state.w81 ^ state.w54;
        state.w87 = state.w54 & state.w81;
        state.w87 = state.w30 ^ state.w87;
        state.w96 = state.w54 & state.w81;
        state.w163 = state.w54 & state.w81;
        state.w163 = state.w121 ^ state.w163;
        state.w81 = state.w54 & state.w81;
        state.w111 = state.w111 & ~state.w30;
        state.w111 = state.w106 ^ state.w111;
        state.w106 = state.w54 & state.w30;
        state.w106 = state.w121 ^ state.w106;
        state.w164 = state.w30 & ~state.w0;
        state.w119 = state.w164 ^ state.w119;
        state.w164 = state.w54 & state.w164;
        state.w138 = state.w30 | state.w138;
        state.w138 = state.w141 ^ state.w138;
        state.w141 = state.w54 & state.w30;
        state.w141 = state.w0 ^ state.w141;
        state.w161 = state.w161 & ~state.w30;
        state.w161 = state.w92 ^ state.w161;
        state.w110 = state.w110 & ~state.w30;
        state.w110 = state.w66 ^ state.w110;
        // w66 is reused as w0 ^ w30. w92 and w66 then take w54 & ~w66, and the last step makes w66
        // = w0 ^ (w54 & ~(w0 ^ w30)).
        state.w66 = state.w0 ^ state.w30;
        state.w92 = state.w54 & ~state.w66;
        state.w164 = state.w66 ^ state.w164;
        state.w96 = state.w66 ^ state.w96;
        state.w66 = state.w54 & ~state.w66;
        state.w66 = state.w0 ^ state.w66;
        state.w150 = state.w150 & ~state.w30;
        state.w150 = state.w83 ^ state.w150;
        // w109 still holds w9 & ~w1. It is carried through w67, w122 and w95 and gated by w33
        // before being accumulated into w40.
        state.w67 = state.w109 ^ state.w67;
        state.w122 = state.w67 ^ state.w122;
        state.w95 = state.w122 ^ state.w95;
        state.w95 = state.w33 & ~state.w95;
        state.w95 = state.w13 ^ state.w95;
        state.w40 = state.w95 ^ state.w40;
        // w95 and w13 both get w24 & ~w40, and w122 and w67 both get w40 | w24. They are separate
        // words because each is extended with different w2 terms once w2 has been updated.
        state.w95 = state.w24 & ~state.w40;
        state.w13 = state.w24 & ~state.w40;
        state.w122 = state.w40 | state.w24;
        state.w67 = state.w40 | state.w24;
        // (w17 | w1) ^ w1 equals w17 & ~w1: with w17 = 1 and w1 = 0 it is 1 ^ 0 = 1, and with w1 =
        // 1 it is 1 ^ 1 = 0. It is then masked by w25, mixed with w156 and w90, gated by w33 and
        // accumulated into w12.
        state.w109 = state.w17 | state.w1;
        state.w109 = state.w1 ^ state.w109;
        state.w109 = state.w109 & state.w25;
        state.w109 = state.w156 ^ state.w109;
        state.w90 = state.w109 ^ state.w90;
        state.w90 = state.w33 & ~state.w90;
        state.w90 = state.w148 ^ state.w90;
        state.w12 = state.w90 ^ state.w12;
        // w104 is masked with w2 as it arrived. w2 is updated much later, so this read and the
        // later ones see different values.
        state.w104 = state.w104 & ~state.w2;
        state.w104 = state.w139 ^ state.w104;
        state.w80 = state.w104 ^ state.w80;
        state.w80 = state.w56 | state.w80;
        state.w80 = state.w124 ^ state.w80;
        // With w37 updated, most of the steps that follow take the form wY ^ (w37 & wX) or wY ^
        // (w37 & ~wX). In each bit the result is wY where w37 is clear, and wY ^ wX or wY ^ ~wX
        // where w37 is set.
        state.w37 = state.w80 ^ state.w37;
        state.w68 = state.w37 & state.w68;
        // w68 reads w18 before w18 is overwritten with w65 ^ (w37 & w75). Likewise, w75 is read
        // there before its own rewrite, so these steps must keep their order.
        state.w68 = state.w18 ^ state.w68;
        state.w68 = state.w68 | state.w61;
        state.w18 = state.w37 & state.w75;
        state.w18 = state.w65 ^ state.w18;
        state.w18 = state.w130 | state.w18;
        state.w140 = state.w37 & state.w140;
        state.w140 = state.w94 ^ state.w140;
        state.w78 = state.w37 & ~state.w78;
        state.w78 = state.w128 ^ state.w78;
        state.w74 = state.w37 & state.w74;
        state.w74 = state.w76 ^ state.w74;
        state.w74 = state.w74 | state.w61;
        state.w76 = state.w37 & ~state.w118;
        state.w76 = state.w79 ^ state.w76;
        state.w18 = state.w76 ^ state.w18;
        state.w75 = state.w37 & state.w75;
        state.w75 = state.w144 ^ state.w75;
        state.w75 = state.w130 | state.w75;
        state.w125 = state.w37 & state.w125;
        state.w125 = state.w71 ^ state.w125;
        state.w125 = state.w125 & ~state.w61;
        state.w84 = state.w37 & ~state.w84;
        state.w84 = state.w69 ^ state.w84;
        state.w68 = state.w84 ^ state.w68;
        // w16 takes its update. The following block combines w16, w32, w8, w24 and w0 into w84,
        // w128, w154, w144, w79, w135, w147 and w65, most of which are combined with w62 once it
        // is updated.
        state.w16 = state.w68 ^ state.w16;
        state.w68 = state.w32 & state.w16;
        state.w157 = state.w68 ^ state.w157;
        state.w157 = state.w24 | state.w157;
        state.w84 = state.w32 & ~state.w68;
        state.w84 = state.w8 & ~state.w84;
        state.w84 = state.w68 ^ state.w84;
        state.w69 = state.w8 & state.w68;
        state.w71 = state.w8 & state.w16;
        state.w144 = state.w71 & ~state.w24;
        state.w144 = state.w160 ^ state.w144;
        state.w71 = state.w24 | state.w71;
        state.w76 = state.w32 & ~state.w16;
        // w76 = (w32 & ~w16) ^ w8 is read into w135 here and into w145 further on. It is not
        // rewritten until the w39 block, so both reads see this value.
        state.w76 = state.w76 ^ state.w8;
        state.w135 = state.w76 ^ state.w135;
        state.w135 = state.w135 & ~state.w0;
        state.w79 = state.w16 & ~state.w32;
        state.w128 = state.w8 & state.w79;
        state.w128 = state.w68 ^ state.w128;
        state.w128 = state.w24 | state.w128;
        state.w128 = state.w84 ^ state.w128;
        state.w154 = state.w79 ^ state.w154;
        state.w84 = state.w154 & ~state.w24;
        state.w84 = state.w70 ^ state.w84;
        state.w84 = state.w84 & ~state.w0;
        state.w84 = state.w144 ^ state.w84;
        state.w154 = state.w24 & ~state.w154;
        state.w154 = state.w70 ^ state.w154;
        state.w154 = state.w0 | state.w154;
        state.w144 = state.w79 & ~state.w0;
        state.w79 = state.w79 | state.w24;
        state.w68 = state.w16 | state.w32;
        state.w94 = state.w68 ^ state.w8;
        state.w157 = state.w94 ^ state.w157;
        state.w94 = state.w68 & ~state.w32;
        state.w145 = state.w94 ^ state.w145;
        state.w65 = state.w145 | state.w24;
        state.w65 = state.w64 ^ state.w65;
        state.w65 = state.w65 & ~state.w0;
        state.w145 = state.w145 | state.w24;
        state.w145 = state.w76 ^ state.w145;
        state.w154 = state.w145 ^ state.w154;
        state.w145 = state.w8 & ~state.w68;
        state.w145 = state.w68 ^ state.w145;
        state.w145 = state.w24 & ~state.w145;
        state.w145 = state.w160 ^ state.w145;
        state.w144 = state.w145 ^ state.w144;
        // w145 is reused as w16 ^ w32 and mixed into w160, w71, w147 and w69, each of which
        // already holds an earlier term from this block.
        state.w145 = state.w16 ^ state.w32;
        state.w160 = state.w8 & state.w145;
        state.w160 = state.w94 ^ state.w160;
        state.w79 = state.w160 ^ state.w79;
        state.w79 = state.w79 & ~state.w0;
        state.w79 = state.w128 ^ state.w79;
        state.w71 = state.w145 ^ state.w71;
        state.w135 = state.w71 ^ state.w135;
        state.w147 = state.w145 ^ state.w147;
        state.w147 = state.w0 | state.w147;
        state.w147 = state.w157 ^ state.w147;
        state.w69 = state.w145 ^ state.w69;
        state.w69 = state.w24 & state.w69;
        state.w69 = state.w70 ^ state.w69;
        state.w65 = state.w69 ^ state.w65;
        state.w115 = state.w37 & state.w115;
        state.w115 = state.w131 ^ state.w115;
        state.w75 = state.w115 ^ state.w75;
        state.w118 = state.w37 & ~state.w118;
        state.w118 = state.w133 ^ state.w118;
        state.w118 = state.w118 | state.w130;
        state.w107 = state.w37 & ~state.w107;
        state.w107 = state.w114 ^ state.w107;
        state.w107 = state.w107 & ~state.w61;
        state.w107 = state.w78 ^ state.w107;
        // w22 takes its update and at once gates four terms pending since the w30 step: w111, w89,
        // w132 and w161. These are accumulated into w29, w33, w51 and w55.
        state.w22 = state.w107 ^ state.w22;
        state.w111 = state.w22 & ~state.w111;
        state.w111 = state.w110 ^ state.w111;
        state.w29 = state.w111 ^ state.w29;
        state.w89 = state.w89 & state.w22;
        state.w89 = state.w150 ^ state.w89;
        state.w33 = state.w89 ^ state.w33;
        state.w132 = state.w22 & ~state.w132;
        state.w132 = state.w138 ^ state.w132;
        state.w51 = state.w132 ^ state.w51;
        state.w161 = state.w22 & ~state.w161;
        state.w161 = state.w155 ^ state.w161;
        state.w55 = state.w161 ^ state.w55;
        state.w117 = state.w37 & ~state.w117;
        state.w117 = state.w142 ^ state.w117;
        state.w118 = state.w117 ^ state.w118;
        state.w117 = state.w59 & state.w118;
        state.w117 = state.w75 ^ state.w117;
        // w62 takes its update. The w0/w30/w54 terms are now each masked with w62 and w38 and
        // gated by w46, and the sums are accumulated into w11, w9 and w61.
        state.w62 = state.w117 ^ state.w62;
        state.w117 = state.w163 & ~state.w62;
        state.w117 = state.w66 ^ state.w117;
        state.w117 = state.w38 & ~state.w117;
        state.w66 = state.w120 & ~state.w62;
        state.w66 = state.w136 ^ state.w66;
        state.w97 = state.w97 & ~state.w62;
        state.w97 = state.w91 ^ state.w97;
        state.w97 = state.w38 & ~state.w97;
        state.w87 = state.w87 & ~state.w62;
        state.w87 = state.w120 ^ state.w87;
        state.w91 = state.w62 & ~state.w119;
        state.w91 = state.w121 ^ state.w91;
        state.w151 = state.w151 & ~state.w62;
        state.w151 = state.w30 ^ state.w151;
        state.w97 = state.w151 ^ state.w97;
        state.w97 = state.w46 | state.w97;
        state.w151 = state.w120 & ~state.w62;
        state.w151 = state.w163 ^ state.w151;
        state.w151 = state.w38 & state.w151;
        state.w141 = state.w62 | state.w141;
        state.w141 = state.w77 ^ state.w141;
        state.w151 = state.w141 ^ state.w151;
        state.w97 = state.w151 ^ state.w97;
        state.w11 = state.w97 ^ state.w11;
        state.w65 = state.w65 & ~state.w62;
        state.w65 = state.w154 ^ state.w65;
        // w31 takes its update, and its masks with the already-updated w55 follow: w31 | w55, w31
        // & ~w55, w31 & w55, w55 & ~w31 and w31 ^ w55. All of them are read again once w39 is
        // updated.
        state.w31 = state.w65 ^ state.w31;
        state.w65 = state.w31 | state.w55;
        state.w97 = state.w65 & ~state.w55;
        state.w151 = state.w55 & state.w31;
        // w55 & ~(w55 & w31) is w55 & ~w31. With w55 = 1 and w31 = 1 the inner product is 1 and
        // the bit is 0; with w31 = 0 it is 1.
        state.w141 = state.w55 & ~state.w151;
        state.w77 = state.w31 & ~state.w55;
        state.w136 = state.w31 ^ state.w55;
        state.w142 = state.w55 & ~state.w31;
        state.w96 = state.w96 & ~state.w62;
        state.w96 = state.w108 ^ state.w96;
        state.w108 = state.w62 | state.w164;
        state.w108 = state.w126 ^ state.w108;
        state.w108 = state.w38 & ~state.w108;
        state.w108 = state.w87 ^ state.w108;
        state.w84 = state.w62 | state.w84;
        state.w84 = state.w135 ^ state.w84;
        state.w84 = state.w84 ^ state.w130;
        state.w135 = state.w62 & ~state.w0;
        state.w135 = state.w163 ^ state.w135;
        state.w135 = state.w38 & state.w135;
        state.w135 = state.w91 ^ state.w135;
        state.w135 = state.w46 | state.w135;
        state.w135 = state.w108 ^ state.w135;
        state.w9 = state.w135 ^ state.w9;
        state.w159 = state.w159 & ~state.w62;
        state.w159 = state.w81 ^ state.w159;
        state.w159 = state.w38 & ~state.w159;
        state.w159 = state.w66 ^ state.w159;
        state.w106 = state.w62 | state.w106;
        state.w106 = state.w119 ^ state.w106;
        state.w117 = state.w106 ^ state.w117;
        state.w79 = state.w62 & ~state.w79;
        state.w79 = state.w154 ^ state.w79;
        state.w27 = state.w79 ^ state.w27;
        state.w79 = state.w0 & ~state.w62;
        state.w79 = state.w143 ^ state.w79;
        state.w79 = state.w38 & ~state.w79;
        state.w144 = state.w144 & ~state.w62;
        state.w144 = state.w147 ^ state.w144;
        state.w41 = state.w144 ^ state.w41;
        // Several words receive w33 & w41 or w33 & ~w41 from the just-updated w41. w106 becomes
        // w41 ^ (w33 & ~w41), which is w33 | w41, and is masked with w3 once w3 is updated.
        state.w144 = state.w33 & state.w41;
        state.w147 = state.w33 & state.w41;
        state.w143 = state.w33 & ~state.w41;
        state.w154 = state.w33 & state.w41;
        state.w106 = state.w33 & ~state.w41;
        state.w106 = state.w41 ^ state.w106;
        state.w119 = state.w33 & state.w41;
        state.w66 = state.w33 & state.w41;
        state.w120 = state.w62 | state.w120;
        state.w120 = state.w92 ^ state.w120;
        state.w79 = state.w120 ^ state.w79;
        state.w79 = state.w79 & ~state.w46;
        state.w79 = state.w159 ^ state.w79;
        state.w61 = state.w79 ^ state.w61;
        // w79 = w61 ^ w31 joins two freshly updated words. It is masked with ~w23 as soon as w23
        // has been updated.
        state.w79 = state.w61 ^ state.w31;
        state.w121 = state.w62 | state.w121;
        state.w121 = state.w164 ^ state.w121;
        state.w121 = state.w38 & ~state.w121;
        state.w121 = state.w96 ^ state.w121;
        state.w121 = state.w46 | state.w121;
        state.w121 = state.w117 ^ state.w121;
        // w121 is XORed with w59 instead of being accumulated into it. w59 therefore stays as it
        // arrived and still has that value when it gates w118 and w130 afterwards.
        state.w121 = state.w121 ^ state.w59;
        state.w118 = state.w118 | state.w59;
        state.w118 = state.w75 ^ state.w118;
        // w52 takes its update. w52, w28, w36 and w44 are then expanded into terms that are gated
        // by w6 and w60 and accumulated into w3, w5, w23 and w17.
        state.w52 = state.w118 ^ state.w52;
        // This computes w52 ^ (w36 & ~(w28 | w52)). With w28 = 0, w52 = 0 and w36 = 1 the bit is 0
        // ^ 1 = 1; a set w28 or w52 bit removes the w36 contribution.
        state.w118 = state.w28 | state.w52;
        state.w118 = state.w36 & ~state.w118;
        state.w118 = state.w52 ^ state.w118;
        state.w75 = state.w52 & ~state.w28;
        state.w117 = state.w52 & ~state.w75;
        state.w96 = state.w44 | state.w117;
        state.w164 = state.w36 & state.w75;
        state.w164 = state.w75 ^ state.w164;
        state.w152 = state.w75 ^ state.w152;
        state.w152 = state.w152 & ~state.w44;
        state.w152 = state.w123 ^ state.w152;
        // The w6 read here and throughout this block is the incoming value. w6 takes its own
        // update only near the end of the method.
        state.w152 = state.w6 & state.w152;
        state.w159 = state.w36 & state.w75;
        state.w129 = state.w75 ^ state.w129;
        state.w152 = state.w129 ^ state.w152;
        state.w152 = state.w152 & ~state.w60;
        state.w129 = state.w36 & ~state.w52;
        state.w102 = state.w52 ^ state.w102;
        state.w102 = state.w102 & ~state.w44;
        state.w102 = state.w52 ^ state.w102;
        state.w102 = state.w6 & state.w102;
        state.w102 = state.w118 ^ state.w102;
        state.w102 = state.w60 | state.w102;
        state.w118 = state.w52 & ~state.w44;
        state.w118 = state.w164 ^ state.w118;
        state.w118 = state.w6 & state.w118;
        state.w118 = state.w112 ^ state.w118;
        state.w118 = state.w60 | state.w118;
        state.w112 = state.w28 & ~state.w52;
        state.w120 = state.w36 & ~state.w112;
        state.w120 = state.w52 ^ state.w120;
        state.w120 = state.w44 | state.w120;
        state.w120 = state.w159 ^ state.w120;
        state.w120 = state.w6 & state.w120;
        state.w159 = state.w36 & ~state.w112;
        state.w159 = state.w159 & ~state.w44;
        state.w92 = state.w112 & ~state.w44;
        state.w112 = state.w36 & state.w112;
        state.w112 = state.w28 ^ state.w112;
        state.w112 = state.w112 & state.w44;
        state.w112 = state.w6 & ~state.w112;
        state.w81 = state.w28 & state.w52;
        state.w135 = state.w36 & state.w81;
        state.w135 = state.w52 ^ state.w135;
        state.w135 = state.w135 & ~state.w44;
        state.w135 = state.w164 ^ state.w135;
        state.w135 = state.w6 & ~state.w135;
        state.w81 = state.w81 ^ state.w36;
        state.w81 = state.w81 & state.w44;
        state.w81 = state.w123 ^ state.w81;
        state.w81 = state.w6 & state.w81;
        state.w123 = state.w28 ^ state.w52;
        state.w164 = state.w36 & ~state.w123;
        state.w164 = state.w117 ^ state.w164;
        state.w96 = state.w164 ^ state.w96;
        state.w81 = state.w96 ^ state.w81;
        state.w96 = state.w123 ^ state.w36;
        state.w164 = state.w96 ^ state.w44;
        state.w112 = state.w164 ^ state.w112;
        state.w102 = state.w112 ^ state.w102;
        // w3 takes its update. It masks w106 (w33 | w41) at once, and is paired with w35 once w35
        // has been updated.
        state.w3 = state.w102 ^ state.w3;
        state.w106 = state.w106 & ~state.w3;
        state.w102 = state.w3 & state.w33;
        state.w129 = state.w123 ^ state.w129;
        state.w159 = state.w129 ^ state.w159;
        state.w135 = state.w159 ^ state.w135;
        state.w118 = state.w135 ^ state.w118;
        state.w5 = state.w118 ^ state.w5;
        // These are masks of w5 against the updated w51: w5 ^ w51, w5 | w51, then (w5 | w51) &
        // ~w51 = w5 & ~w51, w5 & ~w51 again, w51 & w5, and w51 & ~(w51 & w5) = w51 & ~w5. They are
        // held unchanged for the w43 block.
        state.w118 = state.w5 ^ state.w51;
        state.w135 = state.w5 | state.w51;
        state.w159 = state.w135 & ~state.w51;
        state.w129 = state.w5 & ~state.w51;
        state.w112 = state.w51 & state.w5;
        state.w164 = state.w51 & ~state.w112;
        state.w117 = state.w36 & state.w123;
        state.w117 = state.w75 ^ state.w117;
        state.w92 = state.w117 ^ state.w92;
        state.w117 = state.w6 & state.w92;
        state.w117 = state.w92 ^ state.w117;
        state.w117 = state.w60 | state.w117;
        state.w117 = state.w81 ^ state.w117;
        state.w23 = state.w117 ^ state.w23;
        state.w79 = state.w79 & ~state.w23;
        state.w117 = state.w36 & ~state.w123;
        state.w117 = state.w123 ^ state.w117;
        state.w117 = state.w44 | state.w117;
        state.w117 = state.w96 ^ state.w117;
        state.w120 = state.w117 ^ state.w120;
        state.w152 = state.w120 ^ state.w152;
        state.w17 = state.w152 ^ state.w17;
        state.w127 = state.w37 & ~state.w127;
        state.w127 = state.w82 ^ state.w127;
        state.w125 = state.w127 ^ state.w125;
        // w4 takes its update. The following steps combine it with w26, w42, w58 and w12 into
        // terms accumulated into w63, w53, w35 and w49, and leave other terms for the w34 block.
        state.w4 = state.w125 ^ state.w4;
        state.w149 = state.w4 | state.w149;
        state.w149 = state.w153 ^ state.w149;
        state.w149 = state.w12 & ~state.w149;
        // w153 = w26 & w4, and w125 = w4 & ~w153, which is w4 & ~w26. With w4 = 1 and w26 = 1 the
        // bit is 1 & 0 = 0; with w26 = 0 it is 1.
        state.w153 = state.w26 & state.w4;
        state.w125 = state.w4 & ~state.w153;
        state.w127 = state.w42 | state.w125;
        state.w127 = state.w153 ^ state.w127;
        state.w82 = state.w58 | state.w127;
        state.w152 = state.w58 | state.w125;
        state.w73 = state.w125 ^ state.w73;
        state.w125 = state.w125 ^ state.w42;
        state.w120 = state.w42 | state.w153;
        state.w120 = state.w4 ^ state.w120;
        state.w99 = state.w153 ^ state.w99;
        state.w99 = state.w58 | state.w99;
        state.w99 = state.w120 ^ state.w99;
        state.w120 = state.w42 | state.w153;
        state.w120 = state.w153 ^ state.w120;
        // w120 is now w58 | ((w42 | w153) ^ w153), that is, w58 | (w42 & ~w153). It is completed
        // with a w100 term and consumed when w96 is rebuilt in the w34 block.
        state.w120 = state.w58 | state.w120;
        state.w117 = state.w42 | state.w153;
        state.w96 = state.w101 & state.w4;
        state.w96 = state.w158 ^ state.w96;
        state.w96 = state.w12 & ~state.w96;
        state.w123 = state.w4 & ~state.w42;
        state.w81 = state.w58 | state.w123;
        state.w81 = state.w125 ^ state.w81;
        state.w101 = state.w101 & ~state.w4;
        state.w101 = state.w137 ^ state.w101;
        state.w149 = state.w101 ^ state.w149;
        state.w158 = state.w4 | state.w158;
        state.w158 = state.w116 ^ state.w158;
        state.w116 = state.w26 & ~state.w4;
        state.w103 = state.w4 | state.w103;
        state.w103 = state.w146 ^ state.w103;
        state.w96 = state.w103 ^ state.w96;
        state.w134 = state.w134 & state.w4;
        state.w134 = state.w137 ^ state.w134;
        state.w137 = state.w26 ^ state.w4;
        state.w117 = state.w137 ^ state.w117;
        state.w117 = state.w117 & ~state.w58;
        state.w103 = state.w137 & ~state.w42;
        state.w101 = state.w42 | state.w137;
        state.w101 = state.w116 ^ state.w101;
        state.w72 = state.w101 ^ state.w72;
        state.w101 = state.w137 & ~state.w42;
        state.w101 = state.w26 ^ state.w101;
        state.w98 = state.w98 & ~state.w4;
        state.w98 = state.w146 ^ state.w98;
        state.w98 = state.w12 & state.w98;
        state.w98 = state.w158 ^ state.w98;
        state.w158 = state.w58 & ~state.w98;
        state.w158 = state.w149 ^ state.w158;
        // w63 is updated here, after the opening steps have read its incoming value. Every read in
        // the w39 block sees the new value, so moving this step changes which value each
        // expression uses.
        state.w63 = state.w158 ^ state.w63;
        state.w98 = state.w98 & ~state.w58;
        state.w98 = state.w149 ^ state.w98;
        state.w53 = state.w98 ^ state.w53;
        // w98, w149 and w158 all start as w53 | w29. Only w158 is reshaped, to (w53 | w29) ^ w29 =
        // w53 & ~w29, which is 1 for w53 = 1, w29 = 0 and 0 whenever w29 = 1.
        state.w98 = state.w53 | state.w29;
        state.w149 = state.w53 | state.w29;
        state.w158 = state.w53 | state.w29;
        state.w158 = state.w29 ^ state.w158;
        state.w146 = state.w29 ^ state.w53;
        state.w100 = state.w100 & ~state.w4;
        state.w100 = state.w162 ^ state.w100;
        state.w100 = state.w12 & state.w100;
        state.w100 = state.w134 ^ state.w100;
        state.w134 = state.w58 | state.w100;
        state.w134 = state.w96 ^ state.w134;
        // w35 takes its update, and its masks with w3 and w11 follow. w3 & ~(w3 & ~w35) reduces to
        // w3 & w35: with w3 = 1 and w35 = 1 the inner term is 0 and the bit is 1.
        state.w35 = state.w134 ^ state.w35;
        state.w134 = state.w3 & ~state.w35;
        state.w162 = state.w3 & ~state.w134;
        state.w116 = state.w35 & state.w3;
        state.w125 = state.w35 & ~state.w3;
        state.w92 = state.w3 | state.w125;
        // w75 and w108 both get w35 & ~w3 & w11, and w87 and w126 both get w11 & ~(w35 | w3).
        // These and w161 are their last assignments in the method, so they remain in the state
        // when it returns.
        state.w75 = state.w125 & state.w11;
        state.w108 = state.w125 & state.w11;
        state.w91 = state.w35 ^ state.w3;
        state.w163 = state.w35 | state.w3;
        state.w87 = state.w11 & ~state.w163;
        state.w126 = state.w11 & ~state.w163;
        state.w161 = state.w163 & state.w11;
        state.w100 = state.w100 & state.w58;
        state.w100 = state.w96 ^ state.w100;
        state.w49 = state.w100 ^ state.w49;
        // w100 is reused several times, each round starting from a fresh mask of w4, w26 and w42.
        // Each round is read before the next one overwrites it.
        state.w100 = state.w4 & ~state.w42;
        state.w100 = state.w137 ^ state.w100;
        state.w120 = state.w100 ^ state.w120;
        state.w100 = state.w4 & ~state.w26;
        state.w96 = state.w100 & ~state.w42;
        state.w96 = state.w153 ^ state.w96;
        state.w155 = state.w100 & ~state.w42;
        state.w155 = state.w100 ^ state.w155;
        state.w117 = state.w155 ^ state.w117;
        state.w100 = state.w100 & ~state.w42;
        state.w100 = state.w137 ^ state.w100;
        state.w82 = state.w100 ^ state.w82;
        state.w100 = state.w4 & ~state.w42;
        state.w100 = state.w153 ^ state.w100;
        state.w100 = state.w100 & ~state.w58;
        state.w153 = state.w4 | state.w26;
        state.w100 = state.w153 ^ state.w100;
        state.w137 = state.w153 & ~state.w42;
        state.w137 = state.w153 ^ state.w137;
        state.w137 = state.w58 & state.w137;
        state.w137 = state.w123 ^ state.w137;
        state.w123 = state.w42 | state.w153;
        state.w123 = state.w153 ^ state.w123;
        state.w155 = state.w58 | state.w123;
        state.w155 = state.w127 ^ state.w155;
        state.w152 = state.w123 ^ state.w152;
        state.w127 = state.w123 & state.w58;
        state.w132 = state.w153 & ~state.w4;
        state.w85 = state.w132 ^ state.w85;
        state.w127 = state.w132 ^ state.w127;
        state.w132 = state.w58 | state.w132;
        state.w132 = state.w123 ^ state.w132;
        state.w103 = state.w153 ^ state.w103;
        state.w103 = state.w58 | state.w103;
        state.w103 = state.w73 ^ state.w103;
        state.w93 = state.w37 & ~state.w93;
        state.w93 = state.w88 ^ state.w93;
        state.w74 = state.w93 ^ state.w74;
        // w2 takes its update, and w2 ^ (w26 & ~w2) gives w2 | w26. The following steps combine w2
        // with w40, w24 and w32 to extend the copies seeded right after the w40 update.
        state.w2 = state.w74 ^ state.w2;
        state.w74 = state.w26 & ~state.w2;
        state.w74 = state.w2 ^ state.w74;
        state.w93 = state.w2 & ~state.w40;
        state.w88 = state.w2 ^ state.w40;
        state.w73 = state.w2 & ~state.w24;
        state.w153 = state.w73 & ~state.w40;
        state.w122 = state.w73 ^ state.w122;
        state.w122 = state.w32 & ~state.w122;
        // w73 = w2 & ~w10 reads the w10 accumulated early on. It is held unchanged until it is
        // folded with w140 in the w34 block.
        state.w73 = state.w2 & ~state.w10;
        state.w123 = state.w40 | state.w2;
        state.w138 = state.w24 & state.w2;
        state.w89 = state.w138 & ~state.w40;
        state.w153 = state.w138 ^ state.w153;
        state.w153 = state.w32 | state.w153;
        state.w123 = state.w138 ^ state.w123;
        state.w123 = state.w123 ^ state.w32;
        state.w150 = state.w2 & ~state.w138;
        state.w111 = state.w40 | state.w150;
        state.w110 = state.w111 & ~state.w32;
        state.w111 = state.w111 | state.w32;
        state.w93 = state.w150 ^ state.w93;
        state.w107 = state.w138 & ~state.w32;
        state.w78 = state.w2 & ~state.w32;
        state.w114 = state.w24 & ~state.w2;
        state.w115 = state.w114 & ~state.w40;
        state.w131 = state.w114 & ~state.w40;
        state.w131 = state.w2 ^ state.w131;
        state.w131 = state.w32 & state.w131;
        state.w131 = state.w150 ^ state.w131;
        state.w95 = state.w114 ^ state.w95;
        state.w95 = state.w95 & ~state.w32;
        state.w114 = state.w24 | state.w2;
        state.w115 = state.w114 ^ state.w115;
        state.w78 = state.w115 ^ state.w78;
        state.w115 = state.w40 | state.w114;
        state.w115 = state.w138 ^ state.w115;
        state.w115 = state.w115 | state.w32;
        state.w115 = state.w114 ^ state.w115;
        state.w114 = state.w40 | state.w114;
        state.w122 = state.w114 ^ state.w122;
        state.w107 = state.w114 ^ state.w107;
        state.w114 = state.w114 | state.w32;
        state.w138 = state.w2 & ~state.w40;
        state.w69 = state.w138 & ~state.w32;
        state.w69 = state.w88 ^ state.w69;
        // w88 is reused as w24 ^ w2 and mixed into w70, w145, w13, w67 and w89. It is then turned
        // into w24 ^ w2 ^ w40, the form w110 reads.
        state.w88 = state.w24 ^ state.w2;
        state.w70 = state.w40 | state.w88;
        state.w70 = state.w70 | state.w32;
        state.w145 = state.w40 | state.w88;
        state.w145 = state.w2 ^ state.w145;
        state.w70 = state.w145 ^ state.w70;
        state.w13 = state.w88 ^ state.w13;
        state.w114 = state.w13 ^ state.w114;
        state.w13 = state.w88 & ~state.w40;
        state.w13 = state.w32 & state.w13;
        state.w13 = state.w138 ^ state.w13;
        state.w67 = state.w88 ^ state.w67;
        state.w95 = state.w67 ^ state.w95;
        state.w89 = state.w88 ^ state.w89;
        state.w153 = state.w89 ^ state.w153;
        state.w88 = state.w88 ^ state.w40;
        state.w110 = state.w88 ^ state.w110;
        // Unlike the w37 & wX steps, this one keeps w113 where w37 is clear, and the next step
        // keeps that result where w130 is clear.
        state.w113 = state.w113 & ~state.w37;
        state.w113 = state.w133 ^ state.w113;
        state.w130 = state.w113 & ~state.w130;
        state.w130 = state.w140 ^ state.w130;
        state.w140 = state.w59 & state.w130;
        state.w140 = state.w18 ^ state.w140;
        // w34 takes its update. It is combined with w2, w26, w10, w50, w86 and w105 into terms
        // accumulated into w47, w21 and w39.
        state.w34 = state.w140 ^ state.w34;
        state.w103 = state.w34 | state.w103;
        state.w103 = state.w85 ^ state.w103;
        state.w132 = state.w132 & ~state.w34;
        state.w132 = state.w127 ^ state.w132;
        state.w132 = state.w50 & ~state.w132;
        state.w127 = state.w26 & state.w34;
        state.w85 = state.w127 & ~state.w10;
        state.w140 = state.w34 | state.w2;
        // w113 is seeded here as w34 | w2 | w10 and extended with w71. w85 reads it before it is
        // rebuilt from w26, w137 and w74, and that second form is extended once more before it
        // feeds w45.
        state.w113 = state.w140 | state.w10;
        state.w133 = state.w140 & ~state.w2;
        // Three words take w26 & ~w133 while w133 still holds (w34 | w2) & ~w2, that is, w34 &
        // ~w2. w133 is overwritten last so that the first two read the earlier value.
        state.w88 = state.w26 & ~state.w133;
        state.w89 = state.w26 & ~state.w133;
        state.w133 = state.w26 & ~state.w133;
        state.w133 = state.w2 ^ state.w133;
        state.w133 = state.w133 & ~state.w10;
        state.w67 = state.w26 & ~state.w140;
        state.w67 = state.w10 | state.w67;
        state.w138 = state.w2 & state.w34;
        state.w89 = state.w138 ^ state.w89;
        state.w145 = state.w89 & ~state.w10;
        state.w157 = state.w2 & ~state.w138;
        state.w71 = state.w26 & state.w138;
        state.w71 = state.w138 ^ state.w71;
        state.w113 = state.w71 ^ state.w113;
        state.w152 = state.w152 & ~state.w34;
        state.w152 = state.w81 ^ state.w152;
        state.w152 = state.w50 & ~state.w152;
        state.w152 = state.w103 ^ state.w152;
        state.w47 = state.w152 ^ state.w47;
        state.w152 = state.w47 & state.w65;
        state.w101 = state.w101 & ~state.w34;
        state.w101 = state.w137 ^ state.w101;
        state.w101 = state.w50 & ~state.w101;
        state.w137 = state.w34 & ~state.w2;
        state.w103 = state.w26 & state.w137;
        state.w103 = state.w138 ^ state.w103;
        state.w85 = state.w103 ^ state.w85;
        // w86 gates many terms in this block and is never written in the method. Every gate, and
        // the final flip of w135, therefore uses the value it arrived with.
        state.w85 = state.w86 & state.w85;
        state.w85 = state.w113 ^ state.w85;
        // w105 is also only read. Terms reach their sums either masked by ~w105 or ORed with w105.
        state.w85 = state.w85 & ~state.w105;
        state.w103 = state.w86 & state.w103;
        state.w113 = state.w26 & state.w137;
        state.w113 = state.w140 ^ state.w113;
        state.w113 = state.w113 | state.w10;
        state.w113 = state.w74 ^ state.w113;
        state.w113 = state.w86 & ~state.w113;
        state.w96 = state.w34 | state.w96;
        state.w96 = state.w120 ^ state.w96;
        state.w101 = state.w96 ^ state.w101;
        state.w21 = state.w101 ^ state.w21;
        // w5 ^ w21 is read by two steps before w101 is overwritten, so w96 and w101 both end as
        // w29 & ~(w5 ^ w21). Then w5 ^ (w21 & ~w5) gives w5 | w21.
        state.w101 = state.w5 ^ state.w21;
        state.w96 = state.w29 & ~state.w101;
        state.w101 = state.w29 & ~state.w101;
        state.w120 = state.w21 & ~state.w5;
        state.w120 = state.w5 ^ state.w120;
        state.w74 = state.w26 & ~state.w34;
        state.w74 = state.w138 ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w145 = state.w86 & ~state.w145;
        state.w74 = state.w26 & ~state.w34;
        state.w74 = state.w2 ^ state.w74;
        state.w74 = state.w74 & ~state.w10;
        state.w74 = state.w89 ^ state.w74;
        state.w74 = state.w86 & state.w74;
        state.w89 = state.w2 & ~state.w34;
        state.w138 = state.w26 & state.w89;
        state.w138 = state.w34 ^ state.w138;
        state.w138 = state.w138 | state.w10;
        state.w140 = state.w89 ^ state.w26;
        state.w81 = state.w10 & state.w140;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w86 & state.w81;
        state.w127 = state.w140 & ~state.w10;
        state.w73 = state.w140 ^ state.w73;
        state.w74 = state.w73 ^ state.w74;
        state.w74 = state.w74 & ~state.w105;
        state.w89 = state.w26 & state.w89;
        state.w138 = state.w89 ^ state.w138;
        state.w138 = state.w86 & state.w138;
        state.w89 = state.w34 ^ state.w2;
        state.w73 = state.w26 & ~state.w89;
        state.w73 = state.w137 ^ state.w73;
        state.w73 = state.w10 & state.w73;
        state.w73 = state.w71 ^ state.w73;
        state.w73 = state.w86 & ~state.w73;
        state.w127 = state.w89 ^ state.w127;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w81 | state.w105;
        state.w127 = state.w89 ^ state.w10;
        state.w145 = state.w127 ^ state.w145;
        state.w74 = state.w145 ^ state.w74;
        // w39 takes its only update here, after the opening steps have read its incoming value.
        // The following block combines the new w39 with w31, w47, w61, w63 and w23.
        state.w39 = state.w74 ^ state.w39;
        state.w74 = state.w39 | state.w31;
        state.w74 = state.w74 & ~state.w47;
        state.w145 = state.w31 & ~state.w39;
        state.w152 = state.w145 ^ state.w152;
        state.w152 = state.w63 & ~state.w152;
        state.w145 = state.w39 | state.w31;
        state.w145 = state.w65 ^ state.w145;
        state.w127 = state.w145 & state.w47;
        state.w145 = state.w145 & state.w47;
        state.w71 = state.w39 | state.w31;
        state.w71 = state.w151 ^ state.w71;
        state.w137 = state.w47 & ~state.w71;
        state.w136 = state.w39 | state.w136;
        state.w136 = state.w31 ^ state.w136;
        // (w61 & ~w39) ^ w61 is w61 & w39. With w61 = 1 and w39 = 1 the bit is 0 ^ 1 = 1; with w39
        // = 0 it is 1 ^ 1 = 0.
        state.w128 = state.w61 & ~state.w39;
        state.w128 = state.w61 ^ state.w128;
        state.w160 = state.w128 & ~state.w31;
        state.w94 = state.w128 & ~state.w23;
        state.w68 = state.w65 & ~state.w39;
        state.w68 = state.w97 ^ state.w68;
        state.w145 = state.w68 ^ state.w145;
        state.w145 = state.w63 & ~state.w145;
        // (w39 | w61) ^ w61 reduces to w39 & ~w61. w76 and w68 then both take its product with
        // w31.
        state.w68 = state.w39 | state.w61;
        state.w68 = state.w61 ^ state.w68;
        state.w76 = state.w68 & state.w31;
        state.w68 = state.w68 & state.w31;
        state.w64 = state.w39 | state.w141;
        state.w80 = state.w47 | state.w64;
        state.w80 = state.w71 ^ state.w80;
        state.w152 = state.w80 ^ state.w152;
        state.w127 = state.w64 ^ state.w127;
        state.w127 = state.w63 & ~state.w127;
        state.w141 = state.w39 | state.w141;
        state.w141 = state.w65 ^ state.w141;
        state.w137 = state.w141 ^ state.w137;
        state.w64 = state.w31 & ~state.w39;
        state.w64 = state.w142 ^ state.w64;
        state.w64 = state.w64 & ~state.w47;
        state.w64 = state.w141 ^ state.w64;
        state.w64 = state.w63 & state.w64;
        state.w80 = state.w77 & ~state.w39;
        state.w80 = state.w55 ^ state.w80;
        state.w74 = state.w80 ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w74 = state.w77 & ~state.w39;
        state.w71 = state.w39 | state.w61;
        state.w71 = state.w31 & ~state.w71;
        state.w71 = state.w23 | state.w71;
        state.w124 = state.w39 | state.w65;
        state.w56 = state.w39 | state.w97;
        state.w56 = state.w151 ^ state.w56;
        state.w56 = state.w47 & ~state.w56;
        state.w56 = state.w124 ^ state.w56;
        state.w64 = state.w56 ^ state.w64;
        // w65 still holds its mask w31 | w55 here. It is XORed with w39, masked by w47, mixed with
        // w56 and then gated by w63.
        state.w65 = state.w65 ^ state.w39;
        state.w65 = state.w65 & state.w47;
        state.w56 = state.w39 | state.w97;
        state.w56 = state.w97 ^ state.w56;
        state.w65 = state.w56 ^ state.w65;
        state.w65 = state.w63 & state.w65;
        state.w124 = state.w56 & ~state.w47;
        state.w124 = state.w141 ^ state.w124;
        state.w127 = state.w124 ^ state.w127;
        state.w77 = state.w77 & ~state.w39;
        state.w77 = state.w151 ^ state.w77;
        state.w151 = state.w47 & ~state.w77;
        state.w151 = state.w136 ^ state.w151;
        state.w136 = state.w39 | state.w55;
        state.w136 = state.w47 & ~state.w136;
        state.w136 = state.w80 ^ state.w136;
        state.w65 = state.w136 ^ state.w65;
        state.w136 = state.w39 | state.w61;
        state.w80 = state.w47 & ~state.w39;
        state.w80 = state.w74 ^ state.w80;
        state.w80 = state.w63 & ~state.w80;
        state.w80 = state.w151 ^ state.w80;
        state.w151 = state.w61 ^ state.w39;
        state.w160 = state.w151 ^ state.w160;
        state.w160 = state.w23 | state.w160;
        state.w97 = state.w97 ^ state.w39;
        state.w97 = state.w97 & state.w47;
        state.w97 = state.w56 ^ state.w97;
        state.w97 = state.w63 & ~state.w97;
        state.w97 = state.w137 ^ state.w97;
        state.w137 = state.w142 ^ state.w39;
        state.w137 = state.w47 & ~state.w137;
        state.w137 = state.w77 ^ state.w137;
        state.w137 = state.w63 & state.w137;
        state.w142 = state.w142 & ~state.w39;
        state.w142 = state.w31 ^ state.w142;
        state.w142 = state.w47 & ~state.w142;
        state.w137 = state.w142 ^ state.w137;
        state.w142 = state.w61 & ~state.w39;
        state.w142 = state.w31 | state.w142;
        state.w142 = state.w151 ^ state.w142;
        state.w142 = state.w23 | state.w142;
        // w88 still holds w26 & ~(w34 & ~w2), and w89 holds w34 ^ w2. These steps finish the chain
        // that is accumulated into w43.
        state.w88 = state.w89 ^ state.w88;
        state.w67 = state.w88 ^ state.w67;
        state.w113 = state.w67 ^ state.w113;
        state.w67 = state.w10 & state.w89;
        state.w67 = state.w140 ^ state.w67;
        state.w138 = state.w67 ^ state.w138;
        state.w81 = state.w138 ^ state.w81;
        // w43 takes its update. It is combined with the w5/w51 masks, with w121, w35 and w27, and
        // the sums are accumulated into w46, w6 and w20.
        state.w43 = state.w81 ^ state.w43;
        state.w81 = state.w135 & ~state.w43;
        state.w138 = state.w135 & ~state.w43;
        // Here w135 holds w5 | w51 and w159 holds w5 & ~w51, so w138 = ((w5 | w51) & ~w43) ^ (w5 &
        // ~w51). For w5 = 0, w51 = 1 and w43 = 0 that is 1 ^ 0 = 1.
        state.w138 = state.w159 ^ state.w138;
        state.w67 = state.w121 & state.w138;
        state.w140 = state.w112 & ~state.w43;
        state.w140 = state.w121 & state.w140;
        state.w88 = state.w129 & ~state.w43;
        state.w88 = state.w164 ^ state.w88;
        state.w88 = state.w35 & ~state.w88;
        // (w43 | w5) ^ w51 is gated by w121. The companion terms built next from w5 & ~w43 are
        // gated by w121 and then by ~w35.
        state.w77 = state.w43 | state.w5;
        state.w77 = state.w51 ^ state.w77;
        state.w77 = state.w121 & state.w77;
        state.w56 = state.w5 & ~state.w43;
        state.w56 = state.w51 ^ state.w56;
        state.w74 = state.w5 & ~state.w43;
        state.w74 = state.w135 ^ state.w74;
        state.w74 = state.w121 & state.w74;
        state.w124 = state.w5 & ~state.w43;
        state.w124 = state.w159 ^ state.w124;
        state.w74 = state.w124 ^ state.w74;
        state.w74 = state.w35 & ~state.w74;
        state.w124 = state.w43 | state.w112;
        state.w141 = state.w121 & ~state.w124;
        state.w104 = state.w129 ^ state.w43;
        state.w140 = state.w104 ^ state.w140;
        state.w104 = state.w135 & ~state.w43;
        state.w104 = state.w5 ^ state.w104;
        state.w104 = state.w104 | state.w121;
        state.w104 = state.w56 ^ state.w104;
        state.w139 = state.w118 ^ state.w43;
        state.w139 = state.w121 & state.w139;
        state.w139 = state.w81 ^ state.w139;
        state.w139 = state.w35 & ~state.w139;
        state.w139 = state.w104 ^ state.w139;
        state.w104 = state.w43 | state.w118;
        state.w104 = state.w121 & state.w104;
        state.w104 = state.w138 ^ state.w104;
        state.w88 = state.w104 ^ state.w88;
        state.w104 = state.w5 & ~state.w43;
        state.w104 = state.w118 ^ state.w104;
        state.w104 = state.w121 & ~state.w104;
        state.w129 = state.w129 & ~state.w43;
        state.w129 = state.w135 ^ state.w129;
        state.w135 = state.w43 | state.w5;
        state.w135 = state.w112 ^ state.w135;
        state.w135 = state.w135 | state.w121;
        state.w135 = state.w124 ^ state.w135;
        state.w135 = state.w35 & state.w135;
        state.w135 = state.w140 ^ state.w135;
        // w27 gates the w35-dependent terms here and in the next three sums. It was accumulated
        // after w62 and is not written again, so each gate sees the same value.
        state.w135 = state.w27 & ~state.w135;
        state.w159 = state.w43 | state.w159;
        state.w159 = state.w112 ^ state.w159;
        state.w67 = state.w159 ^ state.w67;
        state.w159 = state.w164 ^ state.w43;
        state.w140 = state.w121 & state.w159;
        state.w140 = state.w56 ^ state.w140;
        state.w56 = state.w159 ^ state.w121;
        state.w74 = state.w56 ^ state.w74;
        state.w135 = state.w74 ^ state.w135;
        // w135 is XORed with w86 directly instead of through a gate, so each set bit of w86 flips
        // the matching result bit.
        state.w135 = state.w135 ^ state.w86;
        state.w159 = state.w121 & ~state.w159;
        state.w159 = state.w129 ^ state.w159;
        state.w159 = state.w35 & state.w159;
        state.w159 = state.w164 ^ state.w159;
        state.w159 = state.w27 & ~state.w159;
        // w5 ^ (w5 & ~w43) reduces to w5 & w43. For w5 = 1 and w43 = 0 it is 1 ^ 1 = 0; for w5 = 1
        // and w43 = 1 it is 1 ^ 0 = 1.
        state.w164 = state.w5 & ~state.w43;
        state.w164 = state.w5 ^ state.w164;
        state.w104 = state.w164 ^ state.w104;
        state.w104 = state.w35 & ~state.w104;
        state.w104 = state.w67 ^ state.w104;
        state.w159 = state.w104 ^ state.w159;
        // w46 is updated only here, after the w62 stage has used its incoming value as a gate four
        // times.
        state.w46 = state.w159 ^ state.w46;
        state.w159 = state.w43 | state.w51;
        state.w159 = state.w112 ^ state.w159;
        state.w77 = state.w159 ^ state.w77;
        state.w77 = state.w35 & ~state.w77;
        state.w77 = state.w140 ^ state.w77;
        state.w77 = state.w77 & state.w27;
        state.w77 = state.w139 ^ state.w77;
        // w6 takes its only update here. Every earlier read used the incoming value, and no later
        // step reads it.
        state.w6 = state.w77 ^ state.w6;
        state.w77 = state.w43 | state.w5;
        state.w141 = state.w77 ^ state.w141;
        state.w118 = state.w118 & ~state.w43;
        state.w118 = state.w35 & state.w118;
        state.w118 = state.w141 ^ state.w118;
        state.w118 = state.w27 & state.w118;
        state.w118 = state.w88 ^ state.w118;
        state.w20 = state.w118 ^ state.w20;
        // w89 still holds w34 ^ w2, and w157 holds w2 & ~(w2 & w34), that is, w2 & ~w34. The
        // result passes the w105 OR and the rebuilt w113 before w45 is updated.
        state.w89 = state.w26 & state.w89;
        state.w89 = state.w157 ^ state.w89;
        state.w103 = state.w89 ^ state.w103;
        state.w103 = state.w105 | state.w103;
        state.w103 = state.w113 ^ state.w103;
        state.w45 = state.w103 ^ state.w45;
        // The last four writes come from the new w45 with w29 and w53: w103 = w45 | w29, w113 =
        // (w53 | w45 | w29) ^ w29 = (w53 | w45) & ~w29, w89 = w45 ^ (w53 | w45) = w53 & ~w45, and
        // w157 = w45 & ~w53. For w53 = 1, w45 = 0 and w29 = 0 they give 0, 1, 1 and 0, and they
        // stay in the state after the method returns.
        state.w103 = state.w45 | state.w29;
        state.w113 = state.w53 | state.w103;
        state.w113 = state.w29 ^ state.w113;
        state.w89 = state.w53 | state.w45;
        state.w89 = state.w45 ^ state.w89;
        state.w157 = state.w45 & ~state.w53;
    }
}
