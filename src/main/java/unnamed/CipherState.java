/*
 * Holds the mutable int words of the bitsliced rounds as plain fields. Rounds that share one
 * instance see each other's writes directly, so the order in which rounds run on a state decides
 * the values each one reads. The class is final and package-private, so only code in this package
 * can create or read it.
 */
package unnamed;

/**
 * The words the bitsliced rounds read and write, shared by every round built on the same state.
 */
final class CipherState {
    /**
     * Package-private fields with no accessors. Java starts each one at zero when the state is
     * created, so a round that reads a word before any round writes it gets zero. Adding, removing
     * or renaming a field changes every round that names it.
     */
    int
        A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC,
        aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa,
        ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay,
        az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV,
        bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt,
        bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca, cb, cc, cd,
        ce, cf, cg, ch, ci, cj, ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx, cy, cz, d, e, f, g, h, i,
        j, k, l, m, n, o, p, q, r, s, t, u, v, w, w0, w1, w10, w100, w101, w102, w103, w104, w105,
        w106, w107, w108, w11, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121,
        w122, w123, w124, w125, w126, w127, w128, w129, w13, w130, w131, w132, w133, w134, w135, w136,
        w137, w138, w139, w14, w140, w141, w142, w143, w144, w145, w146, w147, w149, w15, w150, w151,
        w152, w153, w154, w155, w157, w158, w159, w16, w160, w161, w162, w163, w164, w17, w18, w19, w2,
        w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w3, w31, w32, w33, w34, w35, w36, w37, w38,
        w39, w4, w40, w41, w42, w44, w45, w47, w48, w49, w5, w50, w52, w53, w54, w56, w57, w58, w59,
        w6, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w7, w70, w71, w72, w73, w74, w75, w76,
        w77, w78, w79, w8, w80, w81, w82, w84, w85, w86, w87, w88, w89, w9, w91, w92, w93, w94, w95,
        w96, w97, w98, w99, word0, word1, word10, word100, word101, word102, word103, word104, word105,
        word106, word107, word108, word109, word11, word110, word111, word112, word113, word114,
        word115, word116, word117, word118, word119, word12, word120, word121, word122, word123,
        word124, word125, word126, word127, word128, word129, word13, word130, word131, word132,
        word133, word134, word135, word136, word137, word138, word139, word14, word140, word141,
        word142, word143, word144, word145, word146, word147, word148, word149, word15, word150,
        word151, word152, word153, word154, word155, word156, word157, word158, word159, word16,
        word160, word161, word162, word163, word164, word165, word166, word167, word168, word169,
        word17, word170, word171, word172, word173, word174, word175, word176, word177, word178,
        word179, word18, word180, word181, word19, word2, word20, word21, word22, word23, word24,
        word25, word26, word27, word28, word29, word3, word30, word31, word32, word33, word34, word35,
        word36, word37, word38, word39, word4, word40, word41, word42, word43, word44, word45, word46,
        word47, word48, word49, word5, word50, word51, word52, word53, word54, word55, word56, word57,
        word58, word59, word6, word60, word61, word62, word63, word64, word65, word66, word67, word68,
        word69, word7, word70, word71, word72, word73, word74, word75, word76, word77, word78, word79,
        word8, word80, word81, word82, word83, word84, word85, word86, word87, word88, word89, word9,
        word90, word91, word92, word93, word94, word95, word96, word97, word98, word99, x, y, z;
}
