/*
 * Plain holder for one location row's image resource, name, description and rating.
 */
package com.dorleza.aipromptmaker;

public final class LocationItem {

    public int imageResource;
    public String name;
    public String description;
    public Float rating;

}
