package com.valmerix.datamodels;

import java.io.Serializable;

public class SavedDocVid implements Serializable {}
