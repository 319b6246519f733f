/*
 * Holds one city's display name and its pinyin, and can be written to a Parcel and rebuilt from
 * one.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 城市：名称和拼音。Parcelable so SearchCityFragment can keep the list in its arguments.
 */
public class City implements Parcelable {
    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; if the two orders differ, name
     * and pinyin come back swapped.
     */
    protected City(Parcel in) {
        name = in.readString();
        pinyin = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(pinyin);
    }

    @Override
    public int describeContents() {
        // Returns no content flags because the object holds no file descriptors.
        return 0;
    }

    /**
     * CREATOR is the static field that Parcelable unpacking looks up by name to rebuild single
     * City objects and arrays of them.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
