/*
 * Only the nested TeacherPackage holds data: a single int id, which reads as 0 when absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherProfile implements Serializable {
    public static class TeacherPackage implements Serializable {
        @SerializedName("id")
        private int id;

        public int getId() { return id; }
    }
}
