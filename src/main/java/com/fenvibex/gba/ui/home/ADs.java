/*
 * Immutable wrapper around a single ad string, kept whole by @Keep.
 */
package com.fenvibex.gba.ui.home;

import androidx.annotation.Keep;

@Keep
public final class ADs {
    private final String ad;

    public ADs(String ad) {
        this.ad = ad;
    }

    public final String getAd() {
        return this.ad;
    }
}
