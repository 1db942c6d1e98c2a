/*
 * Holds one row of the story list; StoryAdapter reads the name, duration label and image resource,
 * while key and position have setters but no getters here.
 */
package com.fenrelor;

public class StoryItem {
    String name;
    String key;
    int imageRes;
    int position;
    String duration;

    public String getDuration() {
        return duration;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
