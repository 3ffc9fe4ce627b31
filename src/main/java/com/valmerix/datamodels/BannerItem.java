package com.valmerix.datamodels;

import java.io.Serializable;

public class BannerItem implements Serializable {}
