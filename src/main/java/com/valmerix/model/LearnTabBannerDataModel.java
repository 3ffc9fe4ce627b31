package com.valmerix.model;

import java.io.Serializable;

public class LearnTabBannerDataModel implements Serializable {}
