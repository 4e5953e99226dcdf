/*
 * Immutable lottery texts: method, award and winning. The three-argument constructor stores values
 * as given. The others fill defaults by mask, where bits 1, 2 and 4 turn method, award and winning
 * into "", so the no-argument form (mask 7) gives three empty strings.
 */
package com.fenvibex.gba.ui.home;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class LotteryModel {
    private final String Award;
    private final String Method;
    private final String Winning;

    public LotteryModel() {
        this(null, null, null, 7, null);
    }

    public LotteryModel(String method, String award, String winning) {
        this.Method = method;
        this.Award = award;
        this.Winning = winning;
    }

    public LotteryModel(String method, String award, String winning, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : method, (mask & 2) != 0 ? "" : award, (mask & 4) != 0 ? "" : winning);
    }

    public final String getAward() {
        return this.Award;
    }

    public final String getMethod() {
        return this.Method;
    }

    public final String getWinning() {
        return this.Winning;
    }
}
