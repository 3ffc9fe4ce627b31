package com.valmerix.datamodels;

import java.io.Serializable;

public class SearchSuggestion implements Serializable {}
