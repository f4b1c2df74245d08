/*
 * Holds the "ProfilePage" JSON array, which Jackson fills into the private field that
 * getProfilePage returns.
 */
package com.obtetro.likeinstagram.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class EntryDataBean {

    @JsonProperty("ProfilePage")
    private ArrayList<ProfilePageBean> ProfilePage;

    public ArrayList<ProfilePageBean> getProfilePage() {
        return ProfilePage;
    }
}
