package com.valmerix.datamodels;

import java.io.Serializable;

public class Country implements Serializable {}
