package com.valmerix.model;

import java.io.Serializable;

public class CommonCountNew implements Serializable {}
