/*
 * Immutable app-wide settings: a domain plus page paths, sponsor height, an ad list, lottery
 * texts, social links, broadcast dates and play-info text. There are three constructors: a full
 * one that stores arguments as given, a masked one that swaps selected arguments for defaults, and
 * a no-argument one that defaults everything through the mask. BottomViewFragment joins DomainURL
 * with SponsorURL or FungameURL to build page addresses, and shows PlayInfo directly. HomeFragment
 * passes the AD list on to ad loading.
 */
package com.fenvibex.gba.ui.home;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class BasicSettingModel {
    /**
     * getAD returns this list itself, so changes a caller makes to it show up in this object.
     */
    private final ArrayList<ADs> AD;
    private final String AboutURL;
    private final String AwardURL;
    private final String DomainURL;
    private final String FBShareURL;
    private final String FungameURL;
    private final String HomeURL;
    private final String IGURL;
    private final String LiveURL;
    private final LotteryModel Lottery;
    private final String NewsURL;
    private final String PlayInfo;
    private final String RadioDate;
    private final String SponsorHeight;
    private final String SponsorURL;
    private final String TVDate;
    private final String YTURL;

    /**
     * Result: every string field is "", AD is an empty list and Lottery holds three empty strings.
     * No field is null.
     */
    public BasicSettingModel() {
        // 131071 marks all 17 arguments as defaulted
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
    }

    /**
     * No defaulting here: null arguments stay null in the fields.
     */
    public BasicSettingModel(String domainURL, String homeURL, String sponsorURL, String sponsorHeight, String aboutURL, String liveURL, String newsURL, String awardURL, String fungameURL, ArrayList<ADs> ads, LotteryModel lottery, String fbShareURL, String ytURL, String igURL, String radioDate, String tvDate, String playInfo) {
        this.DomainURL = domainURL;
        this.HomeURL = homeURL;
        this.SponsorURL = sponsorURL;
        this.SponsorHeight = sponsorHeight;
        this.AboutURL = aboutURL;
        this.LiveURL = liveURL;
        this.NewsURL = newsURL;
        this.AwardURL = awardURL;
        this.FungameURL = fungameURL;
        this.AD = ads;
        this.Lottery = lottery;
        this.FBShareURL = fbShareURL;
        this.YTURL = ytURL;
        this.IGURL = igURL;
        this.RadioDate = radioDate;
        this.TVDate = tvDate;
        this.PlayInfo = playInfo;
    }

    /**
     * Bit n of mask stands for the nth parameter, counting from 0. For example, 1 is domainURL,
     * 512 is ads, 1024 is lottery and 65536 is playInfo. Mask 5 (1 + 4) turns domainURL and
     * sponsorURL into "" and keeps the rest as passed. The marker is ignored.
     */
    public BasicSettingModel(String domainURL, String homeURL, String sponsorURL, String sponsorHeight, String aboutURL, String liveURL, String newsURL, String awardURL, String fungameURL, ArrayList ads, LotteryModel lottery, String fbShareURL, String ytURL, String igURL, String radioDate, String tvDate, String playInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : domainURL, (mask & 2) != 0 ? "" : homeURL, (mask & 4) != 0 ? "" : sponsorURL, (mask & 8) != 0 ? "" : sponsorHeight, (mask & 16) != 0 ? "" : aboutURL, (mask & 32) != 0 ? "" : liveURL, (mask & 64) != 0 ? "" : newsURL, (mask & 128) != 0 ? "" : awardURL, (mask & 256) != 0 ? "" : fungameURL, (mask & 512) != 0 ? new ArrayList() : ads, (mask & 1024) != 0 ? new LotteryModel(null, null, null, 7, null) : lottery, (mask & 2048) != 0 ? "" : fbShareURL, (mask & 4096) != 0 ? "" : ytURL, (mask & 8192) != 0 ? "" : igURL, (mask & 16384) != 0 ? "" : radioDate, (32768 & mask) != 0 ? "" : tvDate, (mask & 65536) != 0 ? "" : playInfo);
    }

    public final ArrayList<ADs> getAD() {
        return this.AD;
    }

    public final String getAboutURL() {
        return this.AboutURL;
    }

    public final String getAwardURL() {
        return this.AwardURL;
    }

    /**
     * Used as the prefix for every web page path, so it needs whatever trailing separator the
     * paths expect.
     */
    public final String getDomainURL() {
        return this.DomainURL;
    }

    public final String getFBShareURL() {
        return this.FBShareURL;
    }

    public final String getFungameURL() {
        return this.FungameURL;
    }

    public final String getHomeURL() {
        return this.HomeURL;
    }

    public final String getIGURL() {
        return this.IGURL;
    }

    public final String getLiveURL() {
        return this.LiveURL;
    }

    public final LotteryModel getLottery() {
        return this.Lottery;
    }

    public final String getNewsURL() {
        return this.NewsURL;
    }

    public final String getPlayInfo() {
        return this.PlayInfo;
    }

    public final String getRadioDate() {
        return this.RadioDate;
    }

    public final String getSponsorHeight() {
        return this.SponsorHeight;
    }

    public final String getSponsorURL() {
        return this.SponsorURL;
    }

    public final String getTVDate() {
        return this.TVDate;
    }

    public final String getYTURL() {
        return this.YTURL;
    }
}
