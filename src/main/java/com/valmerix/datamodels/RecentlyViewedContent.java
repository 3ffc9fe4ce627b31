package com.valmerix.datamodels;

import java.io.Serializable;

public class RecentlyViewedContent implements Serializable {}
