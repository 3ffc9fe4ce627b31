/*
 * Gson model with two lists of blocks, one for block data and one for tutorial videos.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BlockDataResponse implements Serializable {
    /**
     * Inside this class the simple name BlockItem resolves to the nested subclass below. Both
     * lists therefore hold that type, not the top-level one.
     */
    @SerializedName("blockdata")
    private ArrayList<BlockItem> blockdata;
    @SerializedName("tutorialvideos")
    private ArrayList<BlockItem> tutorialvideos;

    public ArrayList<BlockItem> getBlockdata() { return blockdata; }
    public ArrayList<BlockItem> getTutorialvideos() { return tutorialvideos; }

    /**
     * This subclass adds no fields, so its JSON shape matches the top-level BlockItem.
     */
    public static class BlockItem extends com.valmerix.datamodels.BlockItem {
    }
}
