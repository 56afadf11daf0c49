/*
 * Carries no logic, only package-private mutable ints that the round classes read and overwrite by
 * name. An instance therefore holds whatever the last step left in it, and words carry from one
 * step to the next only while the same instance is passed along.
 */
package unnamed;

/**
 * The words that the rounds mix in place, each an int whose bits the rounds treat as separate
 * lanes. StateProcessor works on the numbered words, StateRound on the lettered ones.
 */
final class CipherState {
    /**
     * Numbered words: as int fields they are zero on a new instance until a step writes them, and
     * no array backs them, so each one is reached only by its name.
     */
    int w0, w1, w2, w3, w4, w5, w6, w8, w9, w10, w11, w12, w13, w14, w16, w17, w18, w20, w21, w22,
        w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40,
        w41, w42, w43, w44, w45, w46, w47, w49, w50, w51, w52, w53, w54, w55, w56, w58, w59, w60,
        w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78,
        w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96,
        w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112,
        w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127,
        w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142,
        w143, w144, w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157,
        w158, w159, w160, w161, w162, w163, w164;

    /**
     * Lettered words: Java names are case-sensitive, so pairs such as a and A, or aA and aa, are
     * distinct fields.
     */
    int A, a, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae, aF, af, ag, aH, ah, aI, ai, aJ, aj, aK, ak,
        aL, al, aM, am, aN, an, aO, ao, aP, ap, aQ, aq, aR, ar, aS, as, aT, at, aU, au, aV, av, aW,
        aw, aX, ax, aY, ay, aZ, az, B, b, bA, ba, bB, bb, bC, bc, bD, bd, bE, be, bf, bG, bg, bH,
        bh, bI, bi, bJ, bj, bK, bk, bL, bl, bM, bm, bN, bn, bO, bo, bP, bp, bQ, bq, bR, br, bS, bs,
        bT, bU, bu, bV, bv, bW, bw, bX, bx, bY, by, bZ, bz, c, cA, ca, cB, cb, cC, cc, cD, cd, cE,
        ce, cF, cf, cG, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy,
        cz, D, d, E, e, F, G, g, H, h, I, i, J, j, K, k, L, l, M, m, N, n, O, o, P, p, Q, q, R, r,
        S, s, T, t, U, V, v, W, w, x, Y, y, Z, z;
}
