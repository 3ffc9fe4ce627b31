package com.valmerix.model;

import java.io.Serializable;

public class Popular implements Serializable {}
