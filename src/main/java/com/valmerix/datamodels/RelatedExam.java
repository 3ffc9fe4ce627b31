package com.valmerix.datamodels;

import java.io.Serializable;

public class RelatedExam implements Serializable {}
