/*
 * Holds a user's name, a rewarded flag and an integer credit count for Firestore and Gson. Score
 * and rewarded are primitives, so a record missing either key reads back as 0 or false, never
 * null. name has no annotation and maps under its own field name.
 */
package com.dorleza.aipromptmaker.db;

import com.google.firebase.firestore.PropertyName;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class User implements Serializable {
    private final Map<String, Object> additionalProperties = new HashMap<>();
    private String name;


    @PropertyName("rewarded")
    @SerializedName("rewarded")
    private boolean rewarded;
    /**
     * Mapped to the key "Score", under which the app writes and reads the credits.
     */
    @PropertyName("Score")
    @SerializedName("Score")
    private int Score;

    /**
     * Takes score first. The parameter is lower-case while the field is Score, so the assignment
     * needs no this prefix.
     */
    public User(int score, boolean rewarded, String name) {
        Score = score;
        this.rewarded = rewarded;
        this.name = name;
    }

    public User() {
    }

    public String getName() {
        return name;
    }

    public boolean getRewarded() {
        return rewarded;
    }

    public int getScore() {
        return Score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setScore(int score) {
        Score = score;
    }
}
