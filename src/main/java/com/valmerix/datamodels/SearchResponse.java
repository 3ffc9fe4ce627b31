package com.valmerix.datamodels;

import java.io.Serializable;

public class SearchResponse implements Serializable {}
