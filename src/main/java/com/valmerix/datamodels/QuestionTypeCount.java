package com.valmerix.datamodels;

import java.io.Serializable;

public class QuestionTypeCount implements Serializable {}
