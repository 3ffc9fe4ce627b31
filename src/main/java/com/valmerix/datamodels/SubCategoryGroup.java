package com.valmerix.datamodels;

import java.io.Serializable;

public class SubCategoryGroup implements Serializable {}
