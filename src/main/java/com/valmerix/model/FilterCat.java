package com.valmerix.model;

import java.io.Serializable;

public class FilterCat implements Serializable {}
