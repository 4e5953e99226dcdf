/*
 * Immutable record of one ad entry: its page, row id, video id, image, text, description, link,
 * sponsor and ad link, with getters only. @Keep stops shrinking tools from removing or renaming
 * its members.
 */
package com.fenvibex.gba.ui.home;

import androidx.annotation.Keep;

@Keep
public final class ADModel {
    private final String ADPage;
    private final int ADRowid;
    private final String AdUrl;
    private final String ImgUrl;
    private final String Sponsor;
    private final String Text;
    private final String TextDesc;
    private final String Url;
    private final String YoutubeID;

    /**
     * Parameter order differs from field order: youtubeID is third and adUrl is last, so
     * positional callers must follow this list.
     */
    public ADModel(String aDPage, int aDRowid, String youtubeID, String imgUrl, String text, String url, String sponsor, String textDesc, String adUrl) {
        this.ADPage = aDPage;
        this.ADRowid = aDRowid;
        this.YoutubeID = youtubeID;
        this.ImgUrl = imgUrl;
        this.Text = text;
        this.Url = url;
        this.Sponsor = sponsor;
        this.TextDesc = textDesc;
        this.AdUrl = adUrl;
    }

    public final String getADPage() {
        return this.ADPage;
    }

    public final int getADRowid() {
        return this.ADRowid;
    }

    public final String getAdUrl() {
        return this.AdUrl;
    }

    public final String getImgUrl() {
        return this.ImgUrl;
    }

    public final String getSponsor() {
        return this.Sponsor;
    }

    public final String getText() {
        return this.Text;
    }

    public final String getTextDesc() {
        return this.TextDesc;
    }

    public final String getUrl() {
        return this.Url;
    }

    public final String getYoutubeID() {
        return this.YoutubeID;
    }
}
