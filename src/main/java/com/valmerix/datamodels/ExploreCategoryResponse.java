package com.valmerix.datamodels;

import java.io.Serializable;

public class ExploreCategoryResponse implements Serializable {}
