package com.valmerix.datamodels;

import java.io.Serializable;

public class RazorPayOrder implements Serializable {}
