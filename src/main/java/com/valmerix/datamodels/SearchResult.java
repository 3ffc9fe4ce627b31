package com.valmerix.datamodels;

import java.io.Serializable;

public class SearchResult implements Serializable {}
