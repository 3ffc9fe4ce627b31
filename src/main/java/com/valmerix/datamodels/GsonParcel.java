/*
 * Acts as a Parcelable CREATOR. write stores a model as one JSON string, and createFromParcel
 * reads that string back into the class given to the constructor. createFromParcel reads exactly
 * one string, so a model's writeToParcel should write nothing before write's string.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/** Parcels a model as its JSON form, so a Parcelable model needs no field-by-field code. */
public final class GsonParcel<T> implements Parcelable.Creator<T> {
    /**
     * One shared Gson instance serves every type parameter; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();
    private final Class<T> type;

    public GsonParcel(Class<T> type) {
        this.type = type;
    }

    public static void write(Object model, Parcel dest) {
        dest.writeString(GSON.toJson(model));
    }

    @Override
    public T createFromParcel(Parcel source) {
        return GSON.fromJson(source.readString(), type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        // Array.newInstance builds a real array of the runtime class, which a generic new T[size]
        // cannot do, hence the unchecked cast.
        return (T[]) Array.newInstance(type, size);
    }
}
