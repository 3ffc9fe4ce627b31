package com.valmerix.datamodels;

import java.io.Serializable;

public class ViewedContent implements Serializable {}
