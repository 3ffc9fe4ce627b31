package com.valmerix.datamodels;

import java.io.Serializable;

public class CategoryResponse implements Serializable {}
