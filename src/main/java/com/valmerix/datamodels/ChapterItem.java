package com.valmerix.datamodels;

import java.io.Serializable;

public class ChapterItem implements Serializable {}
