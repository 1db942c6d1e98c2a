/*
 * Holds the 13 stories as parallel constant arrays indexed by story position from 0 to 12: a cover
 * drawable, a raw audio resource, a duration label and a title/text pair. PlayBackActivity reads
 * images, audioResources and titles with the same index, so all four arrays must keep the same
 * length and order.
 */
package com.fenrelor;

public interface StoryData {

    int[] images = {R.drawable.first1,
            R.drawable.second1,
            R.drawable.third1,
            R.drawable.forth1,
            R.drawable.fifth1,
            R.drawable.sixth1,
            R.drawable.seventh1,
            R.drawable.eighth1,
            R.drawable.ninth1,
            R.drawable.tenth1,
            R.drawable.eleventh1,
            R.drawable.twelth1,
            R.drawable.thirteenth1};
    int[] audioResources = {R.raw.p1, R.raw.p2,R.raw.p3,R.raw.p4,R.raw.p5,R.raw.p6,R.raw.p7,R.raw.p8,R.raw.p9,R.raw.p10,R.raw.p11,R.raw.p12,R.raw.p13};
    /**
     * Fixed mm:ss labels; they are not read from the audio, and the playback screen shows the
     * player's own duration instead.
     */
    String[] durations = {"00:45", "01:48", "00:52", "00:47", "01:50","00:56", "01:49", "00:45", "01:40","02:22", "06:19", "06:16", "04:48"};
    // Each entry: {story title, story text}
    String[][] titles={
            {SahajPathText.title1,SahajPathText.body1},
            {SahajPathText.title2,SahajPathText.body2},
            {SahajPathText.title3,SahajPathText.body3},
            {SahajPathText.title4,SahajPathText.body4},
            {SahajPathText.title5,SahajPathText.body5},
            {SahajPathText.title6,SahajPathText.body6},
            {SahajPathText.title7,SahajPathText.body7},
            {SahajPathText.title8,SahajPathText.body8},
            {SahajPathText.title9,SahajPathText.body9},
            {SahajPathText.title10,SahajPathText.body10},
            {SahajPathText.title11,SahajPathText.body11},
            {SahajPathText.title12,SahajPathText.body12},
            {SahajPathText.title13,SahajPathText.body13}
    };
}
