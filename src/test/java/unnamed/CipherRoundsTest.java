package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherRoundsTest {

    @Test
    public void eachRoundRewritesTheWordsOfItsState() {
        CipherState state = new CipherState();
        state.aD = 0b1100;
        state.aF = 0b1010;
        state.ci = 0b0111;
        state.F = 0b1000;
        // F = (bK ^ (ci & ~(aD ^ aF))) ^ F, with bK 0: 0001 ^ 1000.
        new StateRound(state, (byte) 0).process(null, null);
        assertEquals(0b1001, state.F);

        state.w120 = 0b0001;
        state.w160 = 0b0010;
        state.w25 = 0b0100;
        state.w148 = 0b1000;
        // w148 = (w120 ^ w160 ^ w25) ^ w148, all read before any of them is rewritten.
        new StateProcessor(state, (byte) 0).process(null, null);
        assertEquals(0b1111, state.w148);
    }
}
