package com.valmerix.datamodels;

import java.io.Serializable;

public class AppUpdateInfo implements Serializable {}
