package com.valmerix.datamodels;

import java.io.Serializable;

public class SearchDocument implements Serializable {}
